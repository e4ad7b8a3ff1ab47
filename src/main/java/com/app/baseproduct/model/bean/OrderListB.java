/*
 * Serves both as an order in the order list and, through its product list, as each product inside
 * that order, since product holds more OrderListB objects. An order carries its number, counts and
 * amounts as text, status codes beside their display texts, group-buy fields, an examination id, a
 * list of ButtonMenuB and a ButtonData whose right entry is the button on the right. All fields
 * are stored and returned unchanged, so a product entry simply leaves the order-level fields null
 * or 0. A reader walking product must check for null lists at each level.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * An order in the order list, or one of its products; button_data holds the button on its right.
 */
public class OrderListB {
    private String order_no;
    /**
     * 订单分类页（tab_list）的名字
     */
    private String name;
    /**
     * src and num are primitive ints and default to 0.
     */
    private int src;
    private int num;
    /**
     * amount and market_amount are Strings, not checked against each other, so they must be parsed
     * before any price comparison.
     */
    private String amount;
    private String market_amount;
    /**
     * product is a list of the same type. Its getter returns the stored list itself, so changes
     * through it reach this order.
     */
    private List<OrderListB> product;
    private String product_name;
    private String sub_name;
    private String lifespan;
    private String rebate_text;
    private String cover_image_small_url;
    private String created_at_text;
    private String ship_status_text;
    /**
     * pay_status and pay_status_text are set independently, and nothing keeps the code and its
     * text in step. The same holds for refund_status, which is a bare int.
     */
    private int pay_status;
    private String pay_status_text;
    private int refund_status;
    /**
     * group_buy_history_id is an int, so 0 is also what an order without a group buy reads as.
     */
    private int group_buy_history_id;
    private String group_invite_url;
    /**
     * change_examination_id here is separate from the one in each ButtonMenuB, and the two are
     * never synced.
     */
    private String change_examination_id;
    /**
     * button_list and button_data are separate ways to hold buttons: a list, and a holder with a
     * single right button. Either may be null.
     */
    private List<ButtonMenuB> button_list;
    private ButtonData button_data;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMarket_amount() {
        return market_amount;
    }

    public void setMarket_amount(String market_amount) {
        this.market_amount = market_amount;
    }

    public List<OrderListB> getProduct() {
        return product;
    }

    public void setProduct(List<OrderListB> product) {
        this.product = product;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getLifespan() {
        return lifespan;
    }

    public void setLifespan(String lifespan) {
        this.lifespan = lifespan;
    }

    public String getRebate_text() {
        return rebate_text;
    }

    public void setRebate_text(String rebate_text) {
        this.rebate_text = rebate_text;
    }

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public String getShip_status_text() {
        return ship_status_text;
    }

    public void setShip_status_text(String ship_status_text) {
        this.ship_status_text = ship_status_text;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_status_text() {
        return pay_status_text;
    }

    public void setPay_status_text(String pay_status_text) {
        this.pay_status_text = pay_status_text;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getGroup_buy_history_id() {
        return group_buy_history_id;
    }

    public void setGroup_buy_history_id(int group_buy_history_id) {
        this.group_buy_history_id = group_buy_history_id;
    }

    public String getGroup_invite_url() {
        return group_invite_url;
    }

    public void setGroup_invite_url(String group_invite_url) {
        this.group_invite_url = group_invite_url;
    }

    public String getChange_examination_id() {
        return change_examination_id;
    }

    public void setChange_examination_id(String change_examination_id) {
        this.change_examination_id = change_examination_id;
    }

    public List<ButtonMenuB> getButton_list() {
        return button_list;
    }

    public void setButton_list(List<ButtonMenuB> button_list) {
        this.button_list = button_list;
    }

    public ButtonData getButton_data() {
        return button_data;
    }

    public void setButton_data(ButtonData button_data) {
        this.button_data = button_data;
    }

    /**
     * The buttons of an order.
     */
    public static class ButtonData {
        /**
         * right is the only button ButtonData holds. Being a static nested class, ButtonData can
         * be built and filled without any OrderListB.
         */
        private ButtonMenuB right;

        public ButtonMenuB getRight() {
            return right;
        }

        public void setRight(ButtonMenuB right) {
            this.right = right;
        }
    }
}
