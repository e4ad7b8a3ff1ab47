/*
 * Fetches a daily exercise result using a page value and an again value kept as presenter state,
 * which callers set through the setters before calling dailyExerciseResult; an error-free reply
 * goes to the view.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IAnswerResultView;

/**
 * 答题结果界面
 */
public class AnswerResultPresenter extends BasePresenter {
    private IAnswerResultView iView;
    private IUserController iUserController;
    /**
     * Defaults to "1" and is sent as it stands with each request.
     */
    private String pag ="1";
    /**
     * Null until setAgain is called, and then sent as it stands.
     */
    private String again;

    public String getAgain() {
        return again;
    }

    public void setAgain(String again) {
        this.again = again;
    }

    public void setPag(String pag) {
        this.pag = pag;
    }

    public String getPag() {
        return pag;
    }

    public AnswerResultPresenter(IAnswerResultView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    public void dailyExerciseResult(){
        iView.startRequestData();
        //传一个pag 和一个again
        iUserController.dailyExerciseResult(pag,again, new RequestDataCallback<ExerciseResultP>() {
            @Override
            public void dataCallback(ExerciseResultP exerciseResultP) {
                super.dataCallback(exerciseResultP);
                iView.requestDataFinish();
                // A reply with an error clears the loading state a second time and shows no
                // message.
                if(checkCallbackData(exerciseResultP, false)){
                    if(exerciseResultP.isErrorNone()){
                        iView.dailyExerciseResult(exerciseResultP);
                    }else{
                        iView.requestDataFinish();
                    }
                }
            }
        });
    }

}
