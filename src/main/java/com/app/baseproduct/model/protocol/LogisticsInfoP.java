/*
 * Holds shipment tracking data: product icon fields, a cover image link, the express company name
 * and number, a ship status text, and a list of logistics beans in ship_info. It extends the list
 * protocol base. Every field is a String or a list and starts as null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.LogisticsInfoB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class LogisticsInfoP extends BaseListProtocol {
    /**
     * product_icon_small_url and product_icon_small are separate fields with separate accessors;
     * setting one leaves the other null.
     */
    private String product_icon_small_url;
    private String product_icon_small;
    private String express_company_name;
    private String express_no;
    private String ship_status_text;

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    /**
     * Declared after its accessors; Java resolves fields regardless of their order in the class.
     */
    private String cover_image_small_url;

    /**
     * A list of LogisticsInfoB entries that is null until set, not an empty list.
     */
    private List<LogisticsInfoB> ship_info;

    public List<LogisticsInfoB> getShip_info() {
        return ship_info;
    }

    public void setShip_info(List<LogisticsInfoB> ship_info) {
        this.ship_info = ship_info;
    }

    public String getProduct_icon_small() {
        return product_icon_small;
    }

    public void setProduct_icon_small(String product_icon_small) {
        this.product_icon_small = product_icon_small;
    }

    public String getExpress_company_name() {
        return express_company_name;
    }

    public void setExpress_company_name(String express_company_name) {
        this.express_company_name = express_company_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getShip_status_text() {
        return ship_status_text;
    }

    public void setShip_status_text(String ship_status_text) {
        this.ship_status_text = ship_status_text;
    }

    public String getProduct_icon_small_url() {
        return product_icon_small_url;
    }

    public void setProduct_icon_small_url(String product_icon_small_url) {
        this.product_icon_small_url = product_icon_small_url;
    }
}
