package app.mvp.view;

import com.app.baseproduct.model.protocol.EBookGroupsListP;

import com.app.iview.IView;

/**
 * The e-book groups of one group form.
 */
public interface EBookGroupView extends IView {

    /**
     * Delivers the e-book groups of the form as they arrived.
     */
    void showEBookGroups(EBookGroupsListP eBookGroupsListP);
}
