/*
 * Extends IView without adding members, giving base-product views one shared type.
 */
package com.app.baseproduct.iview;

import com.app.iview.IView;

public interface IBaseView extends IView {
}
