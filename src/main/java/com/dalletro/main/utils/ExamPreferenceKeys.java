package com.dalletro.main.utils;

/**
 * 考试相关 sp
 */
public class ExamPreferenceKeys {

    /**
     * 练习模式
     */
    public static final String PRACTICE_MODEL = "practice_model";

    /**
     * 考试模式
     */
    public static final String EXAM_MODEL = "exam_model";

    /**
     * 考试资料
     */
    public static final String EXAMINATION_MATERIAL = "examination_material";
}
