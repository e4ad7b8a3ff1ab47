// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date and time picker with one wheel per field.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second, each shown when its type flag is on. Picks
 * stay within the range; the day wheel follows the month's length.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final boolean[] type;
    private final String[] labels;
    private final boolean centerLabel;
    private final NumberPicker[] pickers = new NumberPicker[6];
    /** The value each wheel's first row stands for. */
    private final int[] base = new int[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          boolean centerLabel, int backgroundColor, int textSize, Calendar date,
                          Calendar start, Calendar end, int cancelColor, int submitColor, ViewGroup decorView) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.centerLabel = centerLabel;
        this.start = start;
        this.end = end;
        this.textSize = textSize;
        current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        setColors(cancelColor, submitColor, backgroundColor);
        setDecorView(decorView);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = addWheel();
            if (type[i] && centerLabel && labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                label.setTextColor(Color.DKGRAY);
                wheels.addView(label);
            }
            pickers[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                // The day is kept within the new month, so 31 January becomes 28 or 29 February.
                int day = current.get(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(FIELDS[field], base[field] + newVal);
                if (FIELDS[field] != Calendar.DAY_OF_MONTH) {
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            });
        }
        refresh();
    }

    /** Keeps the current date in range and rebuilds every wheel's rows from it. */
    private void refresh() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < pickers.length; i++) {
            // With no start or end given, the years run a hundred either side of the shown year,
            // unlike the library, whose default range is 1900 to 2100.
            int min = i == 0 ? (start != null ? start.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 100)
                    : current.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? (end != null ? end.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 100)
                    : current.getActualMaximum(FIELDS[i]);
            if (i > 0 && atStart && start != null) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (i > 0 && atEnd && end != null) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            int value = current.get(FIELDS[i]);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = FIELDS[i] == Calendar.MONTH ? v + 1 : v;
                texts[v - min] = shown + (centerLabel || labels[i] == null ? "" : labels[i]);
            }
            base[i] = min;
            setTexts(pickers[i], texts, value - min);
            atStart = atStart && start != null && value == start.get(FIELDS[i]);
            atEnd = atEnd && end != null && value == end.get(FIELDS[i]);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), v);
        }
    }
}
