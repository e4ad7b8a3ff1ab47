/*
 * Provides text-measuring helpers built on Paint.FontMetrics and a step that applies the user's
 * chosen font-size level to a TextView. The public static fields are shared, mutable defaults.
 * applyFontSize reads fontSizeDelta but takes its base size as a parameter that shadows the field
 * of the same name.
 */
package com.app.baseproduct.utils;

import android.graphics.Paint;
import android.widget.TextView;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.util.PreferenceUtils;

public class TextSizeUtils {
    public static float fontSizeDelta = 2; // sp 伸缩的差值
    public static float defaultTextSize = 16; // 默认的字体大小（中等）
    public static float maxTextSize = 16; // 动态最大字体大小

    // 获取文字高度
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative above the baseline, so descent minus ascent is the full glyph height.
        // For example, ascent -15 and descent 4 give 19.
        return fm.descent - fm.ascent;
    }
    // 获取ascent
    public static float getAscentOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // leading minus ascent is the distance from the top, leading included, down to the
        // baseline.
        return fm.leading - fm.ascent;
    }

    public static int getFontSizeSetting() {
        return PreferenceUtils.getInstance().getInt("font_size", 1);
    }

    // 获取字符串显示的宽度
    public static float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    // 按字体大小设置调整文字大小
    public static void applyFontSize(TextView textView, float defaultTextSize) {
        // Levels 0, 1 and 2 map to base minus delta, base, and base plus delta. With base 16 and
        // delta 2 that gives 14, 16 and 18 sp. Any other level leaves the TextView's size
        // unchanged.
        int fontSizeSetting = BaseRuntimeData.getInstance().getFont_size();
        float fontSize;
        switch (fontSizeSetting) {
            case 0: // 小字体
                fontSize = defaultTextSize - fontSizeDelta;
                textView.setTextSize(fontSize);
                break;
            case 1: // 中等字体
                fontSize = defaultTextSize;
                textView.setTextSize(fontSize);
                break;
            case 2: // 大字体
                fontSize = defaultTextSize + fontSizeDelta;
                textView.setTextSize(fontSize);
                break;
        }
    }
}
