/*
 * Extends BaseListProtocol with two lists of CollageB, collages and group_buy_histories, which
 * share an element type but are stored, set and read separately.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CollageB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 拼团明细
 *
 */
public class CollageP extends BaseListProtocol {

    private List<CollageB> collages;
    /**
     * Nothing copies entries between the two lists, and each is null until its own setter runs.
     */
    private List<CollageB> group_buy_histories;

    public List<CollageB> getCollages() {
        return collages;
    }

    public List<CollageB> getGroup_buy_histories() {
        return group_buy_histories;
    }

    public void setCollages(List<CollageB> collages) {
        this.collages = collages;
    }

    public void setGroup_buy_histories(List<CollageB> group_buy_histories) {
        this.group_buy_histories = group_buy_histories;
    }
}
