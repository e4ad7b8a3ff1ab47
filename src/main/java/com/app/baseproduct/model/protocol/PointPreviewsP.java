/*
 * Wraps one list of PointPreviewB on top of BaseProtocol. The getter returns the stored list as it
 * was set, or null if it never was.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.PointPreviewB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 必刷清单返回列表
 **/
public class PointPreviewsP extends BaseProtocol{
    private List<PointPreviewB> e_book_points;

    public List<PointPreviewB> getE_book_points() {
        return e_book_points;
    }

    public void setE_book_points(List<PointPreviewB> e_book_points) {
        this.e_book_points = e_book_points;
    }
}
