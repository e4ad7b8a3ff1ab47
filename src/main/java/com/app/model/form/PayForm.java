/*
 * Carries payment parameters to a payment page. Each constructor fills only its own subset, and
 * any field it skips keeps its default: payType empty; url, orderNo, num and result_url null;
 * money 0.0; showTip and paymentSuccess false. So the three-argument constructor leaves url null.
 */
package com.app.model.form;

public class PayForm extends Form {

    public String url;
    public String payType = "";
    public String orderNo;
    public double money;
    public String num;

    public boolean showTip = false;

    public boolean paymentSuccess = false;


    /**
     * 传入result_url
     */
    public String result_url = null;

    public PayForm() {

    }

    public PayForm(String result_url) {
        this.result_url = result_url;
    }

    public PayForm(boolean paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    public PayForm(String url, String payType, String orderNo, double money) {
        super();
        this.url = url;
        this.payType = payType;
        this.money = money;
        this.orderNo = orderNo;
    }

    public PayForm(String payType, String orderNo, double money) {
        super();
        this.payType = payType;
        this.money = money;
        this.orderNo = orderNo;
    }

}
