/*
 * Extends GeneralResultP with a list of ErrorB corrections, a reward flag and the id of the
 * corrected question.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ErrorB;
import com.app.model.protocol.GeneralResultP;

import java.util.List;

public class CorrectionP extends GeneralResultP {
	private List<ErrorB> corrections;
	/**
	 * is_reward and correction_question_id are public and also have accessors, so either path
	 * reads or writes the same field; is_reward is 0 until set.
	 */
	public int is_reward;
	//结果纠错id
	public String correction_question_id;

	public List<ErrorB> getCorrections() {
		return corrections;
	}

	public void setCorrections(List<ErrorB> corrections) {
		this.corrections = corrections;
	}

	public String getCorrection_question_id() {
		return correction_question_id;
	}

	public void setCorrection_question_id(String correction_question_id) {
		this.correction_question_id = correction_question_id;
	}

	public int getIs_reward() {
		return is_reward;
	}

	public void setIs_reward(int is_reward) {
		this.is_reward = is_reward;
	}
	
}
