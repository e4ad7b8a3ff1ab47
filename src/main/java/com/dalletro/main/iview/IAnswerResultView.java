/*
 * Single-callback view for the answer result screen, fed an ExerciseResultP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ExerciseResultP;

public interface IAnswerResultView extends IBaseView {
    //每日一练提交后返回结果
    void dailyExerciseResult(ExerciseResultP exerciseResultP);
}
