/*
 * Adds a single callback to PhotoSearchQuestionsView, which hands the loaded materials answer to
 * the page.
 */
package com.baidu.ocr.ui.iview;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;

import app.mvp.view.PhotoSearchQuestionsView;

/**
 * 拍照搜题首页：推荐资料列表和搜题的链接。
 */
public interface ExaminationMaterialsView extends PhotoSearchQuestionsView {

    void showExaminationMaterials(ExaminationMaterialsP p);
}
