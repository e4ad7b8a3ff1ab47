package app.mvp.view;

import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;

import mvp.BaseView;

public interface ChapterMenuView extends BaseView {

    void showChapterMenuDetails(ChapterMenuP p);

    /**
     * Delivers a single chapter menu entry.
     */
    void showChapterMenu(ChapterMenuB chapterMenuB);

}
