/*
 * Loads and pages question cards, resets them, and fetches a plans-node result for a CardView, all
 * driven by one QuestionsForm. setForm must be called first: each request method returns without
 * doing anything while the form is null. loadCards stores the first page in cardList.
 * loadMoreCards sends that stored page back to the controller as the cursor for the next page and
 * replaces it as pages arrive. Replies come back through DataCallback and are passed on to the
 * view.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.util.Logger;
import com.google.gson.Gson;

import app.bridge.DataCallback;
import app.mvp.view.CardView;

public class CardPresenter extends ProtocolPresenter {
    private CardView cardView;
    private BaseProductApi controller;
    private QuestionsForm form;
    /**
     * Last page received. loadCards sets it on any successful reply, but loadMoreCards sets it
     * only on a non-empty one. While it is null, loadMoreCards reports that there are no more
     * cards.
     */
    private CardListP cardList;

    public CardPresenter(CardView view) {
        super(view);
        cardView = view;
        controller = ControllerFactory.getPresenter();
    }

    public void setView(CardView view) {
        cardView = view;
    }



    public void loadPlansNode() {
        if(form == null){
            return;
        }
        cardView.startRequestData();
        Logger.error("alice","userPlansNodeFinish:" + new Gson().toJson(form));
        controller.getCompleteResult(form, new DataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP p) {
                super.dataCallback(p);
                // requestDataFinish runs before the reply is checked, so the loading state ends on
                // failures too.
                cardView.requestDataFinish();
                if(checkResponse(p, true)){
                    if(p.isErrorNone()){
                        cardView.showPlansNode(p);
                    }else{
                        cardView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    public void loadCards() {
        if(form == null){
            return;
        }
        cardView.startRequestData();
        // No cursor is passed, so every call loads the first page.
        controller.getQuestionCard(null, form, new DataCallback<CardListP>() {
            @Override
            public void dataCallback(CardListP cardListP) {
                super.dataCallback(cardListP);
                cardView.requestDataFinish();
                // A null or error reply is dropped without a message. A successful but empty page
                // is still stored as cardList, but nothing is shown.
                if(cardListP != null && cardListP.isErrorNone()){
                    cardList = cardListP;
                    if(cardListP.getCard_list() != null && cardListP.getCard_list().size() > 0){
                        cardView.showCards(cardListP);
                    }
                }
            }
        });
    }



    public QuestionsForm getForm() {
        return form;
    }

    public BaseProductApi getController() {
        return controller;
    }

    public CardView getView() {
        return cardView;
    }

    public void loadMoreCards() {
        if(form == null){
            return;
        }
        // No request is sent when no page has loaded yet or the last page loaded was the final
        // one.
        if (cardList != null && !cardList.isLastPaged()) {
            controller.getQuestionCard(cardList, form, new DataCallback<CardListP>() {
                @Override
                public void dataCallback(CardListP p) {
                    super.dataCallback(p);
                    // Paging does not call startRequestData; every path through this callback ends
                    // with hideLoadMore.
                    if (p == null || !p.isErrorNone()) {
                        cardView.hideLoadMore();
                        return;
                    }
                    // An empty page leaves cardList on the previous page, so the next
                    // loadMoreCards asks again with the same cursor; appendCards still receives
                    // the empty reply.
                    if (p.getCard_list() != null && p.getCard_list().size() > 0 ) {
                        cardList = p;
                    }
                    cardView.appendCards(p);
                    cardView.hideLoadMore();
                }
            });
        } else {
            cardView.showNoMoreCards();
        }

    }

    public void resetCard() {
        if(form == null){
            return;
        }

        cardView.startRequestData();
        controller.resetCard(form, new DataCallback<CardResetP>() {
            @Override
            public void dataCallback(CardResetP cardResetP) {
                super.dataCallback(cardResetP);
                cardView.requestDataFinish();
                // A null reply only ends the loading state, with no message.
                if(cardResetP != null){
                    if(cardResetP.isErrorNone()){
                        cardView.showResetResult(cardResetP);
                    }else{
                        cardView.showToast(cardResetP.getError_reason());
                    }
                }
            }
        });
    }

    public void setForm(QuestionsForm form) {
        this.form = form;
    }

    public void setController(BaseProductApi controller) {
        this.controller = controller;
    }
}
