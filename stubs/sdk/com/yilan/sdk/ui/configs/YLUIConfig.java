// Stand-in for the video content SDK (com.yilan): UI settings and callbacks, kept as given.
package com.yilan.sdk.ui.configs;

import com.yilan.sdk.ui.configs.callback.CommentSimpleCallback;
import com.yilan.sdk.ui.configs.callback.LikeCallback;
import com.yilan.sdk.ui.configs.callback.OnAvatarClickListener;
import com.yilan.sdk.ui.configs.callback.OnLittleVideoCallBack;
import com.yilan.sdk.ui.configs.callback.OnRelateVideoListener;
import com.yilan.sdk.ylad.YLAdListener;

public class YLUIConfig {
    private static final YLUIConfig INSTANCE = new YLUIConfig();

    private CommentSimpleCallback commentCallBack;
    private LikeCallback likeCallBack;
    private OnAvatarClickListener avatarClick;
    private OnRelateVideoListener relateClick;
    private OnLittleVideoCallBack littleVideoCallBack;
    private YLAdListener adListener;
    private int feedPlayStyle;
    private boolean recommendHintEnable;
    private boolean littleLikeShow;
    private boolean littleShareShow;
    private boolean littleShowGuide;
    private boolean littleShowAvatar;
    private boolean feedShowAvatar;
    private CommentConfig.CommentType littleComment;
    private CommentConfig.CommentType videoComment;
    private int videoSurfaceModel;
    private boolean videoLikeShow;
    private boolean videoShareShow;
    private boolean followAvailable;
    private boolean followChannelAvailable;
    private boolean feedAvatarClickable;
    private boolean feedPlayAuto;

    public static YLUIConfig getInstance() {
        return INSTANCE;
    }

    public YLUIConfig registerCommentCallBack(CommentSimpleCallback callback) {
        commentCallBack = callback;
        return this;
    }

    public YLUIConfig registerLikeCallBack(LikeCallback callback) {
        likeCallBack = callback;
        return this;
    }

    public YLUIConfig registerAvatarClick(OnAvatarClickListener listener) {
        avatarClick = listener;
        return this;
    }

    public YLUIConfig registerRelateClick(OnRelateVideoListener listener) {
        relateClick = listener;
        return this;
    }

    public YLUIConfig registerLittleVideoCallBack(OnLittleVideoCallBack callback) {
        littleVideoCallBack = callback;
        return this;
    }

    public YLUIConfig registerAdListener(YLAdListener listener) {
        adListener = listener;
        return this;
    }

    public YLUIConfig feedPlayStyle(int style) {
        feedPlayStyle = style;
        return this;
    }

    public YLUIConfig recommendHintEnable(boolean enable) {
        recommendHintEnable = enable;
        return this;
    }

    public YLUIConfig littleLikeShow(boolean show) {
        littleLikeShow = show;
        return this;
    }

    public YLUIConfig littleShareShow(boolean show) {
        littleShareShow = show;
        return this;
    }

    public YLUIConfig littleShowGuide(boolean show) {
        littleShowGuide = show;
        return this;
    }

    public YLUIConfig littleShowAvatar(boolean show) {
        littleShowAvatar = show;
        return this;
    }

    public YLUIConfig feedShowAvatar(boolean show) {
        feedShowAvatar = show;
        return this;
    }

    public YLUIConfig littleComment(CommentConfig.CommentType type) {
        littleComment = type;
        return this;
    }

    public YLUIConfig videoComment(CommentConfig.CommentType type) {
        videoComment = type;
        return this;
    }

    public YLUIConfig setVideoSurfaceModel(int model) {
        videoSurfaceModel = model;
        return this;
    }

    public YLUIConfig videoLikeShow(boolean show) {
        videoLikeShow = show;
        return this;
    }

    public YLUIConfig videoShareShow(boolean show) {
        videoShareShow = show;
        return this;
    }

    public YLUIConfig followAvailable(boolean available) {
        followAvailable = available;
        return this;
    }

    public YLUIConfig followChannelAvailable(boolean available) {
        followChannelAvailable = available;
        return this;
    }

    public YLUIConfig feedAvatarClickable(boolean clickable) {
        feedAvatarClickable = clickable;
        return this;
    }

    public YLUIConfig feedPlayAuto(boolean auto) {
        feedPlayAuto = auto;
        return this;
    }
}
