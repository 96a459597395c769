/*
 * Builds one shared Retrofit instance, and from it a single cached RetrofitService proxy. The
 * OkHttp client behind it logs traffic only in debuggable builds, waits 15 seconds to connect, and
 * stores and replays cookies through CookiesManager. Response bodies go through
 * BaseConverterFactory, and calls are wrapped as RxJava2 Observables. The base URL comes from the
 * system property videozz.baseUrl, with a built-in default when the property is unset.
 */
package com.telbelix.videozz.network;

import com.telbelix.videozz.network.cookie.CookiesManager;
import com.telbelix.videozz.network.gson.BaseConverterFactory;
import com.galberio.base.AppGlobals;
import com.telbelix.videozz.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ServiceFactory {

    /**
     * This runs during class initialisation, so okHttpClient(), and its
     * AppGlobals.getApplication() call, run the first time ServiceFactory is touched.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .client(okHttpClient())
            .addConverterFactory(BaseConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("videozz.baseUrl", "http://203.0.113.10:10000/"))
            .build();

    private static RetrofitService apiServer = null;
    public static RetrofitService getApiService() {
        // The proxy is created once and then reused. The second null check inside the lock stops
        // two threads that both passed the first check from each creating one.
        if(apiServer == null){
            synchronized (Object.class){
                if(apiServer == null){
                    apiServer = retrofit.create(RetrofitService.class);
                }
            }
        }
        return apiServer;
    }

    private static DuoYouRetrofitService.CalendarRetrofitService calendarRetrofitService =  null;

    private static DuoYouRetrofitService.CiTyWeatherRetrofitService ciTyWeatherRetrofitService =  null;

    private static DuoYouRetrofitService duoyouApiServer = null;


    private static OkHttpClient okHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // URLs and bodies carry tokens and account data: only a debuggable build logs them.
        loggingInterceptor.setLevel(CommonUtils.isDebuggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new CookiesManager(AppGlobals.getApplication())).build();
    }
}
