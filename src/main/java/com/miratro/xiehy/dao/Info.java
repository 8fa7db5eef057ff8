package com.miratro.xiehy.dao;

/**
 * Database entity of a sub-classify's progress: the saved cursor and the question total.
 */
public class Info {

    private Long id;
    private String classify;
    private String sbclassify;
    private int cursor;
    private int total;

    public Info() {
    }

    public Info(Long id, String classify, String sbclassify, int cursor, int total) {
        this.id = id;
        this.classify = classify;
        this.sbclassify = sbclassify;
        this.cursor = cursor;
        this.total = total;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getSbclassify() {
        return sbclassify;
    }

    public void setSbclassify(String sbclassify) {
        this.sbclassify = sbclassify;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
