/*
 * Decides whether to show the answering tip, using a boolean flag kept in PreferenceUtils.
 */
package com.dalletro.main.utils;

import com.app.util.PreferenceUtils;

/**
 * 答题提示：只在第一次进入考试时提示一次。
 */
public class LearnerCountUtils {
    private static final String ANSWER_TIP_SHOWN = "answer_tip_shown";

    public static boolean shouldShowAnswerTip() {
        PreferenceUtils preferences = PreferenceUtils.getInstance();
        if (preferences.getBoolean(ANSWER_TIP_SHOWN, false)) {
            return false;
        }
        // The flag is written before returning true, so the first call shows the tip and every
        // later call returns false.
        preferences.putBoolean(ANSWER_TIP_SHOWN, true);
        return true;
    }
}
