/*
 * Replaces a text range with a rounded coloured tag. getSize reserves the text width plus 20 px.
 * draw paints a rounded rectangle in the given colour, then the same text centred in white at 12
 * sp. draw changes the shared paint's colour, text size and alignment.
 */
package com.dalletro.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baseproduct.utils.AppUtils;

public class RoundTagSpan extends ReplacementSpan {

    private Context context;
    private int color;

    public RoundTagSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 计算宽度，文字两边加一点内边距
        return  (int) paint.measureText(text, start, end) + 20;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 绘制背景
        paint.setColor(this.color);
        // The rectangle spans only the text width measured at the paint's incoming size, not the
        // 20 px extra from getSize. Its top is 1 dp above the line top and its bottom 3 dp above
        // the line bottom.
        RectF rectF = new RectF(x, top - AppUtils.dpToPx(context, 1), (int) paint.measureText(text, start, end) + x, bottom - AppUtils.dpToPx(context, 3));

        canvas.drawRoundRect(rectF, AppUtils.dpToPx(context, 4), AppUtils.dpToPx(context, 4), paint);
        // 绘制文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text vertically. Example: top -30, bottom 8, centre 50 gives 50 + 19 - 8 =
        // 61.
        float baseY = rectF.centerY() + ((fm.bottom - fm.top)/2 - fm.bottom);
        canvas.drawText(text, start, end, rectF.centerX(), baseY, paint);
    }
}
