/*
 * Plain form extending Form with three public fields: a file path, an id and a title.
 */
package com.baidu.ocr.ui.mode;

import com.app.model.form.Form;

public class CropOcrFrom extends Form {

    public String filePath;
    public String id;
    public String title;
}
