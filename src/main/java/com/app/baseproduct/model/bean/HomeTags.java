package com.app.baseproduct.model.bean;

/**
 * A tag of the easy-pass index.
 */
public class HomeTags {
}
