/*
 * Callbacks that receive a chapter menu, and a reset-answer-history notice carrying its type
 * string.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ChapterMenuP;

public interface ISubjectListView extends IBaseView{
    void chapterMenusIndex(ChapterMenuP chapterMenuP);
    void userQuestionAnswerHistoriesResetAnswer(String type);
}
