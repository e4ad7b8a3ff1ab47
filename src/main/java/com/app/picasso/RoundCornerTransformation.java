/*
 * Picasso transformation that draws the source into a new ARGB_8888 bitmap of the same size with
 * some or all corners rounded. transform puts the source on a paint as a clamped BitmapShader, and
 * drawCorner chooses a drawing routine by cornerType. Each routine fills the image with rectangles
 * that leave a radius-sized square open at every rounded corner, then fills that square with a
 * quarter-circle pie slice drawn from a diameter-sized box. Pixels that are never painted stay
 * transparent, which makes the rounded shape.
 */
package com.app.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

public class RoundCornerTransformation implements Transformation//Picasso使用
{
    /**
     * radius is the corner radius in pixels; diameter, twice the radius, is the side of the square
     * box each quarter arc is drawn in.
     */
    private int radius;
    private int diameter;
    private CornerType cornerType = CornerType.ALL;

    /**
     * Selects which corners are rounded: one corner, both corners of one side, or ALL.
     */
    public enum CornerType {
        ALL, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, LEFT, RIGHT, BOTTOM, TOP
    }

    /**
     * diameter is derived once here, so both values stay consistent for the life of the object.
     */
    public RoundCornerTransformation(int radius, CornerType cornerType) {
        this.cornerType = cornerType;
        this.radius = radius;
        diameter = radius * 2;
    }


    /**
     * Example with width 100, height 80 and radius 10: the body is (0,0)-(100,70) and the bottom
     * strip is (10,70)-(90,80). The arcs in (0,60)-(20,80) and (80,60)-(100,80) fill the two
     * bottom corners, and drawArc angles run clockwise from 3 o'clock, so 90 to 180 is the
     * lower-left quarter.
     */
    private void drawBottomRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, 0, width, height - radius);
        canvas.drawRect(rectFMiddle, paint);
        rectFMiddle = new RectF(radius, height - radius, width - radius, height);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(0, height - diameter, diameter, height);
        canvas.drawArc(rectF, 90, 90, true, paint);

        rectF = new RectF(width - diameter, height - diameter, width, height);
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    /**
     * The bottom strip runs to the right edge, so only the lower-left corner is left open for its
     * arc.
     */
    private void drawLeftBottomRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, 0, width, height - radius);
        canvas.drawRect(rectFMiddle, paint);
        rectFMiddle = new RectF(radius, height - radius, width, height);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(0, height - diameter, diameter, height);
        canvas.drawArc(rectF, 90, 90, true, paint);
    }

    /**
     * The body starts at x = radius, and the left strip spans only between the two corner squares,
     * which the top-left (180°) and bottom-left (90°) arcs then fill.
     */
    private void drawLeftRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(radius, 0, width, height);
        canvas.drawRect(rectFMiddle, paint);
        rectFMiddle = new RectF(0, radius, radius, height - radius);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(0, 0, diameter, diameter);
        canvas.drawArc(rectF, 180, 90, true, paint);

        rectF = new RectF(0, height - diameter, diameter, height);
        canvas.drawArc(rectF, 90, 90, true, paint);
    }

    /**
     * The left strip runs down to the bottom edge, so only the top-left corner is rounded.
     */
    private void drawLeftTopRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(radius, 0, width, height);
        canvas.drawRect(rectFMiddle, paint);
        rectFMiddle = new RectF(0, radius, radius, height);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(0, 0, diameter, diameter);
        canvas.drawArc(rectF, 180, 90, true, paint);
    }

    /**
     * The bottom strip stops at width - radius, leaving the lower-right square for the 0° to 90°
     * arc.
     */
    private void drawRightBottomRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, 0, width, height - radius);
        canvas.drawRect(rectFMiddle, paint);

        rectFMiddle = new RectF(0, height - radius, width - radius, height);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(width - diameter, height - diameter, width, height);
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    /**
     * Mirror of drawLeftRound: the body stops at width - radius, and the right strip fills between
     * the top-right (270°) and bottom-right (0°) arcs.
     */
    private void drawRightRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, 0, width - radius, height);
        canvas.drawRect(rectFMiddle, paint);

        rectFMiddle = new RectF(width - radius, radius, width, height - radius);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(width - diameter, 0, width, diameter);
        canvas.drawArc(rectF, 270, 90, true, paint);
        rectF = new RectF(width - diameter, height - diameter, width, height);
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    /**
     * The right strip runs from radius down to the bottom edge, so only the top-right corner is
     * rounded.
     */
    private void drawRightTopRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, 0, width - radius, height);
        canvas.drawRect(rectFMiddle, paint);

        rectFMiddle = new RectF(width - radius, radius, width, height);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(width - diameter, 0, width, diameter);
        canvas.drawArc(rectF, 270, 90, true, paint);
    }


    /**
     * ALL uses drawRoundRect directly; each other value uses a routine built from rectangles and
     * arcs. The paint carries the shader, so every shape shows the source pixels beneath it.
     */
    private void drawCorner(Canvas canvas, Paint paint, float width, float height) {
        switch (cornerType) {
            case ALL:
                RectF rectF = new RectF(0, 0, width, height);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                break;
            case LEFT_TOP:
                drawLeftTopRound(canvas, paint, width, height);
                break;
            case LEFT_BOTTOM:
                drawLeftBottomRound(canvas, paint, width, height);
                break;
            case RIGHT_TOP:
                drawRightTopRound(canvas, paint, width, height);
                break;
            case RIGHT_BOTTOM:
                drawRightBottomRound(canvas, paint, width, height);
                break;
            case LEFT:
                drawLeftRound(canvas, paint, width, height);
                break;
            case RIGHT:
                drawRightRound(canvas, paint, width, height);
                break;
            case TOP:
                drawTopRound(canvas, paint, width, height);
                break;
            case BOTTOM:
                drawBottomRound(canvas, paint, width, height);
                break;
        }
    }

    /**
     * The body starts at y = radius, and a top strip between the two corner squares joins the
     * upper-left (180°) and upper-right (270°) arcs.
     */
    private void drawTopRound(Canvas canvas, Paint paint, float width, float height) {
        RectF rectFMiddle = new RectF(0, radius, width, height);
        canvas.drawRect(rectFMiddle, paint);
        rectFMiddle = new RectF(radius, 0, width - radius, radius);
        canvas.drawRect(rectFMiddle, paint);

        RectF rectF = new RectF(0, 0, diameter, diameter);
        canvas.drawArc(rectF, 180, 90, true, paint);

        rectF = new RectF(width - diameter, 0, width, diameter);
        canvas.drawArc(rectF, 270, 90, true, paint);
    }

    /**
     * The output has the same size as the source, so the shader maps source pixels one to one onto
     * the canvas coordinates the drawing routines use.
     */
    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        drawCorner(canvas, paint, width, height);
        // Drawing is done by this point, so the source is recycled and only the new bitmap is
        // returned.
        if (source != bitmap) {
            source.recycle();
        }
        return bitmap;
    }

    @Override
    public String key() {
        // radius, diameter and corner type are all in the key, so each combination is cached
        // apart.
        return "PicassoTransformation(radius=" + radius + ", diameter=" + diameter + ", cornerType=" + cornerType.name() + ")";
    }
}
