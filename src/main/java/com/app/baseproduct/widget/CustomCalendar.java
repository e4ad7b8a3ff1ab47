/*
 * Draws one month as a grid of square cells, seven across. The grid has a title row, then a
 * weekday row with Sunday first, then one row per week. setFinishDays sets the title, moves month
 * to the first day of the parsed month and stores the list, then asks for a new layout and a
 * redraw. onMeasure and onDraw both work out the grid from month, so month must stay on day 1.
 */
package com.app.baseproduct.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.DayFinish;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 打卡日历：标题为日期，下面是星期和当月每一天，已完成(finish == 1)的日子画成实心圆。
 */
public class CustomCalendar extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always kept on day 1, so DAY_OF_WEEK gives the weekday of the 1st, which the layout maths
     * depends on.
     */
    private final Calendar month = Calendar.getInstance();
    private String title = "";
    private List<DayFinish> days = new ArrayList<>();

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp, through scaledDensity, so the text follows the user's font-size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        finishPaint.setColor(ContextCompat.getColor(context, R.color.principal_color));
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * @param date 日期，格式 yyyy年MM月dd日，决定显示哪个月
     * @param days 按日排列的完成情况，day 从 1 开始
     */
    public void setFinishDays(String date, List<DayFinish> days) {
        title = date;
        try {
            // The pattern must match the date string exactly. If parsing fails, the view shows the
            // current month, while the title still shows the string as given.
            month.setTime(new SimpleDateFormat("yyyy年MM月dd日").parse(date));
        } catch (ParseException e) {
            month.setTimeInMillis(System.currentTimeMillis());
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        // A null list is treated as empty, so every day is drawn as unfinished.
        this.days = days == null ? new ArrayList<DayFinish>() : days;
        // requestLayout is needed because the number of rows can change between 4 and 6 from one
        // month to the next.
        requestLayout();
        invalidate();
    }

    private int weekRows() {
        // Calendar.SUNDAY is 1, so the offset is 0 for Sunday through 6 for Saturday, which
        // matches the WEEK columns.
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        // Rounds up to whole weeks: a 31-day month starting Wednesday (offset 3) needs (3 + 31 +
        // 6) / 7 = 5 rows.
        return (offset + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height follows from the width: a 700 px width gives 100 px cells, so a 5-row month
        // asks for 700 px.
        int cell = width / 7;
        // 标题一行、星期一行，再加日期的行数
        setMeasuredDimension(width, resolveSize(cell * (weekRows() + 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        // Half the text height as a negative number; subtracting it centres the text vertically on
        // a given y.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ui_text));
        canvas.drawText(title, getWidth() / 2f, cell / 2 - textOffset, textPaint);
        for (int i = 0; i < WEEK.length; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, cell * 1.5f - textOffset, textPaint);
        }
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        int monthDays = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= monthDays; day++) {
            int index = offset + day - 1;
            float cx = cell * (index % 7) + cell / 2;
            // Two rows are added for the title and weekday rows: day 1 with offset 3 sits at
            // column 3, row 2.
            float cy = cell * (index / 7 + 2) + cell / 2;
            // Entry day - 1 stands for that day. Days beyond the end of a short list count as
            // unfinished, and only finish == 1 counts as done.
            boolean finished = day <= days.size() && days.get(day - 1).finish == 1;
            if (finished) {
                canvas.drawCircle(cx, cy, cell * 0.4f, finishPaint);
            }
            // The colour is set for each day because a white number follows a filled circle, and
            // the next day may need normal text.
            textPaint.setColor(ContextCompat.getColor(getContext(), finished ? R.color.ui_white : R.color.ui_text));
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }
}
