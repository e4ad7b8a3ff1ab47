package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterMenuP;

import com.app.iview.IView;

/**
 * The chapter tree of saved questions (collected, wrong, notes, mastered), and a chapter whose
 * answers were reset, to be opened.
 */
public interface MyCollectionView extends IView {

    void showChapterMenus(ChapterMenuP chapterMenuP);

    /**
     * Opens the chapter whose answers were reset, by its id.
     */
    void openChapter(String chapterMenuId);
}
