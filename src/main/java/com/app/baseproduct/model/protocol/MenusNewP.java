/*
 * Carries menu data: a list of SubMenuB menus, a list of SubMenuNewB items under my_menus, and a
 * customer service image and link. It extends the list protocol base. Each field is set and read
 * through its own accessor.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.SubMenuB;
import com.app.baseproduct.model.bean.SubMenuNewB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class MenusNewP extends BaseListProtocol {

    private List<SubMenuB> menus;
    /**
     * Uses SubMenuNewB, a different bean from the menus list, so items cannot be moved between the
     * two lists without conversion.
     */
    private List<SubMenuNewB> my_menus;
    private String customer_service_image;
    private String customer_service_url;

    public String getCustomer_service_image() {
        return customer_service_image;
    }

    public void setCustomer_service_image(String customer_service_image) {
        this.customer_service_image = customer_service_image;
    }

    public String getCustomer_service_url() {
        return customer_service_url;
    }

    public void setCustomer_service_url(String customer_service_url) {
        this.customer_service_url = customer_service_url;
    }

    public List<SubMenuB> getMenus() {
        return menus;
    }

    public void setMenus(List<SubMenuB> menus) {
        this.menus = menus;
    }

    public List<SubMenuNewB> getMy_menus() {
        return my_menus;
    }

    public void setMy_menus(List<SubMenuNewB> my_menus) {
        this.my_menus = my_menus;
    }
}
