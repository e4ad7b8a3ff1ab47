/*
 * Serializable base of the page forms. Its two navigation flags are marked with
 * SerializeControl(serialize = false).
 */
package com.app.model.form;

import annotation.SerializeControl;

import java.io.Serializable;

public abstract class Form implements Serializable {

    private static final long serialVersionUID = -8382548723582459523L;
    /**
     * 进入下个页面时，关闭当前页面
     */
    @SerializeControl(serialize = false)
    public boolean closeCurrentPage = false;
    /**
     * 进入下个页面时，在新任务栈下打开
     */
    @SerializeControl(serialize = false)
    public boolean isOpenNewTask = false;
}
