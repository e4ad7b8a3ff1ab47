package com.baidu.ocr.ui.mode;

/**
 * Where a recognised line stands in the picture, in pixels; maxWidth is the widest line of a question block.
 */
public class OrcWordsLocation {
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * Stays 0 unless WordsFilter sets it: the distance from left to the furthest line end in the
     * block, capped at the image width.
     */
    private int maxWidth;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
