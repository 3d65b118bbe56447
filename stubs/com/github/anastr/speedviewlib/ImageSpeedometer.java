/*
 * Stand-in for the SpeedView library's ImageSpeedometer, which no registry here serves: a plain
 * half dial on a 0 to 100 scale whose needle speedTo moves to the value at once.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ImageSpeedometer extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int speed;

    public ImageSpeedometer(Context context) {
        this(context, null);
    }

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void speedTo(int speed) {
        // The stub clamps to a fixed 0 to 100, whereas the library clamps to the gauge's own
        // minimum and maximum speed.
        this.speed = Math.max(0, Math.min(100, speed));
        invalidate();
    }

    public int getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.9f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        // 0 points left, 100 points right, over the top half of the dial.
        double angle = Math.PI * (1 - speed / 100.0);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), paint);
    }
}
