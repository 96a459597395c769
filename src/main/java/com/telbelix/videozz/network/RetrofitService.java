/*
 * Declares the app's HTTP endpoints for Retrofit: login, user info, tasks, rewards, reward and
 * withdrawal logs, withdrawal, version config and ad records. Every call is a GET with all
 * arguments sent as query parameters. Each call returns an RxJava Observable of a bean. With the
 * RxJava2 call adapter, the request is only sent when that Observable is subscribed.
 * ServiceFactory builds the single implementation, and its converter turns each response body into
 * the bean.
 */
package com.telbelix.videozz.network;

import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.DefBean;
import com.telbelix.videozz.bean.GoldBean;
import com.telbelix.videozz.bean.LittleVideoAdBean;
import com.telbelix.videozz.bean.LogBean;
import com.telbelix.videozz.bean.MoneyBean;
import com.telbelix.videozz.bean.NewUserTaskBean;
import com.telbelix.videozz.bean.TaskBean;
import com.telbelix.videozz.bean.TaskDataBean;
import com.telbelix.videozz.bean.ToDayBean;
import com.telbelix.videozz.bean.UserBean;
import com.telbelix.videozz.bean.VersionBean;
import com.telbelix.videozz.bean.WithdrawBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {

    /**
     * The login calls sit under /m/universal and the account calls under /jzapi/user. Because
     * every path starts with a slash, it is resolved from the host of the Retrofit base URL.
     */
    @GET("/m/universal/login")
    Observable<UserBean> getLogin(@Query("appId") Long appId, @Query("accessToken") String accessToken);

    @GET("/m/universal/wechat/login")
    Observable<UserBean> wxLogin(@Query("appId") Long appId, @Query("openid") String openid, @Query("unionid") String unionid, @Query("name") String name, @Query("oaid") String oaid, @Query("imei") String imei, @Query("avatarUrl") String avatarUrl);

    @GET("/jzapi/user/info")
    Observable<UserBean> getUserInfo(@Query("token") String token, @Query("tokenId") Long tokenId);

    @GET("/jzapi/user/info/today")
    Observable<ToDayBean> getToDay(@Query("tokenId") Long tokenId, @Query("token") String token);

    @GET("/jzapi/user/newUser/task")
    Observable<NewUserTaskBean> getNewUserTask(@Query("tokenId") Long tokenId, @Query("token") String token);

    /**
     * This getReward overload takes only token and tokenId and hits the new-user path. The other
     * getReward, with taskId and videoResult, hits a different path, so the argument list decides
     * which endpoint is called.
     */
    @GET("/jzapi/user/newUser/task/reward")
    Observable<DefBean> getReward(@Query("token") String token, @Query("tokenId") Long tokenId);

    @GET("/jzapi/user/coin/get")
    Observable<GoldBean> getGold(@Query("token") String token, @Query("tokenId") Long tokenId, @Query("videoResult") String videoResult);

    @GET("/jzapi/user/platform/task")
    Observable<TaskBean> getTask(@Query("tokenId") Long tokenId, @Query("token") String token);

    @GET("/jzapi/user/withdraw/task/data")
    Observable<TaskDataBean> getTaskData(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("code") String code);

    @GET("/jzapi/user/reward/get")
    Observable<DefBean> getReward(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("taskId") int taskId,@Query("videoResult") String videoResult);

    /**
     * page is a primitive int, so it is always present in the URL, unlike the nullable ids.
     */
    @GET("/jzapi/user/log/reward/coin")
    Observable<CoinBean> getCoin(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("page") int page);

    @GET("/jzapi/user/log/reward/money")
    Observable<MoneyBean> getMoney(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("page") int page);

    @GET("/jzapi/user/config/withdraw")
    Observable<WithdrawBean> getWithdraw(@Query("tokenId") Long tokenId, @Query("token") String token);

    @GET("/jzapi/user/withdraw/log")
    Observable<LogBean> getLog(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("page") int page);

    /**
     * Every withdrawal detail, including the amount, account, real name and phone, travels as a
     * query parameter of a GET and so ends up in the request URL.
     */
    @GET("/jzapi/user/withdraw")
    Observable<DefBean> commitWithdraw(@Query("tokenId") Long tokenId, @Query("token") String token,@Query("money") String money,@Query("type") String type,@Query("alipayAccount") String alipayAccount,@Query("actualName") String actualName,@Query("phone") String phone);

    /**
     * appId is a primitive long here, so this call always sends it, while the login calls may omit
     * a null one.
     */
    @GET("/m/app/client/conf/find")
    Observable<VersionBean> getVersionInfo(@Query("appId") long appId);

    @GET("/jzapi/user/ext/add")
    Observable<LittleVideoAdBean> getAdAdd(@Query("tokenId") Long tokenId, @Query("token") String token, @Query("type") int type);

}
