/*
 * Creates, lists, edits and deletes the user's notes on one chapter question for a
 * MyNotesEditView. It does not extend ProtocolPresenter, so each callback checks for a null reply
 * itself and ends no loading state. updateNote and loadNotes read the question given to
 * setChapterQuestion, which must be set first or getId() throws NullPointerException. removeNote
 * and collectNote work from a note id alone.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.MyNotesP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import app.mvp.view.MyNotesEditView;

public class NotePresenter {

    private MyNotesEditView view;
    BaseProductApi controller;
    private ChapterQuestionB chapterQuestion;

    public NotePresenter(MyNotesEditView view) {
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void updateNote(String content) {
        // Sends the question's id and its param data with the new text. A successful reply without
        // a user note shows nothing.
        controller.createNote(chapterQuestion.getId(),
                content,
                chapterQuestion.getParam_data(),
                new DataCallback<NotesP>() {

                    @Override
                    public void dataCallback(NotesP notesP) {
                        super.dataCallback(notesP);
                        // A null reply is ignored; a non-null error reply shows its reason.
                        if(notesP!=null&&notesP.isErrorNone()){
                            if(notesP.getUser_note()!=null) {
                                view.showNote(notesP.getUser_note());
                            }
                        }else if (notesP != null) {
                            view.showToast(notesP.getError_reason());
                        }
                    }
                });
    }

    public void loadNotes() {
        controller.getMyNotes(chapterQuestion.getId(), new DataCallback<MyNotesP>() {
            @Override
            public void dataCallback(MyNotesP notesListB) {
                super.dataCallback(notesListB);
                // Failures, including a null reply, are silent.
                if(notesListB!=null&&notesListB.isErrorNone()){
                    view.showMyNotes(notesListB);
                }
            }
        });
    }

    public void setChapterQuestion(ChapterQuestionB chapterQuestion) {
        this.chapterQuestion = chapterQuestion;
    }

    public void removeNote(String noteId) {
        controller.deleteNote(noteId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if(generalResultP!=null){
                    // On success showNoteTip runs first. The reply's error reason is then toasted
                    // whether or not the delete succeeded.
                    if(generalResultP.isErrorNone()){
                        view.showNoteTip(noteId);
                    }
                    view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    public void collectNote(String noteId,String content) {
        // Sends the edited text for the given note. Success calls showNoteError with that id and
        // content, and the reason is toasted in either case.
        controller.updateNote(noteId, content, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if(generalResultP!=null){
                    if(generalResultP.isErrorNone()){
                        view.showNoteError(noteId,content);
                    }
                    view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }
}
