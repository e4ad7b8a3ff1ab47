package com.app.model.protocol;

/**
 * An answer that is one page of a list: the page it is, how many pages and entries there are.
 */
public class BaseListProtocol extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    private int current_page = 0;
    private int total_page = 0;
    private int total_entries = 0;

    /** True when this page is the last one (or there is none). */
    public boolean isLastPaged() {
        // Pages are compared as given: page 3 of 3 is last, and with both at 0, meaning no pages,
        // the answer counts as last.
        return current_page >= total_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }
}
