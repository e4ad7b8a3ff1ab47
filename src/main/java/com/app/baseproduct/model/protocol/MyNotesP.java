/*
 * Carries a paged list of note beans under user_notes, which is null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.NotesB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class MyNotesP extends BaseListProtocol {

    /**
     * Holds NotesB, the same bean that NotesP carries as a single item.
     */
    private List<NotesB> user_notes;

    public List<NotesB> getUser_notes() {
        return user_notes;
    }

    public void setUser_notes(List<NotesB> user_notes) {
        this.user_notes = user_notes;
    }
}
