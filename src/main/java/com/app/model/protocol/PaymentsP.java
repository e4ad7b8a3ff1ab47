/*
 * Holds payment parameters received through the protocol layer, as a subclass of BaseProtocol with
 * one getter and setter for each field. Most string fields start as empty strings, so their
 * getters return "" until set, while app_id starts as null. isPaidSuccess turns the numeric
 * paid_status into a yes or no answer using the PAID_STATUS_SUCCESS constant. toString renders the
 * values for display.
 */
package com.app.model.protocol;

/**
 * 支付
 */
public class PaymentsP extends BaseProtocol {
	
	/**
	 * Used by Java serialization to match stored instances with this class version.
	 */
	private static final long serialVersionUID = 6701566551010598840L;
	
	// 支付状态，未支付
	public final int PAID_STATUS_WAIT = 0;
	// 支付状态，已支付
	public final int PAID_STATUS_SUCCESS = 1;
	
	private float amount = 0F;						// 交易金额
	private String payment_id = "";					// 商户订单ID
	private String payment_no = "";					// 订单号
	private String notify_url = "";					// 异步地址
	private String public_key = "";					// 公钥
	private String secret_key = "";					// 密钥
	private String partner = "";					// ID	 
	private String seller = "";						// 账号
	private String product_name = "";				// 产品名称
	private String appid = "";						// appid
	private String noncestr = "";					// 随机字符串
	private String partnerid = "";					// 商户号
	private String prepayid = "";					// 预支付交易会话ID
	private String timestamp = "";					// 时间戳
	private String sign = "";						// 签名
	private String package_value = "";				// package 值
	private String result_url = "";					// 接口结果返回页
	private String url = "";						// 支付url地址
	/**
	 * Unlike the other strings it has no initializer, so it stays null until setApp_id is called.
	 * It is a separate field from appid.
	 */
	private String app_id;							// app_id
	private boolean rsa2 = true;                   // 是否使用rsa2,默认是
	/**
	 * Only the value 1 counts as paid in isPaidSuccess, and 0 or any other number counts as
	 * unpaid.
	 */
	private int paid_status = 0;					// 支付状态，0：未支付，1：支付成功
	
	public float getAmount() {
		return amount;
	}
	
	public String getApp_id() {
		return app_id;
	}
	
	public String getAppid() {
		return appid;
	}
	
	public String getNoncestr() {
		return noncestr;
	}
	
	public String getNotify_url() {
		return notify_url;
	}
	
	public String getPackage_value() {
		return package_value;
	}
	
	public int getPaid_status() {
		return paid_status;
	}
	
	public String getPartner() {
		return partner;
	}
	
	public String getPartnerid() {
		return partnerid;
	}
	
	public String getPayment_id() {
		return payment_id;
	}
	
	public String getPayment_no() {
		return payment_no;
	}
	
	public String getPrepayid() {
		return prepayid;
	}
	
	public String getProduct_name() {
		return product_name;
	}
	
	public String getPublic_key() {
		return public_key;
	}
	
	public String getResult_url() {
		return result_url;
	}
	
	public String getSecret_key() {
		return secret_key;
	}
	
	public String getSeller() {
		return seller;
	}
	
	public String getSign() {
		return sign;
	}
	
	public String getTimestamp() {
		return timestamp;
	}
	
	public String getUrl() {
		return url;
	}
	
	/**
	 * The match must be exact: paid_status 1 returns true, while 0, 2 or -1 all return false.
	 */
	public boolean isPaidSuccess() {
		return paid_status == PAID_STATUS_SUCCESS;
	}

	public boolean isRsa2() {
		return rsa2;
	}

	/**
	 * The amount is stored as a float, so decimal sums may not be held exactly.
	 */
	public void setAmount(float amount) {
		this.amount = amount;
	}
	
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	
	public void setAppid(String appid) {
		this.appid = appid;
	}
	
	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}
	
	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}
	
	public void setPackage_value(String package_value) {
		this.package_value = package_value;
	}
	
	/**
	 * No range check is made, so any int is accepted and only 1 later reads as paid.
	 */
	public void setPaid_status(int paid_status) {
		this.paid_status = paid_status;
	}
	
	public void setPartner(String partner) {
		this.partner = partner;
	}
	
	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}
	
	public void setPayment_id(String payment_id) {
		this.payment_id = payment_id;
	}
	
	public void setPayment_no(String payment_no) {
		this.payment_no = payment_no;
	}
	
	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}
	
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	
	public void setPublic_key(String public_key) {
		this.public_key = public_key;
	}
	
	public void setResult_url(String result_url) {
		this.result_url = result_url;
	}

	/**
	 * Overrides the default of true.
	 */
	public void setRsa2(boolean rsa2) {
		this.rsa2 = rsa2;
	}

	public void setSecret_key(String secret_key) {
		this.secret_key = secret_key;
	}
	
	public void setSeller(String seller) {
		this.seller = seller;
	}
	
	public void setSign(String sign) {
		this.sign = sign;
	}
	
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String toString() {
		// Prints the two constants and every field except app_id and rsa2. String values are
		// wrapped in single quotes, and numbers appear bare, for example amount=9.9 and
		// paid_status=0.
		return "PaymentsP{" +
				"PAID_STATUS_WAIT=" + PAID_STATUS_WAIT +
				", PAID_STATUS_SUCCESS=" + PAID_STATUS_SUCCESS +
				", amount=" + amount +
				", payment_id='" + payment_id + '\'' +
				", payment_no='" + payment_no + '\'' +
				", notify_url='" + notify_url + '\'' +
				", public_key='" + public_key + '\'' +
				", secret_key='" + secret_key + '\'' +
				", partner='" + partner + '\'' +
				", seller='" + seller + '\'' +
				", product_name='" + product_name + '\'' +
				", appid='" + appid + '\'' +
				", noncestr='" + noncestr + '\'' +
				", partnerid='" + partnerid + '\'' +
				", prepayid='" + prepayid + '\'' +
				", timestamp='" + timestamp + '\'' +
				", sign='" + sign + '\'' +
				", package_value='" + package_value + '\'' +
				", result_url='" + result_url + '\'' +
				", url='" + url + '\'' +
				", paid_status=" + paid_status +
				'}';
	}
}
