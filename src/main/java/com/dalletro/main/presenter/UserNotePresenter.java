/*
 * Loads, pages, edits and deletes notes in two independent lists. The primary list is filtered by
 * the form's course id and model, and the secondary list is found by a search keyword. Each list
 * keeps its own last page reply, refresh flag and callback. loadNotes starts a list over from a
 * null page, and loadMoreNotes passes the held page back to get the next one. setUserNoteForm must
 * run before any load, since both lists read the form's ext data and the primary list also reads
 * its course id and model.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.UserNoteForm;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.UserNotesView;

public class UserNotePresenter extends ProtocolPresenter {
    private UserNotesView view;
    private BaseProductApi controller;

    private UserNoteForm userNoteForm;
    /**
     * The last page reply of each list, used as its paging cursor. Null means no page is held,
     * which makes loadMoreNotes send nothing for that list.
     */
    private MyNotesP primaryNotes, secondaryNotes;
    /**
     * 小节和搜索笔记  1主笔记   2 次笔记
     */
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    /**
     * Passed to the view with each reply. loadNotes sets it true and loadMoreNotes sets it false,
     * each just before its request.
     */
    private boolean primaryRefresh, secondaryRefresh;
    /**
     * Kept so later secondary pages repeat the search text of the loadNotes call that started
     * them.
     */
    private String searchKeyword;

    public UserNotePresenter(UserNotesView mView) {
        super(mView);
        this.view = mView;
        this.controller = ControllerFactory.getPresenter();
    }

    /**
     * 修改笔记
     */
    public void modifyNote(final int notePosition, final int type, final String noteId, final String noteContent) {
        view.startRequestData();
        controller.updateNote(noteId, noteContent, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                // Only a null reply is screened. The error reason is shown after both success and
                // failure, and the loading state ends either way.
                if (null != object) {
                    if (object.isErrorNone()) {
                        view.onNoteUpdated(notePosition, type, noteId, noteContent);
                    }
                    view.showToast(object.getError_reason());
                }
                view.requestDataFinish();
            }
        });
    }

    /**
     * 加载笔记信息
     */
    public void loadNotes(int type, String searchText) {
        view.startRequestData();
        // Any type other than TYPE_SECONDARY is treated as the primary list. The secondary search
        // sends an empty course id and model, and the primary load sends an empty search text.
        if (type == TYPE_SECONDARY) {
            secondaryNotes = null;
            secondaryRefresh = true;
            searchKeyword = searchText;
            controller.searchNotes(null, "", "", userNoteForm.getExt_data(), searchText, secondaryCallback);
        } else {
            primaryNotes = null;
            primaryRefresh = true;
            controller.searchNotes(null, userNoteForm.getCourse_id(), userNoteForm.getModel(), userNoteForm.getExt_data(), "", primaryCallback);
        }
    }

    private DataCallback<MyNotesP> primaryCallback = new DataCallback<MyNotesP>() {
        @Override
        public void dataCallback(MyNotesP object) {
            super.dataCallback(object);
            view.requestDataFinish();
            if (checkResponse(object, false)) {
                // The page is stored before the error check, so an error reply still becomes the
                // cursor for the next loadMoreNotes.
                primaryNotes = object;
                if (object.isErrorNone()) {
                    view.onNotesLoaded(primaryRefresh,TYPE_PRIMARY, object);
                }
            }
        }
    };

    private DataCallback<MyNotesP> secondaryCallback = new DataCallback<MyNotesP>() {
        @Override
        public void dataCallback(MyNotesP object) {
            super.dataCallback(object);
            view.requestDataFinish();
            if (checkResponse(object, false)) {
                secondaryNotes = object;
                if (object.isErrorNone()) {
                    view.onNotesLoaded(secondaryRefresh,TYPE_SECONDARY, object);
                }
            }
        }
    };

    /**
     * 加载更多笔记信息
     */
    public void loadMoreNotes(int type) {
        if (type == TYPE_SECONDARY) {
            secondaryRefresh = false;
            // A missing page or a last page sends nothing and only ends the view's refresh for
            // that list type.
            if (secondaryNotes == null || secondaryNotes.isLastPaged()) {
                //无效的分页
                view.onRefreshFinished(type);
            } else {
                controller.searchNotes(secondaryNotes, "", "", userNoteForm.getExt_data(), searchKeyword, secondaryCallback);
            }
        } else {
            primaryRefresh = false;
            if (primaryNotes == null || primaryNotes.isLastPaged()) {
                //无效的分页
                view.onRefreshFinished(type);
            } else {
                controller.searchNotes(primaryNotes, userNoteForm.getCourse_id(), userNoteForm.getModel(), userNoteForm.getExt_data(), "", primaryCallback);
            }
        }
    }

    /**
     * 重置搜索
     */
    public void resetSearch() {
        // Clears the keyword and drops the secondary page, so loadMoreNotes for that list sends
        // nothing until loadNotes searches again.
        searchKeyword = "";
        secondaryNotes = null;
    }

    public void setUserNoteForm(UserNoteForm userNoteForm) {
        this.userNoteForm = userNoteForm;
    }

    /**
     * 删除笔记
     */
    public void removeNote(final int notePosition, final String noteId, final int type) {
        view.startRequestData();
        controller.deleteNote(noteId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                // As in modifyNote, only a null reply is screened and the reason is shown even on
                // success. The caller's position and type are passed back to the view unchanged.
                if (null != object) {
                    if (object.isErrorNone()) {
                        view.onNoteDeleted(notePosition, noteId, type);
                    }
                    view.showToast(object.getError_reason());
                }
                view.requestDataFinish();
            }
        });
    }

}
