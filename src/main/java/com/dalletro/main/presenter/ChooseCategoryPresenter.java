/*
 * Ties a base view to BasePresenter and adds no requests or state of its own.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.presenter.BasePresenter;

public class ChooseCategoryPresenter extends BasePresenter {

    public ChooseCategoryPresenter(IBaseView baseView) {
        super(baseView);

    }
}
