/*
 * Holds the response to a reward request: several money figures kept as strings, two URLs and four
 * int flags. Each accessor only reads or writes one field, so values are neither parsed nor
 * checked here.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class DoubleRewardP extends BaseProtocol {

	/**
	 * reward is separate from reward_amount; both are strings, and nothing here keeps them equal.
	 */
	private String reward;

	/**
	 * today_total_reward sits beside today_reward and total_reward, and no sum is worked out
	 * between them; setting 1.5 and 2.0 here never produces 3.5.
	 */
	private String today_total_reward;
	/**
	 * @Fields today_reward 反馈反现
	 */
	private String today_reward;
	/**
	 * @Fields total_reward 总金额
	 */
	private String total_reward;
	/**
	 * @Fields balance 余额
	 */
	private String balance;
	/**
	 * @Fields easy_url 轻松二级跳转
	 */
	private String easy_url;
	/**
	 * @Fields is_easy_vip 是否轻松vip
	 */
	private int is_easy_vip;
	/**
	* @Fields reward_amount 奖励金额
	*/
	private String reward_amount;
	/**
	 * @Fields drawal_url 提现url
	 */
	private String drawal_url;
	/**
	 * @Fields is_exchange_coupons 是否提现优惠券vip
	 */
	private int is_exchange_coupons;
	/**
	 * @Fields is_reward 是否超过每日反现限制
	 */
	private int is_reward;
	/**
	 * @Fields is_expand 是否是扭蛋
	 */
	private int is_expand;

	public String getToday_total_reward() {
		return today_total_reward;
	}

	public void setToday_total_reward(String today_total_reward) {
		this.today_total_reward = today_total_reward;
	}

	public String getToday_reward() {
		return today_reward;
	}

	public void setToday_reward(String today_reward) {
		this.today_reward = today_reward;
	}

	public String getTotal_reward() {
		return total_reward;
	}

	public void setTotal_reward(String total_reward) {
		this.total_reward = total_reward;
	}

	/**
	 * balance is returned as the same string it was given; any numeric use needs parsing first.
	 */
	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getEasy_url() {
		return easy_url;
	}

	public void setEasy_url(String easy_url) {
		this.easy_url = easy_url;
	}

	/**
	 * The int flags is_easy_vip, is_exchange_coupons, is_reward and is_expand read 0 until set, so
	 * a flag never set cannot be told apart from one set to 0.
	 */
	public int getIs_easy_vip() {
		return is_easy_vip;
	}

	public void setIs_easy_vip(int is_easy_vip) {
		this.is_easy_vip = is_easy_vip;
	}

	public String getReward_amount() {
		return reward_amount;
	}

	public void setReward_amount(String reward_amount) {
		this.reward_amount = reward_amount;
	}

	public String getDrawal_url() {
		return drawal_url;
	}

	public void setDrawal_url(String drawal_url) {
		this.drawal_url = drawal_url;
	}

	public int getIs_exchange_coupons() {
		return is_exchange_coupons;
	}

	public void setIs_exchange_coupons(int is_exchange_coupons) {
		this.is_exchange_coupons = is_exchange_coupons;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public int getIs_reward() {
		return is_reward;
	}

	public void setIs_reward(int is_reward) {
		this.is_reward = is_reward;
	}

	public int getIs_expand() {
		return is_expand;
	}

	public void setIs_expand(int is_expand) {
		this.is_expand = is_expand;
	}

}
