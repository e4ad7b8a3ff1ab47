package com.app.baseproduct.model.bean;

/**
 * An order that waits for payment.
 */
public class OrderWaitB {
}
