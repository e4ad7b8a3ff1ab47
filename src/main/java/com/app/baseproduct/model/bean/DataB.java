/*
 * Gathers the figures an operation box may show: an amount, a countdown, several counts, a time
 * and a version. Each field has a plain getter and setter with no checks, so any field the source
 * leaves out stays null, or 0 for the countdown.
 */
package com.app.baseproduct.model.bean;

/**
 * The figures that an operation box shows.
 */
public class DataB {
    private String amount;
    /**
     * countdown_time is the only numeric field, a primitive long defaulting to 0, which a
     * countdown display cannot tell apart from a real zero.
     */
    private long countdown_time;
    /**
     * The counts (do_num, total_num, pay_num, read_num) are Strings, so they display as given and
     * must be parsed before any arithmetic.
     */
    private String do_num;
    private String total_num;
    private String pay_num;
    private String read_num;
    private String time;
    private String version;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public String getDo_num() {
        return do_num;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
