/*
 * Loads the coin overview for an ECoinsView, keeps two config lists filled from it, and runs the
 * sign-in and task-redemption requests that change the coin state. Every load goes through
 * resetConfigs, which drops the cached configs and empties both lists before calling loadCoins.
 * coinsCallback then stores the response and appends its two config lists. signIn, and a
 * successful redemption of type 1, 3 or 4, end in resetConfigs, so the lists are rebuilt from
 * fresh data. All view updates happen in the controller callbacks.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ProjectConfigsB;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.model.protocol.SignCoinP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.ECoinsView;

import java.util.ArrayList;
import java.util.List;

public class CoinsPresenter extends CurrentExaminationPresenter {

    private ECoinsView view = null;

    private BaseProductApi controller;

    /**
     * Holds the last successful response. When its config fields are null, coinsCallback empties
     * the lists before appending.
     */
    private ECoinsP coinsData = new ECoinsP();

    /**
     * Both lists go out by reference through the getters, so callers see them cleared and refilled
     * in place.
     */
    private List<ProjectConfigsB> configs1 = new ArrayList<>();
    private List<ProjectConfigsB> configs2 = new ArrayList<>();

    /**
     * When true, loadCoins skips startRequestData, but the callback still calls requestDataFinish.
     */
    boolean silentLoad = false;

    public CoinsPresenter(ECoinsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    private void loadCoins() {
        if (!silentLoad) {
            view.startRequestData();
        }
        controller.loadECoins(coinsCallback);
    }

    private DataCallback<ECoinsP> coinsCallback = new DataCallback<ECoinsP>() {
        @Override
        public void dataCallback(ECoinsP p) {

            view.requestDataFinish();
            if (!checkResponse(p, true))
                return;
            if (p.getError() == 0) {
                // the lists are only emptied after resetConfigs() dropped the cached configs
                if (coinsData.getProject_configs1() == null) {
                    configs1.clear();
                }
                if (coinsData.getProject_configs2() == null) {
                    configs2.clear();
                }
                coinsData = p;
                if(p.getProject_configs1() != null){
                    configs1.addAll(p.getProject_configs1());
                }
                if(p.getProject_configs2() != null){
                    configs2.addAll(p.getProject_configs2());
                }
                view.showECoins(p);

            } else {
                view.showToast(p.getError_reason());
            }
        }
    };

    public List<ProjectConfigsB> getConfigs2() {
        return configs2;
    }

    public void setSilentLoad(boolean isSilentLoad){
        this.silentLoad = isSilentLoad;
    }


    public void signIn() {
        // Sends 10 with the sign-in. The view is not put into its loading state here, yet
        // requestDataFinish is still called on the reply. On success a non-empty url is opened,
        // otherwise a non-empty error_reason is shown as the message. resetConfigs then reloads
        // the coins in both cases.
        controller.signCoin(10, new DataCallback<SignCoinP>() {
            @Override
            public void dataCallback(SignCoinP p) {
                view.requestDataFinish();
                if (!checkResponse(p, true))
                    return;
                if (p.getError() == 0) {
                    if (!TextUtils.isEmpty(p.getUrl())) {
                        AppUtils.openUrl(p.getUrl());
                    } else if(!TextUtils.isEmpty(p.getError_reason())) {
                        view.showToast(p.getError_reason());
                    }
                    resetConfigs();
                }
            }
        });
    }

    public void redeemCoins(final String type, String id) {
        controller.doUserTask(type, id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                view.requestDataFinish();
                if (!checkResponse(p, true))
                    return;
                if (p.getError() == 0) {
                    if (!TextUtils.isEmpty(p.getUrl())) {
                        AppUtils.openUrl(p.getUrl());
                    } else if(!TextUtils.isEmpty(p.getError_reason())) {
                        view.showToast(p.getError_reason());
                    }
                    // Only these task types reload the configs and hide the coins view. Other
                    // types just open the url or show the message.
                    if (type.equals("1") || type.equals("3") || type.equals("4")) {
                        resetConfigs();
                        view.setCoinsVisible(false);
                    }
                    Log.e("lmc",type);
                }
            }
        });
    }

    /**
     * Nulls the configs on the cached response object and clears both lists in place, then starts
     * a new load. The lists stay empty until coinsCallback appends the new configs.
     */
    public void resetConfigs(){
        coinsData.setProject_configs1(null);
        configs1.clear();
        coinsData.setProject_configs2(null);
        configs2.clear();
        loadCoins();
    }

    public List<ProjectConfigsB> getConfigs1() {
        return configs1;
    }

}
