package com.app.baseproduct.model.bean;

/**
 * One day of the punch card calendar: the day of the month, and whether it was finished (1) or not (0).
 */
public class DayFinish {
    /**
     * The fields are public and not final, so they can be changed after construction.
     */
    public int day;
    public int all;
    public int finish;

    public DayFinish(int day, int all, int finish) {
        this.day = day;
        this.all = all;
        this.finish = finish;
    }
}
