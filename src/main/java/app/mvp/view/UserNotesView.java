package app.mvp.view;

import com.app.baseproduct.model.protocol.MyNotesP;

import com.app.iview.IView;

/**
 * My notes: a page of the note list (type 1) or of the search results (type 2), a note edited or
 * deleted, and a list that has no more pages.
 */
public interface UserNotesView extends IView {

    /**
     * type picks the list, 1 for notes or 2 for search results; isClear marks a fresh first page.
     */
    void onNotesLoaded(boolean isClear, int type, MyNotesP data);

    void onNoteUpdated(int index, int listType, String noteId, String describe);

    void onNoteDeleted(int index, String noteId, int listType);

    /**
     * Refreshing of the list of that type has ended.
     */
    void onRefreshFinished(int type);
}
