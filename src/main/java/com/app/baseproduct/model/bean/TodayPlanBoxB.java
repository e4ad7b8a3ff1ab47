package com.app.baseproduct.model.bean;

/**
 * The box of today's plan: what it asks for and its data.
 */
public class TodayPlanBoxB {
    /**
     * action is text and null until set; compare it with equals.
     */
    private String action;
    /**
     * data is null until set; check it before reading.
     */
    private Data data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * What the box tells: the chat group, how many joined or shared, and how many questions sharing adds.
     */
    public static class Data {
        private String chat_group;
        /**
         * join_num, share_num and num are text. Parse them before doing sums, since as text "9"
         * sorts after "10".
         */
        private String join_num;
        private String share_num;
        private String num;

        public String getChat_group() {
            return chat_group;
        }

        public void setChat_group(String chat_group) {
            this.chat_group = chat_group;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
