/*
 * Declares callbacks that report a note removed, added or updated, each with its list position.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.NotesB;

public interface NotesView {

    public void showNoteRemoved(NotesB note, int position);

    public void showNoteAdded(NotesB note, int position);

    public void showNoteUpdated(NotesB note, int position);

}
