/*
 * Holds one Alipay order; OrderInfoUtil2_0.buildOrderParamMap reads its amount, order id, subject,
 * notify URL, app_id and rsa2 flag into the request parameters.
 */
package com.app.alipay;

/**
 * 一笔支付宝订单：金额、订单号、商品名、回调地址，以及商户的 partner/seller、app_id 和签名用的密钥。
 */
public class Alipay {
    /**
     * Order amount; buildOrderParamMap prints it with two decimals, so 9.9f is sent as "9.90".
     */
    private float feeCount;
    private String orderId;
    private String subject;
    /**
     * Sent as notify_url; a null value comes out as an empty value when the parameters are joined.
     */
    private String notifyUrl;
    private String partner;
    private String seller;
    /**
     * SignUtils.sign expects a key given here as Base64 text of a PKCS8 private key.
     */
    private String rsaPrivate;
    private String rsaPublic;
    /**
     * Sent as the app_id parameter of the order.
     */
    private String app_id;
    /**
     * true selects sign_type RSA2 and SHA256withRSA; false gives RSA and SHA1withRSA.
     */
    private boolean rsa2;

    public float getFeeCount() {
        return feeCount;
    }

    public void setFeeCount(float feeCount) {
        this.feeCount = feeCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getRsaPrivate() {
        return rsaPrivate;
    }

    public void setRsaPrivate(String rsaPrivate) {
        this.rsaPrivate = rsaPrivate;
    }

    public void setRsaPublic(String rsaPublic) {
        this.rsaPublic = rsaPublic;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public boolean isRsa2() {
        return rsa2;
    }

    public void setRsa2(boolean rsa2) {
        this.rsa2 = rsa2;
    }
}
