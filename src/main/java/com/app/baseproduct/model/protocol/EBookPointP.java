/*
 * Holds an e-book point response: two EBookPointB lists, an optional guide dialog of the inner
 * Alert type and a QR-code URL string.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.EBookPointB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class EBookPointP extends BaseProtocol {

	/**
	 * @Fields e_book_point_list 二级考点列表
	 */
	private List<EBookPointB> e_book_point_list;
	/**
	 * @Fields e_book_points 二级考点列表
	 */
	private List<EBookPointB> e_book_points;
	/**
	 * @Fields alert_data 引导弹窗
	 */
	private Alert alert_data;
	/**
	 * 微信二维码
	 */
	private String weixin_qrcode_url;

	/**
	 * e_book_point_list and e_book_points are separate fields of one type; setting one leaves the
	 * other as it was.
	 */
	public List<EBookPointB> getE_book_point_list() {
		return e_book_point_list;
	}

	public void setE_book_point_list(List<EBookPointB> e_book_point_list) {
		this.e_book_point_list = e_book_point_list;
	}

	public List<EBookPointB> getE_book_points() {
		return e_book_points;
	}

	public void setE_book_points(List<EBookPointB> e_book_points) {
		this.e_book_points = e_book_points;
	}

	public Alert getAlert_data() {
		return alert_data;
	}

	public void setAlert_data(Alert alert_data) {
		this.alert_data = alert_data;
	}

	public String getWeixin_qrcode_url() {
		return weixin_qrcode_url;
	}

	public void setWeixin_qrcode_url(String weixin_qrcode_url) {
		this.weixin_qrcode_url = weixin_qrcode_url;
	}

	/**
	 * Alert is an inner class, not static, so creating one in code needs an enclosing EBookPointP,
	 * as in outer.new Alert(); its fields are public with no accessors.
	 */
	public class Alert {
		/**
		 * @Fields title 标题
		 */
		public String title;
		/**
		 * @Fields desc 描述
		 */
		public String desc;
		/**
		 * @Fields left_btn 左按钮
		 */
		public String left_btn;
		/**
		 * @Fields right_btn 右按钮
		 */
		public String right_btn;
		/**
		 * @Fields right_url 右按钮网址
		 */
		public String right_url;
	}
}
