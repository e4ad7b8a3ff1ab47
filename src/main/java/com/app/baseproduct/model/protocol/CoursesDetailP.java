/*
 * Holds the detail response for one course: the ProductB itself, price and discount text, several
 * URLs, an order number, tip settings and an optional AlertDataB. It does no computation, and each
 * accessor only stores or returns one field. This class enforces no link between fields, so
 * discount_amount may be set whatever is_discount holds.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.model.protocol.BaseProtocol;

public class CoursesDetailP extends BaseProtocol {

	/**
	 * amount and discount_amount are strings, so any sum or comparison needs the text parsed
	 * first.
	 */
	private  String amount;
	private  String tip_image;
	private  String confirm_url;
	/**
	 * is_discount and tip_status are int codes that read 0 until set.
	 */
	private  int is_discount;
	private  String discount_amount;
	private  int tip_status;
	/**
	 * The getter is named isIs_close_share because bean getters for a boolean put the is prefix
	 * before the field name; the value is false until set.
	 */
	private boolean is_close_share;
	private  String introduce_url;
	private  String order_no;
	private  String examination_name;
	private  String result_url;
	private  ProductB course;
	private AlertDataB alert;

	public AlertDataB getAlert() {
		return alert;
	}

	public void setAlert(AlertDataB alert) {
		this.alert = alert;
	}

	public boolean isIs_close_share() {
		return is_close_share;
	}

	public void setIs_close_share(boolean is_close_share) {
		this.is_close_share = is_close_share;
	}

	public void setExamination_name(String examination_name) {
		this.examination_name = examination_name;
	}

	public String getExamination_name() {
		return examination_name;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getConfirm_url() {
		return confirm_url;
	}

	public void setConfirm_url(String confirm_url) {
		this.confirm_url = confirm_url;
	}

	public int getIs_discount() {
		return is_discount;
	}

	public void setIs_discount(int is_discount) {
		this.is_discount = is_discount;
	}

	public ProductB getCourse() {
		return course;
	}

	public void setCourse(ProductB course) {
		this.course = course;
	}

	public String getDiscount_amount() {
		return discount_amount;
	}

	public void setDiscount_amount(String discount_amount) {
		this.discount_amount = discount_amount;
	}

	public String getIntroduce_url() {
		return introduce_url;
	}

	public void setIntroduce_url(String introduce_url) {
		this.introduce_url = introduce_url;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getTip_image() {
		return tip_image;
	}

	public void setTip_image(String tip_image) {
		this.tip_image = tip_image;
	}

	public int getTip_status() {
		return tip_status;
	}

	public void setTip_status(int tip_status) {
		this.tip_status = tip_status;
	}

	public String getResult_url() {
		return result_url;
	}

	public void setResult_url(String result_url) {
		this.result_url = result_url;
	}
	
}
