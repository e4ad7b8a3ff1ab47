/*
 * Holds one memorisation point: id, title, body text and an int collect flag. Two public booleans
 * sit alongside for local marking. Unlike most beans in this package, it extends nothing.
 */
package com.app.baseproduct.model.bean;

/*
记忆
 */
public class ReciteBookPointB {

    private String id;//": "125",
    private String title;//": "企业所得税特征",
    private String content;//": "重要 1 一般纳税人 什么时候算一般纳税人，是企业所得税特征吗？ 不一定，有可能有的小规模纳税也被成为一般纳税人",
    private int is_collect;//": 1

    /**
     * Public fields with no accessors, both defaulting to false. Nothing here stops both from
     * being true at once.
     */
    public boolean isBad ,isGood;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_collect() {
        return is_collect;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
