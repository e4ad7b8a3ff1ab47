package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterMenuP;

import com.app.iview.IView;

/**
 * The chapter menus of an old exam.
 */
public interface ChapterView extends IView {

    /**
     * Delivers the chapter menus of the exam as they arrived.
     */
    void showChapterMenu(ChapterMenuP chapterMenuP);
}
