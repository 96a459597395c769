// Stand-in for the video content SDK (com.yilan): the comment modes.
package com.yilan.sdk.ui.configs;

public class CommentConfig {
    public enum CommentType {
        DISMISS_COMMENT
    }
}
