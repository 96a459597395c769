/*
 * A FrameLayout that inflates the empty-list layout into itself. Any of the three standard View
 * constructors works, so it can be placed from XML or from code.
 */
package com.telbelix.videozz.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telbelix.videozz.databinding.LayoutEmptyViewBinding;

/**
 * 列表无数据时显示的空页面（layout_empty_view）
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated content as this view's child.
        LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
