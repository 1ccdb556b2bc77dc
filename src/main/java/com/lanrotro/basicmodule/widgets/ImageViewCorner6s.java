/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view, with a 6dp radius
 * on each corner, before normal image drawing runs.
 */
package com.lanrotro.basicmodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanrotro.advertisement.utils.DpAndPx;

/**
 * 四角6dp圆角的ImageView
 */

public class ImageViewCorner6s extends AppCompatImageView {

    /**
     * Eight values give an x and a y radius for each of the four corners, in the order
     * Path.addRoundRect expects.
     */
    private float rids[]={
            DpAndPx.dp2px(6),DpAndPx.dp2px(6),
            DpAndPx.dp2px(6),DpAndPx.dp2px(6),
            DpAndPx.dp2px(6),DpAndPx.dp2px(6),
            DpAndPx.dp2px(6),DpAndPx.dp2px(6)
    };

    public ImageViewCorner6s(Context context) {
        super(context);
    }

    public ImageViewCorner6s(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewCorner6s(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path=new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        //向路径中添加圆角
        path.addRoundRect(new RectF(0,0,w,h),rids, Path.Direction.CW);
        // The clip must be applied before super.onDraw so the image is painted only inside the
        // rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
