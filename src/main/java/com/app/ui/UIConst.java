/*
 * Request codes that tell photo capture, crop and selection results apart.
 */
package com.app.ui;

public class UIConst {

    public static final int AR_TAKE_PIC = 0;// 拍照
    public static final int AR_CLIP_PIC = 1;// 裁剪
    public static final int AR_SELECT_PIC = 2;// 选择照片

}
