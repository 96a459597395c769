// Stand-in for the video content SDK (com.yilan): its image loader; blur shows the given resource as it is, loadCpRound loads nothing.
package com.yilan.sdk.uibase.util;

import android.widget.ImageView;

public class ImageLoader {

    public static void blur(ImageView imageView, int resId, Object extra) {
        imageView.setImageResource(resId);
    }

    public static void loadCpRound(ImageView imageView, String url) {
    }
}
