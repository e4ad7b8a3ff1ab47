/*
 * Text item built from three parts, firstText, label and lastText, which toString() joins and
 * length() measures. It also carries record fields such as type, coin, nickname, remark and
 * created-at text, which neither method uses. The parts start as empty strings, so a fresh object
 * gives "" and 0.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class MarqueeB extends Form {
    private String firstText ="";
    private String label ="";
    private String lastText ="";

        private String type;
        private String type_text;
        private String coin;
        private String user_nickname;
        private String remark;
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


        private String created_at_text;

        public String getType() {
            return type;
        }

        public String getType_text() {
            return type_text;
        }

        public String getCoin() {
            return coin;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getCreated_at_text() {
            return created_at_text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setCreated_at_text(String created_at_text) {
            this.created_at_text = created_at_text;
        }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLastText() {
        return lastText;
    }

    public void setLastText(String lastText) {
        this.lastText = lastText;
    }


    /**
     * Sums the three part lengths, the same as toString().length(). A part set to null through its
     * setter makes this throw NullPointerException.
     */
    public int length() {
        return firstText.length()+label.length()+lastText.length();
    }

    @Override
    public String toString() {
        // Plain concatenation, e.g. ("Hi ", "Bob", "!") gives "Hi Bob!" of length 7; a null part
        // set by its setter prints as "null".
        return firstText+label+lastText;
    }


    public MarqueeB(){

    }

    /**
     * Null arguments are skipped, so that field keeps its "" default, e.g. ("a", null, "bc") gives
     * "abc" with length 3. Non-null arguments, including "", replace the default.
     */
    public MarqueeB(String firstText, String label, String lastText) {
        if (firstText!=null)
        this.firstText = firstText;
        if (label!=null)
        this.label = label;
        if (lastText!=null)
        this.lastText = lastText;
    }
}
