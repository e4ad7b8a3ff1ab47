/*
 * Fetches the home pass-rate analysis and walks the user through up to three dialogs in order: the
 * analysis text, the scoring results, then a purchase recommendation. show() starts the request
 * under the activity's loading state. On a successful response the AnalysisP is cached, and its
 * is_show flag decides whether to start at the analysis dialog or jump straight to the
 * recommendation. Each dialog's listener dismisses it and opens the next, and each show is skipped
 * if the activity is finishing or destroyed.
 */
package com.dalletro.main.utils;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.model.protocol.AnalysisP;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.dialog.PassingRateDialog;
import com.dalletro.main.dialog.RecommendedPurchaseDialog;
import com.dalletro.main.dialog.ScoringResultsDialog;

public class PassingRateUtil{
    /**
     * Set only by a successful show() response; the dialog chain reads it at every step.
     */
    private AnalysisP analysisP;
    private IUserController iUserController;
    private BaseActivity activity;

    public PassingRateUtil(BaseActivity activity){
        this.activity=activity;
        iUserController= ControllerFactory.getUserController();
    }

    /**
     * Does nothing until show() has cached an analysis.
     */
    public void showAnalysis(){
        if(analysisP!=null) {
            PassingRateDialog passingRateDialog = new PassingRateDialog(activity,analysisP.getAnalysis_text());
            passingRateDialog.setCompletionListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, Object item) {
                    passingRateDialog.dismiss();
                    // Position and item are ignored; any completion advances the chain to the
                    // scoring dialog.
                    showScoringResutls();
                }
            });
            if(!activity.isFinishing()&&!activity.isDestroyed())
                passingRateDialog.show();
        }
    }

    private void showScoringResutls(){
        // Receives the whole cached analysis, not just the text.
        ScoringResultsDialog scoringResultsDialog=new ScoringResultsDialog(activity,analysisP);
        scoringResultsDialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                scoringResultsDialog.dismiss();
                // Final step: the recommendation follows the scoring results.
                recommendedPurchaseDialogshow();
            }
        });

        if(!activity.isFinishing()&&!activity.isDestroyed())
            scoringResultsDialog.show();


    }

    /**
     * 请求分析数据并展示弹窗
     */
    public void show(){
        // Loading begins before the request and is ended in the callback before any check, so a
        // failed or null response also ends it.
        activity.startRequestData();
        iUserController.homePreAnalysis(new RequestDataCallback<AnalysisP>() {
            @Override
            public void dataCallback(AnalysisP analysisP) {
                super.dataCallback(analysisP);
                activity.requestDataFinish();
                // On a null or error response, nothing is shown and any previously cached analysis
                // is kept.
                if(analysisP!=null&&analysisP.isErrorNone()){
                    PassingRateUtil.this.analysisP=analysisP;
                    if(PassingRateUtil.this.analysisP.isIs_show()){//分析
                        showAnalysis();
                    }else {//推荐
                        recommendedPurchaseDialogshow();
                    }
                }
            }
        });
    }

    /**
     * 推荐购买
     */
    private void recommendedPurchaseDialogshow(){
        // Guards direct use before an analysis exists.
        if(analysisP==null)return;
        RecommendedPurchaseDialog recommendedPurchaseDialog=new RecommendedPurchaseDialog(activity,analysisP.getRecommend(),null);
        if(!activity.isFinishing()&&!activity.isDestroyed())
            recommendedPurchaseDialog.show();
    }
}
