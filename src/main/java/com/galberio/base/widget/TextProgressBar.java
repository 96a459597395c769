/*
 * Draws the percentage after the bar itself, so the text sits on top.
 */
package com.galberio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条，在中间显示百分比
 */
public class TextProgressBar extends ProgressBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextProgressBar(Context context, AttributeSet attrs) {
        // progressBarStyleHorizontal is the default style attribute, so XML use gets a horizontal
        // bar without setting a style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels; scaledDensity follows the user's font size, so 3.0 gives 36 px.
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer math truncates: progress 37 of max 150 gives 3700 / 150 = 24, shown as "24%".
        String text = getProgress() * 100 / getMax() + "%";
        // 文字基线居中
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        // ascent is negative and descent positive, so with ascent -30 and descent 8 the baseline
        // lands 11 px below the middle.
        canvas.drawText(text, getWidth() / 2f, y, mPaint);
    }
}
