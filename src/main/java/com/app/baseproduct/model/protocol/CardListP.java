/*
 * Extends BaseListProtocol with three int tallies, a method string and a list of CardListB
 * entries; getters and setters read and write each field directly.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.CardListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class CardListP extends BaseListProtocol {

    /**
     * right_num, error_num and unfinish_num are set independently and default to 0; nothing here
     * makes them add up to the size of card_list, so neither side can be derived from the other.
     */
    private int right_num;
    private int error_num;
    private int unfinish_num;
    private String method;
    private List<CardListB> card_list;

    public int getRight_num() {
        return right_num;
    }

    public int getError_num() {
        return error_num;
    }

    public int getUnfinish_num() {
        return unfinish_num;
    }

    public String getMethod() {
        return method;
    }

    public List<CardListB> getCard_list() {
        return card_list;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public void setUnfinish_num(int unfinish_num) {
        this.unfinish_num = unfinish_num;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setCard_list(List<CardListB> card_list) {
        this.card_list = card_list;
    }
}
