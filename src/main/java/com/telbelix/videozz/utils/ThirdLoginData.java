/*
 * Holds one user's third-party login profile, built from the attribute map that the Umeng social
 * SDK returns. The constructor branches on the platform. Only WEIXIN is copied into the fields,
 * through setUpWechat, which passes fixed type markers, the default password and the given token
 * to setThirdLoginData. Any other platform, or a null map, leaves every field null or 0. The
 * static getToken reads the token from the earlier authorization map, so ThirdLoginHelper can hand
 * it to the constructor once the profile arrives. Being Serializable, an instance can be put into
 * an Intent or Bundle.
 */
package com.telbelix.videozz.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;

/**
 * 三方登录数据封装类
 */

public class ThirdLoginData implements Serializable {

    /**
     * Gender codes; the gender field keeps the raw string from the map, and this class never
     * converts it to these values.
     */
    public static final int GENDER_MALE = 0; //男生
    public static final int GENDER_FEMALE = 1; //女生

    public static final String DEFAULT_THIRD_PWD = ""; //第三方用默认密码


    //信息key，用户map获取
    public static final String KEY_OPENID = "openid";//openid  wechat和qq和sina都有
    public static final String KEY_ACCESS_TOKEN = "access_token";//token
    /**
     * Keys read from the WeChat profile map; a missing key yields a null field, not an exception.
     */
    public static final String KEY_NICK_NAME_WECHAT = "name";//昵称wechat
    public static final String KEY_GENDER_WECHAT = "gender";//性别wechat
    public static final String KEY_ICON_URL_WECHAT = "iconurl";//头像路径wechat

    public static final String KEY_UINIONID_WECHAT = "unionid";//微信unionid

    /**
     * String and int type markers go together: setUpWechat stores TYPE_STRING_WECHAT alongside
     * TYPE_WECHAT.
     */
    public static final String TYPE_STRING_WECHAT = "wechat";//微信
    public static final String TYPE_STRING_QQ = "qq";//QQ
    public static final String TYPE_STRING_SINA = "weibo";//SINA


    public static final int TYPE_WECHAT = 1;//微信
    public static final int TYPE_QQ = 2;//QQ
    public static final int TYPE_SINA = 3;//SINA


    private static final String TAG = "ThirdLoginData";


    private String mOpenId; //openid
    private String mPwd; //固定密码
    /**
     * TYPE_WECHAT after setUpWechat; stays 0 when the constructor populated nothing.
     */
    private int mType; //类型
    private String mTypeString; //类型
    private String mAccessToken; //token
    private String mNickName; //昵称
    private String mIconUrl; //头像路径
    private String mGender; //性别（只有微信）
    private String mUnionid;//微信unionid


    public ThirdLoginData(SHARE_MEDIA thirdType, Map<String, String> infoMap, String token) {
        // With a null map the object keeps its defaults, so every String getter returns null and
        // getType returns 0.
        if (infoMap == null) return;

        // QQ, QZONE, SINA and every other platform reach default and leave the profile empty.
        switch (thirdType) {
            case WEIXIN:
                setUpWechat(infoMap, token);
                break;
            default:
                break;
        }


    }

    /**
     * 设置数据
     */
    public void setThirdLoginData(String id, String pwd, int type, String typeString, String accessToken, String nickname, String iconUrl, String gender, String unionid) {
        // Overwrites all nine fields at once, nulls included; use the single setters to change one
        // value.
        this.mOpenId = id;
        this.mPwd = pwd;
        this.mType = type;
        this.mTypeString = typeString;
        this.mAccessToken = accessToken;
        this.mNickName = nickname;
        this.mIconUrl = iconUrl;
        this.mGender = gender;
        this.mUnionid = unionid;
    }

    /**
     * 微信
     */
    private void setUpWechat(Map<String, String> infoMap, String token) {
        // The token comes from the argument rather than the profile map, because ThirdLoginHelper
        // read it from the authorization result.
        setThirdLoginData(infoMap.get(KEY_OPENID), DEFAULT_THIRD_PWD, TYPE_WECHAT, TYPE_STRING_WECHAT,
                token, infoMap.get(KEY_NICK_NAME_WECHAT),
                infoMap.get(KEY_ICON_URL_WECHAT), infoMap.get(KEY_GENDER_WECHAT), infoMap.get(KEY_UINIONID_WECHAT));
    }


    /**
     * 获取id
     */
    public String getOpenId() {
        return mOpenId;
    }

    /**
     * 设置id
     */
    public void setOpenId(String id) {
        this.mOpenId = id;
    }

    /**
     * 获取密码
     */
    public String getPwd() {
        return mPwd;
    }

    /**
     * 设置密码
     */
    public void setPwd(String pwd) {
        this.mPwd = pwd;
    }

    /**
     * 获取类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 设置类型
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 获取类型
     */
    public String getTypeString() {
        return mTypeString;
    }

    /**
     * 设置类型
     */
    public void setTypeString(String type) {
        this.mTypeString = type;
    }

    /**
     * 获取token
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * 设置token
     */
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    /**
     * 获取昵称
     */
    public String getNickName() {
        return mNickName;
    }

    /**
     * 设置昵称
     */
    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    /**
     * 获取icon URL
     */
    public String getIconUrl() {
        return mIconUrl;
    }

    /**
     * 设置icon URL
     */
    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    /**
     * 获取性别(微信)
     */
    public String getmGender() {
        return mGender;
    }

    /**
     * 设置性别(微信)
     */
    public void setmGender(String mGender) {
        this.mGender = mGender;
    }

    /**
     * 微信unionid
     */
    public String getmUnionid() {
        return mUnionid;
    }

    public void setmUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    @Override
    public String toString() {
        // Prints every field except the union id.
        return "ThirdLoginData{" +
                "mOpenId='" + mOpenId + '\'' +
                ", mPwd='" + mPwd + '\'' +
                ", mType=" + mType +
                ", mTypeString='" + mTypeString + '\'' +
                ", mAccessToken='" + mAccessToken + '\'' +
                ", mNickName='" + mNickName + '\'' +
                ", mIconUrl='" + mIconUrl + '\'' +
                ", mGender=" + mGender +
                '}';
    }

    /**
     * 获取token
     */
    public static String getToken(SHARE_MEDIA thirdType, Map<String, String> infoMap) {
        String token = "";
        // All platforms, named or default, read the same access_token key, so the result is null
        // when the map lacks it. infoMap and thirdType must be non-null, or the lookup or switch
        // throws NullPointerException.
        switch (thirdType) {
            case WEIXIN:
            case QZONE:
            case QQ:
            case SINA:
                token = infoMap.get(ThirdLoginData.KEY_ACCESS_TOKEN);
                break;
            default:
                token = infoMap.get(ThirdLoginData.KEY_ACCESS_TOKEN);
        }
        return token;
    }
}
