/*
 * Callback through which an adapter reports an option pick, a show-anchor flag and the view holder
 * involved.
 */
package com.dalletro.main.iview;

import com.dalletro.main.adapter.RecordOrWorngAdapter;

public interface IRecordOrOptiondapterView {
    void selectOption(boolean isShowAnchor,RecordOrWorngAdapter.EasyPassViewHolder holder);
}
