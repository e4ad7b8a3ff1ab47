/*
 * Declares callbacks that show a prompt, with or without a message.
 */
package app.mvp.view;

import com.app.iview.IView;

public interface PromptView extends IView {

    void showPrompt();

    void showPromptMessage(String message);
}
