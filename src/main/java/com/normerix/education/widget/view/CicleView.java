/*
 * Draws a filled anti-aliased circle centered in the view, on top of whatever the superclass
 * draws. Its color and radius come from the Cicle_View XML attributes, read in init through
 * whichever constructor runs. setColor replaces the color at runtime and requests a redraw.
 */
package com.normerix.education.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.normerix.education.R;

public class CicleView extends View {
    private int mColor = Color.WHITE;
    /**
     * Radius in pixels, passed straight to drawCircle; the default 10 is not scaled by screen
     * density.
     */
    private int radius = 10;
    private Paint paint;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        // The chained constructors already reach the three-argument one, which runs init, so init
        // runs again here.
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //得到自定义属性的数组
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        //得到每一个属性
        mColor = array.getColor(R.styleable.Cicle_View_cicle_color, mColor);
        // Missing attributes keep white and 10 px.
        radius = array.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        //记得要关闭数组
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        //设置画笔的属性
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置线条的风格
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8f);
        //在中心画出一个实心的圆
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    /**
     * 设置颜色
     *
     * @param color
     */
    public void setColor(int color) {
        this.mColor = color;
        // Requests a redraw so draw paints with the new color.
        invalidate();
    }
}
