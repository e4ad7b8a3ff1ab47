package com.app.baseproduct.model.bean;

/**
 * A menu of the search records.
 */
public class SearchMenuB {
}
