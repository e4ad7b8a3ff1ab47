/*
 * Plain bean holding a direction value and a list of WordsResult entries, with getters and setters
 * only.
 */
package com.baidu.ocr.ui.mode;

import java.util.List;

public class OcrWordsResultModel {

    private int direction;

    /**
     * Package-private and null until setWords_result is called, so getWords_result can return
     * null.
     */
    List<WordsResult> words_result;

    public int getDirection() {

        return direction;
    }

    public void setDirection(int direction) {

        this.direction = direction;
    }

    public void setWords_result(List<WordsResult> words_result) {

        this.words_result = words_result;
    }

    public List<WordsResult> getWords_result() {

        return words_result;
    }

}
