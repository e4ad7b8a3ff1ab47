/*
 * Carries a response built on BaseListProtocol, with the menu rows as a list of MenuB and one
 * customer service address String. Both are null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.MenuB;
import com.app.model.protocol.BaseListProtocol;
import java.util.List;

/**
 * The menu rows of the personal page and the customer service address.
 */
public class MenusP extends BaseListProtocol {
    /**
     * getMenu returns the same list object that was passed to setMenu, with no copy.
     */
    private List<MenuB> menu;
    private String customer_service_url;

    public List<MenuB> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuB> menu) {
        this.menu = menu;
    }

    public String getCustomer_service_url() {
        return customer_service_url;
    }

    public void setCustomer_service_url(String customer_service_url) {
        this.customer_service_url = customer_service_url;
    }
}
