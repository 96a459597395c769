/*
 * Turns a JSON response body into the requested type while checking the server's envelope first.
 * The body is read into a string and logged only in debuggable builds. Its integer "code" is then
 * checked. A code of 0 hands the whole string to the Gson adapter. Any other code throws
 * BaseException with that code and the "msg" text, and code 1 also shows a re-login toast on the
 * UI thread. Bodies that are not JSON, or that lack the expected keys, become a generic parse
 * BaseException, and the body is closed in every case.
 */
package com.telbelix.videozz.network.gson;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.TypeAdapter;
import com.galberio.base.utils.AppToast;
import com.galberio.base.utils.BaseException;
import com.telbelix.videozz.utils.CommonUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    BaseResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {

        // string() consumes the whole body at once. The same text is then parsed twice: by
        // JSONObject for the code, and by the adapter for the result.
        String response = responseBody.string();
        if (CommonUtils.isDebuggable()) {
            Log.e("tag", response);
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-numeric "code" throws JSONException here, which ends in the generic
            // parse error rather than a coded BaseException.
            int code = jsonObject.getInt("code");
            if (code != 0) {
                if (code == 1) {
                    CommonUtils.runOnUiThread(() -> AppToast.ToastMsgShort("请重新登录"));
                }

                // An absent "msg" key also throws JSONException, so the server's code is lost. An
                // empty one is replaced: {"code":1,"msg":""} shows the toast, then throws
                // BaseException(1, "未知错误").
                String message = jsonObject.getString("msg");
                message = TextUtils.isEmpty(message) ? "未知错误" : message;

                throw new BaseException(code, message);
            } else {
                return adapter.fromJson(response);
            }
        } catch (JSONException json) {
            json.printStackTrace();
            throw new BaseException("解析数据失败");
        }finally {
            responseBody.close();
        }
    }
}
