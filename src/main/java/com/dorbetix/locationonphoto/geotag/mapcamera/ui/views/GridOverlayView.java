/*
 * Draws semi-transparent white guide lines over the view, computing them from the current width
 * and height on every onDraw.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GridOverlayView extends View {
    public final Paint linePaint;

    public GridOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        linePaint = new Paint();
        // ARGB value: white at about half opacity, so content under the grid stays visible.
        linePaint.setColor(0x80FFFFFF);
        linePaint.setStrokeWidth(2f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Vertical lines at every third of the width, both edges included
        for (int i = 0; i < 4; i++) {
            // width / 3 is integer division done before the float conversion; for a width of 1000
            // the lines sit at 0, 333, 666 and 999.
            float x = i * (width / 3);
            canvas.drawLine(x, 0, x, height, linePaint);
        }

        // Horizontal lines spaced a third of the height apart
        for (int i = 0; i < 10; i++) {
            // Uses the same integer step as the columns. For a height of 900 the rows start at 0,
            // 300, 600 and 900, and keep that spacing for i up to 9.
            float y = i * (height / 3);
            canvas.drawLine(0, y, width, y, linePaint);
        }
    }

}
