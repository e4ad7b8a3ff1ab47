package app.mvp.view;

/**
 * What the exam question pages ask of their screen: send an answer, move on after answering, and
 * show a prompt.
 */
public interface ExaminationAnswerListener {

    /**
     * @param index 题目序号，从 1 开始
     */
    void submitAnswer(String id, String answer, String index);

    /**
     * Called once a question is answered, so the screen can move on.
     */
    void onAnswered();

    void showToast(String text);
}
