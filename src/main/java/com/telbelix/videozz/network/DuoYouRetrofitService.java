/*
 * Holds a preset query-string constant and two empty nested interfaces, which ServiceFactory
 * declares static fields of.
 */
package com.telbelix.videozz.network;

public interface DuoYouRetrofitService {
    String access_token = "YOUR_ACCESS_TOKEN&app=YOUR_APP_ID&dn=YOUR_DN&fr=android&ve=1.2.0&oaid=YOUR_OAID&nt=99&imei=%22%22";


    interface CalendarRetrofitService{
    }

    interface CiTyWeatherRetrofitService{
    }
}
