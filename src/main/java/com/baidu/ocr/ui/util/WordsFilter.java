/*
 * Takes OCR lines in list order and folds them into question blocks in a single pass. The current
 * block and its rightmost edge carry over between iterations: a numbered line opens a new block,
 * and any other line extends the current one. The block's box grows downward and leftward with
 * each merged line.
 */
package com.baidu.ocr.ui.util;

import android.text.TextUtils;

import com.baidu.ocr.ui.mode.OrcWordsLocation;
import com.baidu.ocr.ui.mode.WordsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 把识别出的文字行合成题目块：以题号开头的行开始新的一题，其后的行并入该题；空行丢弃。
 * 每块的位置从第一行的左上角起，高到最后一行的底部，maxWidth 为各行最右端到块左边的距离(不超出图片)。
 */
public class WordsFilter {
    /**
     * 题号：1. 1、 1．(1) （1） 一、
     */
    private static final Pattern QUESTION_START =
            Pattern.compile("^\\s*(\\d+\\s*[.．、]|[(（]\\s*\\d+\\s*[)）]|[一二三四五六七八九十]+\\s*[、.．])");

    /**
     * Lines must come in reading order, top to bottom, because each unnumbered line is merged into
     * whichever block was opened last.
     */
    public static List<WordsResult> filter(List<WordsResult> lines, int imageWidth) {
        List<WordsResult> blocks = new ArrayList<>();
        WordsResult block = null;
        // Rightmost edge of the current block in image coordinates; it is reset whenever a new
        // block opens.
        int right = 0;
        for (WordsResult line : lines) {
            OrcWordsLocation location = line.getLocation();
            // Lines with no location, or with only whitespace, are skipped and neither open nor
            // break a block.
            if (location == null || TextUtils.isEmpty(line.getWords()) || TextUtils.isEmpty(line.getWords().trim())) {
                continue;
            }
            int lineRight = location.getLeft() + location.getWidth();
            // The first usable line always opens a block even with no question number, so text
            // before the first question forms its own block.
            if (block == null || QUESTION_START.matcher(line.getWords()).find()) {
                block = new WordsResult();
                block.setWords(line.getWords());
                block.addContent(line.getWords());
                OrcWordsLocation box = new OrcWordsLocation();
                box.setLeft(location.getLeft());
                box.setTop(location.getTop());
                box.setWidth(location.getWidth());
                box.setHeight(location.getHeight());
                block.setLocation(box);
                blocks.add(block);
                right = lineRight;
            } else {
                OrcWordsLocation box = block.getLocation();
                block.addContent(line.getWords());
                block.addOneLineNumber();
                int left = Math.min(box.getLeft(), location.getLeft());
                box.setLeft(left);
                // The top never moves, so the new height runs from the first line's top to the
                // lowest bottom. Example: top 100 and height 40 (bottom 140) merged with a line at
                // top 150 and height 30 (bottom 180) gives a height of 80. Width keeps the first
                // line's value.
                box.setHeight(Math.max(box.getTop() + box.getHeight(), location.getTop() + location.getHeight()) - box.getTop());
                right = Math.max(right, lineRight);
            }
            OrcWordsLocation box = block.getLocation();
            // Recomputed after every line. Example: left 20, right 700, imageWidth 640 gives
            // maxWidth 620.
            box.setMaxWidth(Math.min(right, imageWidth) - box.getLeft());
        }
        return blocks;
    }
}
