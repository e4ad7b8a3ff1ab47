/*
 * Extends BaseProtocol with a single list of top-level wrong-question groups, read and written
 * only through its getter and setter.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.WrongCollectB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 高频错题
 */

public class WrongCollectP  extends BaseProtocol {

    private List<WrongCollectB> wrong_collect;

    public List<WrongCollectB> getWrong_collect() {
        return wrong_collect;
    }

    public void setWrong_collect(List<WrongCollectB> wrong_collect) {
        this.wrong_collect = wrong_collect;
    }
}
