/*
 * Holds one collected recite point: its own id, the recite point's id and name, and a link, each
 * with a plain getter and setter. id and recite_book_point_id are independent values. Setting one
 * never changes the other, and all four stay null until set.
 */
package com.app.baseproduct.model.bean;

public class CollectRecitePointB {

    private String url;
    private String id;
    // 背诵点内容
    private String recite_book_point_name;
    // 背诵点ID
    private String recite_book_point_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecite_book_point_id() {
        return recite_book_point_id;
    }

    public void setRecite_book_point_id(String recite_book_point_id) {
        this.recite_book_point_id = recite_book_point_id;
    }

    public String getRecite_book_point_name() {
        return recite_book_point_name;
    }

    public void setRecite_book_point_name(String recite_book_point_name) {
        this.recite_book_point_name = recite_book_point_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
