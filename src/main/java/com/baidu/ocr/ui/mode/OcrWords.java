/*
 * Plain bean pairing a word string with an OrcWordsLocation. It has only getters and setters, and
 * both fields stay null until set.
 */
package com.baidu.ocr.ui.mode;

public class OcrWords {

    private String word;
    private OrcWordsLocation words_location;

    public String getWord() {

        return word;
    }

    public void setWord(String word) {

        this.word = word;
    }

    public void setWords_location(
            OrcWordsLocation words_location) {

        this.words_location = words_location;
    }

    public OrcWordsLocation getWords_location() {

        return words_location;
    }

}
