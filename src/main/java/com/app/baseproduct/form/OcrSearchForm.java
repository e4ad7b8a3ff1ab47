/*
 * Declares an empty class with no fields or methods.
 */
package com.app.baseproduct.form;

public class OcrSearchForm {
}
