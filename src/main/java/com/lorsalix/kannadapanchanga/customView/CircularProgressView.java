/*
 * Draws an orange ring whose arc follows a stored progress value. setProgress clamps the value,
 * stores it and asks for a redraw; onDraw turns it into a sweep measured from the top.
 */
package com.lorsalix.kannadapanchanga.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with a progress from 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.rgb(0xEF, 0x6C, 0x00));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by 3 px, half the 6 px stroke, so the ring is not clipped at the
        // view's edges.
        bounds.set(3f, 3f, getWidth() - 3f, getHeight() - 3f);
        // The arc starts at -90 degrees, which is twelve o'clock. Progress 25 sweeps 360 * 25 /
        // 100 = 90 degrees, a quarter ring.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint);
    }
}
