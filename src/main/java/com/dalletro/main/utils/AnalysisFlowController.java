/*
 * Loads pre-analysis data and walks the user through a chain of up to three dialogs: passing rate,
 * then scoring results, then recommended purchase. loadAnalysis must run first, because every
 * later step reads the analysis field it stores on success. Each dialog's listener dismisses that
 * dialog and opens the next one. Every show is skipped while the activity is finishing or
 * destroyed, which ends the chain at that point.
 */
package com.dalletro.main.utils;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.AnalysisP;
import com.dalletro.main.dialog.PassingRateDialog;
import com.dalletro.main.dialog.RecommendedPurchaseDialog;
import com.dalletro.main.dialog.ScoringResultsDialog;

import app.bridge.DataCallback;

public class AnalysisFlowController {

    private BaseActivity activity;
    private BaseProductApi controller;
    /**
     * Null until loadAnalysis gets a successful result; a failed load leaves any earlier value in
     * place.
     */
    private AnalysisP analysis;
    String paperId;

    public AnalysisFlowController(BaseActivity activity, String paperId) {
        this.activity = activity;
        this.paperId = paperId;
        this.controller = ControllerFactory.getPresenter();
    }

    // 事件回调处理方法
    private void onPassingRateDismissed(PassingRateDialog dialog, int confirm, Object obj) {
        // The confirm and obj values are ignored, so any completion moves on to scoring results,
        // but only while the activity is alive.
        if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null) {
            dialog.dismiss();
            showScoringResults();
        }
    }

    private void onScoringResultsDismissed(ScoringResultsDialog dialog, int confirm, Object obj) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
            showRecommendedPurchase(paperId);
        }
    }

    // 显示推荐购买弹窗
    private void showRecommendedPurchase(String paperId) {
        // With no data or an empty recommend list the chain ends quietly and no click is reported.
        if (analysis == null) {
            return;
        }

        if (analysis.getRecommend() == null || analysis.getRecommend().size() == 0) {
            return;
        }

        RecommendedPurchaseDialog recommendDialog = new RecommendedPurchaseDialog(activity, analysis.getRecommend(), paperId);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The click report is sent only when the dialog is actually shown, and its response is
            // discarded through an empty callback.
            ControllerFactory.getPresenter().reportClick(paperId, new DataCallback<>());
            recommendDialog.show();
        }
    }

    // 显示评分结果弹窗
    private void showScoringResults() {
        ScoringResultsDialog scoringResultsDialog = new ScoringResultsDialog(activity, analysis);
        // The lambda captures the dialog itself so the completion handler can dismiss it.
        scoringResultsDialog.setListener((confirm, result) -> onScoringResultsDismissed(scoringResultsDialog, confirm, result));

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            scoringResultsDialog.show();
        }
    }

    // 加载分析
    public void loadAnalysis() {
        activity.startRequestData();
        controller.getPreAnalysis(new DataCallback<AnalysisP>() {
            @Override
            public void dataCallback(AnalysisP result) {
                super.dataCallback(result);
                // Loading state ends before the result is checked, so it also ends on null or
                // error results.
                activity.requestDataFinish();
                if (result != null && result.isErrorNone()) {
                    analysis = result;
                    // 需要显示及格率弹窗时先展示，否则直接展示推荐购买
                    if (analysis.isIs_show()) {
                        showPassingRate();
                    } else {
                        showRecommendedPurchase(paperId);
                    }
                }
            }
        });
    }

    // 显示通过率弹窗
    public void showPassingRate() {
        if (analysis != null) {
            PassingRateDialog passingRateDialog = new PassingRateDialog(activity, analysis.getAnalysis_text());
            passingRateDialog.setCompletionListener((confirm, result) -> onPassingRateDismissed(passingRateDialog, confirm, result));

            if (!activity.isFinishing() && !activity.isDestroyed()) {
                passingRateDialog.show();
            }
        }
    }

}
