/*
 * Declares an empty class with no fields or methods, extending only Object.
 */
package com.app.baseproduct.model.protocol;

public class ExamP {

}
