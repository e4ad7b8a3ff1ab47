/*
 * A view with a single callback, onCollected, that takes no data.
 */
package com.baidu.ocr.ui.iview;

import com.app.iview.IView;

/**
 * 搜题结果加入答疑题库后的回调。
 */
public interface OcrCollectView extends IView {

    void onCollected();
}
