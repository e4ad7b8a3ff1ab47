package app.mvp.view;

import mvp.BaseView;

public interface PromptView extends BaseView {

    void showPrompt();

    /**
     * Same prompt, but with a given message.
     */
    void showPromptMessage(String message);
}
