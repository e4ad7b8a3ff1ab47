/*
 * Wraps one list of SelectAccountB under users; getUsers returns null until setUsers is called.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.SelectAccountB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 功能: 可选账号
 *
 */

public class SelectAccountP extends BaseProtocol {

    private List<SelectAccountB> users;

    public List<SelectAccountB> getUsers() {
        return users;
    }

    public void setUsers(List<SelectAccountB> users) {
        this.users = users;
    }
}
