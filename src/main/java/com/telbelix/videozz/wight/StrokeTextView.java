/*
 * Draws the text twice with the view's own paint: first the text layout in white stroke style,
 * then the normal fill through TextView. The fill covers the inner half of the stroke, leaving an
 * outline around each glyph.
 */
package com.telbelix.videozz.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字：先画描边，再画文字本身
 */
public class StrokeTextView extends AppCompatTextView {
    private static final int STROKE_COLOR = Color.WHITE;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, half of which extends outside the glyph edges.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(STROKE_COLOR);
        canvas.save();
        // Layout coordinates start at the content box, so the canvas is shifted by the total
        // padding to keep the outline aligned with the fill that TextView draws.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        // The paint is shared with TextView, so the style must be set back to FILL, or the text
        // would be drawn as a second outline.
        paint.setStyle(Paint.Style.FILL);
        // 填充，TextView 会重新设置文字颜色
        super.onDraw(canvas);
    }
}
