/*
 * Draws a ring with a fixed stroke width. A full-circle background track sits under a round-capped
 * arc whose sweep is progress out of 600, starting at the top and running clockwise. setProgress
 * may be called off the UI thread; it stores the value and schedules a redraw.
 */
package com.telbelix.videozz.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（首页刷视频计时，满 600 出一个红包）
 */
public class CircularProgressView extends View {
    /**
     * The progress value at which the arc closes the full ring.
     */
    private static final int MAX = 600;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Three density-independent pixels; at a density of 2 this gives a 6 px stroke.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD33F"));
    }

    /**
     * 计时线程中调用，用 postInvalidate 重绘
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on the arc's path, so the oval is inset by half the stroke width
        // to keep its outer edge inside the padding. With a 6 px stroke the inset is 3 px.
        float half = progressPaint.getStrokeWidth() / 2;
        rectF.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rectF, 0, 360, false, bgPaint);
        // The sweep is 360f × progress / 600, computed in float: progress 150 gives 54000 / 600 =
        // 90 degrees, a quarter ring. The start angle of -90 places the arc's beginning at the
        // top.
        canvas.drawArc(rectF, -90, 360f * progress / MAX, false, progressPaint);
    }
}
