/*
 * Feeds WordsFilter five recognised lines from an 800-wide picture and checks how they are
 * grouped. line() builds each WordsResult with its box, and filter() returns one block for each
 * numbered line, with the lines below it merged into that block.
 */
package com.baidu.ocr.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.baidu.ocr.ui.mode.OrcWordsLocation;
import com.baidu.ocr.ui.mode.WordsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The photo search boxes: recognised lines become one box per numbered question. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordsFilterTest {

    private static WordsResult line(String words, int left, int top, int width, int height) {
        WordsResult line = new WordsResult();
        line.setWords(words);
        OrcWordsLocation location = new OrcWordsLocation();
        location.setLeft(left);
        location.setTop(top);
        location.setWidth(width);
        location.setHeight(height);
        line.setLocation(location);
        return line;
    }

    @Test
    public void numberedLinesStartQuestionsAndTheLinesBelowJoinThem() {
        // The blank third line is not joined; the lines starting with "1．" and "（2）" each begin a
        // block.
        List<WordsResult> blocks = WordsFilter.filter(Arrays.asList(
                line("1．下列哪项是正确的", 20, 10, 400, 30),
                line("A.甲  B.乙", 30, 50, 600, 30),
                line(" ", 30, 90, 100, 30),
                line("（2）以下说法", 20, 130, 300, 30),
                line("C.丙", 10, 170, 900, 30)), 800);

        assertEquals(2, blocks.size());
        OrcWordsLocation first = blocks.get(0).getLocation();
        assertEquals(20, first.getLeft());
        assertEquals(10, first.getTop());
        // 70 is the first top, 10, down to the A line's bottom, 50+30=80; joining the blank line
        // at 90 would have given 110.
        assertEquals("from the first line's top to the last line's bottom", 70, first.getHeight());
        // The widest right edge is 30+600=630, less the block's left of 20, which gives 610.
        assertEquals("to the widest line's right edge", 610, first.getMaxWidth());
        // Counts the two joined lines; the blank one is not among them.
        assertEquals(2, blocks.get(0).getLineNumber());
        assertEquals("1．下列哪项是正确的A.甲  B.乙", blocks.get(0).getSbContent().toString());
        OrcWordsLocation second = blocks.get(1).getLocation();
        // Left is the leftmost line's left: 10 from the C line, not 20.
        assertEquals(10, second.getLeft());
        assertEquals(130, second.getTop());
        assertEquals(70, second.getHeight());
        // The C line reaches 10+900=910; that is capped at the picture width of 800, and less the
        // left of 10 it gives 790.
        assertEquals("not past the picture's right edge", 790, second.getMaxWidth());
    }
}
