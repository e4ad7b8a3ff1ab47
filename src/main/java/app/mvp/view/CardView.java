package app.mvp.view;

import com.app.baseproduct.model.protocol.CardListP;
import com.app.baseproduct.model.protocol.CardResetP;
import com.app.baseproduct.model.protocol.PlansNodeP;

import com.app.iview.IView;

/**
 * The answer card after a practice: the node's result, the card pages, and a reset of the record.
 */
public interface CardView extends IView {

    void showPlansNode(PlansNodeP plansNodeP);

    void showCards(CardListP cardListP);

    /**
     * A later page of cards, delivered after showCards.
     */
    void appendCards(CardListP cardListP);

    void hideLoadMore();

    /**
     * No further page of cards exists.
     */
    void showNoMoreCards();

    void showResetResult(CardResetP cardResetP);
}
