package com.app.baseproduct.model.bean;

/**
 * A button of an alert dialog.
 */
public class DialogButtonB {
}
