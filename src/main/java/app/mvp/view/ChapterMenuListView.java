package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterMenuP;

import mvp.BaseView;

public interface ChapterMenuListView extends BaseView {

    void showChapterMenuDetails(ChapterMenuP p);

    /**
     * Shows the chapter menu name alone.
     */
    void showChapterMenuName(String name);
}
