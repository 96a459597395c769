/*
 * Fetches an access code by racing a one-shot timeout task, run on a single-thread scheduled
 * executor, against an asynchronous request whose handler parses a JSON envelope. Both paths lock
 * on the fetcher and act only while the callback field is non-null, then set it to null. Whichever
 * finishes first reports, and the other returns without effect. start installs the callback and
 * the executor before it sends the request, and the response handler reads both.
 */
package com.mobile.auth.z;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.ab.c_2;
import com.mobile.auth.ab.d;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AccessCodeFetcher {

  /**
   * Holds the pending timeout task and is replaced on each start; the response handler discards it
   * through shutdownExecutor to cancel the timeout.
   */
  private ScheduledExecutorService executor;

  /**
   * Obtained once per request, sent with it, and used again when reading the data field of a
   * successful response.
   */
  private String key;

  private b callback;

  /**
   * The null check and reset let the timeout task, the response handler and start all call this
   * without shutting down the same executor twice.
   */
  private void shutdownExecutor(){
    try {
      if(executor != null){
        executor.shutdownNow();
        executor = null;
      }
    } catch (Exception e) {
    } catch (Throwable throwable) {
      com.mobile.auth.gatewayauth.a.a(throwable);
    }
  }

  /**
   * This timeout goes to the request itself and is separate from the accessCodeTimeout that start
   * schedules.
   */
  private void requestAccessCode(final Context context, int timeout){

    try {
      c_2.a(context,"","");
      key = com.mobile.auth.y.a.a();

      com.mobile.auth.aa.b.a().a(context, timeout, key, new com.mobile.auth.aa.c_2(){

        @Override
        public void a(int code, final String content) {

          try {
            // Both completion paths hold this lock, so a null callback here means the timeout task
            // already reported and this late response is dropped.
            synchronized(AccessCodeFetcher.this){
              if(callback == null){
                return;
              }

              // A response has arrived, so the still-pending timeout task is cancelled.
              shutdownExecutor();

              // Only code 1 carries the envelope with code, msg and data fields; any other code
              // forwards the raw content, or a fixed text when it is empty, to the one-argument
              // callback method.
              if(code == 1){
                try {
                  JSONObject jsonObject = new JSONObject(content);
                  final String internalCode = jsonObject.optString("code");
                  final String internalMsg = jsonObject.optString("msg");
                  final String internalData = jsonObject.optString("data");
                  // When the envelope code matches, data is passed through with key, URL-decoded
                  // as UTF-8 and parsed again so accessCode can be picked out.
                  if(("").equals(internalCode)){

                    String realData = com.mobile.auth.y.a.b(internalData,key);
                    realData = URLDecoder.decode(realData, "UTF-8");
                    jsonObject = new JSONObject(realData);
                    String accessCode = jsonObject.optString("accessCode");
                    c_2.a(context,"",accessCode);
                    callback.a(internalMsg, realData);
                  } else {
                    c_2.a(context,"","");
                    callback.b(internalMsg, internalData);
                  }
                } catch (Exception e) {

                  // Any parse or decode failure in the success branch lands here and forwards the
                  // raw response content.
                  callback.a("" + content + "");

                }
              } else {
                if(TextUtils.isEmpty(content)){
                  callback.a("");
                } else {
                  callback.a(content);
                }
              }

              // Clearing the callback marks the fetch finished, so a timeout task that fires later
              // does nothing.
              callback = null;
            }

          } catch (Throwable throwable) {
            com.mobile.auth.gatewayauth.a.a(throwable);
          }
        }
      });
    } catch (Throwable throwable) {
      com.mobile.auth.gatewayauth.a.a(throwable);
    }
  }

  public void start(final Context context, int accessCodeTimeout, int getResultTimeout, com.mobile.auth.x.a callback){
    
    try {
      // A new object is created per start and given the caller's callback; this field is the one
      // that both completion paths check and clear.
      this.callback = new b();
      this.callback.a(callback);

      try {
        // Drops an executor left from an earlier start before a new timeout is scheduled.
        shutdownExecutor();

        executor = Executors.newScheduledThreadPool(1);

        // Fires once after accessCodeTimeout milliseconds; if no response has cleared the callback
        // by then, it reports through the one-argument method and clears the callback.
        executor.schedule(new Runnable() {

          @Override
          public void run() {

            try {

              synchronized(AccessCodeFetcher.this){

                if(AccessCodeFetcher.this.callback != null){

                  c_2.a(context,"","");
                  AccessCodeFetcher.this.callback.a("");
                  AccessCodeFetcher.this.callback = null;
                  shutdownExecutor();
                }

              }

            } catch (Throwable throwable) {
              com.mobile.auth.gatewayauth.a.a(throwable);
            }
          }

        }, accessCodeTimeout, TimeUnit.MILLISECONDS);

        requestAccessCode(context, getResultTimeout);

      } catch (Exception e) {
        d.b(e.getMessage());
      }
    } catch (Throwable throwable) {
      com.mobile.auth.gatewayauth.a.a(throwable);
    }
  }

}
