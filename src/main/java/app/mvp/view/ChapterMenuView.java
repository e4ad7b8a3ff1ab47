/*
 * Declares callbacks for a ChapterMenuP details object and for a single ChapterMenuB entry.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;

import com.app.iview.IView;

public interface ChapterMenuView extends IView {

    void showChapterMenuDetails(ChapterMenuP p);

    void showChapterMenu(ChapterMenuB chapterMenuB);

}
