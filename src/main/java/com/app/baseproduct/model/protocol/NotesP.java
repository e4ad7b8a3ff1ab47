/*
 * Wraps a single note bean, the same NotesB type that MyNotesP carries as a list.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.NotesB;
import com.app.model.protocol.BaseProtocol;

public class NotesP extends BaseProtocol {
    private NotesB user_note;

    public NotesB getUser_note() {
        return user_note;
    }

    public void setUser_note(NotesB user_note) {
        this.user_note = user_note;
    }
}
