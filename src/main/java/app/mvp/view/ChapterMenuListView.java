/*
 * Declares callbacks that receive a chapter menu details object and a plain chapter menu name
 * string.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterMenuP;

import com.app.iview.IView;

public interface ChapterMenuListView extends IView {

    void showChapterMenuDetails(ChapterMenuP p);

    void showChapterMenuName(String name);
}
