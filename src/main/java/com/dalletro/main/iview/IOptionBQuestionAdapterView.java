/*
 * A single callback that reports an option click with its click status, its position and a
 * selection string.
 */
package com.dalletro.main.iview;

/**
 * Function:选项点击
 */
public interface IOptionBQuestionAdapterView {
    public void selectOnclick(int clickStatus, int position, String isSelectdaca);

}
