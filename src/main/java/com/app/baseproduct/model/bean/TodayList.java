/*
 * Holds one entry of the day's data: progress counts, a name, a link and a display-position
 * string.
 */
package com.app.baseproduct.model.bean;

/*
简审测考当日数据
 */
public class TodayList {
    /**
     * do_num and total_num are Strings, so any progress ratio needs both parsed first. A null or
     * non-numeric value makes Integer.parseInt throw.
     */
    private String do_num;
    private String name;
    private String url;
    /**
     * Kept as the raw comma-joined string, and no parsing happens here. The sample splits into
     * four parts, each a letter joined to a colour code by #.
     */
    private String show_position;//	入口的title每个字的位置，用英文字符半角逗号隔开     A#69bb85,B#69bb85,C#ff8800,D#ff8800
    private String total_num;


    public String getDo_num() {
        return do_num;
    }

    public String getName() {
        return name;
    }

    public String getShow_position() {
        return show_position;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getUrl() {
        return url;
    }


    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShow_position(String show_position) {
        this.show_position = show_position;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }


}
