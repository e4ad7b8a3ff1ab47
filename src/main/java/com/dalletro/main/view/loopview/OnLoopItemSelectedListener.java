/*
 * Receives the index that a LoopView settles on when a drag ends.
 */
package com.dalletro.main.view.loopview;

/**
 * 滚轮停在某一项时回调
 */
public interface OnLoopItemSelectedListener {
    void onItemSelected(int index);
}
