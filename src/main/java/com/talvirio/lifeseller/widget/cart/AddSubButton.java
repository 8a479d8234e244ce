/*
 * Draws a pill-shaped button: a rounded rectangle filling the whole view in the app's pink color,
 * with a white stroked plus sign on top. The constructor sets up the paints and a first plus path,
 * onSizeChanged builds the plus again once the real height is known, and onDraw paints the
 * background first and the plus over it. The plus is laid out in a square whose side is the view
 * height, measured from the left edge.
 */
package com.talvirio.lifeseller.widget.cart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.DensityUtil;

public class AddSubButton extends View {

    private RectF rectf = new RectF();

    private Paint paint;


    private Paint textPaint;

    private Paint addPaint;
    private Path addPath = new Path();
    public AddSubButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public AddSubButton(Context context) {
        this(context,null);
    }

    /**
     * Runs once from the constructor; initAdd at the end sees a height of 0 here, so the plus
     * drawn later comes from the onSizeChanged call.
     */
    private void initPaint() {
        paint = new Paint();


        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL);//FILL,STROKE,FILL_AND_STROKE空心or实心
        paint.setAntiAlias(true);//抗锯齿
        paint .setColor(ContextCompat.getColor(getContext(), R.color.color_ffff4a73));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtil.sp2px(12,getContext()));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        initAdd();
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The plus coordinates depend on getHeight(), which only has its real value from this
        // callback on.
        initAdd();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the background is drawn first so the plus stroke stays visible on top of
        // it.
        drawBackground(canvas);
        canvas.drawPath(addPath,addPaint);
    }

    private void drawBackground(Canvas canvas) {
        rectf.left = 0;
        rectf.top = 0;
        rectf.right =  getWidth();
        rectf.bottom =  getHeight();
        // The 180 px radius is larger than half of a small button's height, which turns the ends
        // into half circles rather than just rounded corners.
        canvas.drawRoundRect(rectf, 180,180, paint );//第二个参数是x半径，第三个参数是y半径
    }



    /***********************************************************************************************
     *xml设置宽高不当用wrap_content 即使不跟背景宽高相等 绘制出来的图形也是充满整个view
     * *********************************************************************************************
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = getDefaultSize(0,widthMeasureSpec);
        int mHeight = getDefaultSize(0,heightMeasureSpec);
        setMeasuredDimension(mWidth,mHeight);
        // With no background or minimum size, super computes the same sizes again from a suggested
        // minimum of 0, so it does not change the result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAdd() {
        addPaint = new Paint();
        addPaint.setStrokeWidth(3);
        addPaint.setStyle(Paint.Style.STROKE);
        addPaint.setAntiAlias(true);
        addPaint.setColor(Color.WHITE);
        // For a height of 40, margin is 10, giving a horizontal bar from (10,20) to (30,20) and a
        // vertical bar from (20,10) to (20,30).
        int viewSide = getHeight();
        int margin = getHeight()/4;
        addPath.moveTo(margin,viewSide/2);
        addPath.lineTo(viewSide-margin,viewSide/2);
        addPath.moveTo(viewSide/2,margin);
        addPath.lineTo(viewSide/2,viewSide-margin);
    }
}
