/*
 * Plain entity holding one row's id, two category fields, question, answer, store and banswer.
 * Constructors and setters store values as given, while getAnswer and getBanswer pass the stored
 * field through DeCode.decode, so a value read back from those getters can differ from the value
 * that was set.
 */
package com.miratro.xiehy.dao;

import com.miratro.base.tools.DeCode;

/**
 * Database entity of a xiehouyu record.
 */
public class Xiehouyu {

    private Long id;
    private String sbclassify;
    private String question;
    private String answer;
    private String store;
    private String classify;
    private String banswer;

    public Xiehouyu() {
    }

    public Xiehouyu(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the column order; answer and banswer are taken as stored, in encoded form,
     * since the getters decode them.
     */
    public Xiehouyu(Long id, String sbclassify, String question, String answer, String store, String classify, String banswer) {
        this.id = id;
        this.sbclassify = sbclassify;
        this.question = question;
        this.answer = answer;
        this.store = store;
        this.classify = classify;
        this.banswer = banswer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSbclassify() {
        return sbclassify;
    }

    public void setSbclassify(String sbclassify) {
        this.sbclassify = sbclassify;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /** Answers are stored encoded; returns the decoded text. */
    public String getAnswer() {
        return DeCode.decode(answer);
    }

    /**
     * Stores the value unchanged; pass the encoded form, because getAnswer decodes whatever is
     * stored here.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /** Returns the decoded text of the stored value. */
    public String getBanswer() {
        return DeCode.decode(banswer);
    }

    /**
     * Like setAnswer, the value is kept as given and only decoded on read.
     */
    public void setBanswer(String banswer) {
        this.banswer = banswer;
    }

}
