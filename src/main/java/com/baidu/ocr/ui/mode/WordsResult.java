/*
 * Bean for one result entry holding its words and location. It also keeps a line counter and a
 * text buffer, which callers grow through addOneLineNumber and addContent.
 */
package com.baidu.ocr.ui.mode;

public class WordsResult {

    private String words;

    private OrcWordsLocation location;

    /**
     * Starts at 1, so after two addOneLineNumber calls it is 3.
     */
    private int lineNumber = 1;

    private StringBuilder sbContent  = new StringBuilder();

    public OrcWordsLocation getLocation() {

        return location;
    }

    public void setLocation(OrcWordsLocation location) {

        this.location = location;
    }

    public int getLineNumber() {

        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {

        this.lineNumber = lineNumber;
    }

    /**
     * Returns the builder field itself, so appends made by the caller change this entry's content.
     */
    public StringBuilder getSbContent() {

        return sbContent;
    }

    public String getWords() {

        return words;
    }

    public void setWords(String words) {

        this.words = words;
    }

    public void addContent(String content) {

        this.sbContent.append(content);

    }

    public void addOneLineNumber() {

        lineNumber += 1;

    }

}
