package com.app.baseproduct.model.bean;

/**
 * A subject or paper of an examination.
 */
public class ExaminationSubjectB {
}
