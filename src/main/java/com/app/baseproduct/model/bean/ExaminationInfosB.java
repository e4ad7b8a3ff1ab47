package com.app.baseproduct.model.bean;

/**
 * An entry of the examination information list.
 */
public class ExaminationInfosB {
}
