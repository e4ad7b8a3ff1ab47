/*
 * Declares a single no-argument success callback on top of IView.
 */
package app.mvp.view;

import com.app.iview.IView;

public interface SimpleActionView extends IView {

    void showSuccess();

}
