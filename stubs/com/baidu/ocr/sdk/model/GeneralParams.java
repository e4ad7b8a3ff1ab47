// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): what to recognise in a general (with location) request.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * The picture file.
 */
public class GeneralParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
