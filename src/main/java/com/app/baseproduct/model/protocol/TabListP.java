/*
 * Wraps one list of TabListB under tab_list; the getter returns null until the setter runs.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.TabListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class TabListP extends BaseListProtocol {
    private List<TabListB> tab_list;

    public List<TabListB> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<TabListB> tab_list) {
        this.tab_list = tab_list;
    }
}
