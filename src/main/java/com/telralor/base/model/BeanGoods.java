/*
 * Holds the data for one goods item on the recharge page as a plain bean: the selected state, the
 * amount, and the display texts, ids, and image url set through its accessors.
 */
package com.telralor.base.model;

/**
 * One goods item of the recharge page: selected state, amount, title, amount and original amount
 * texts, goods id and tag image url.
 */
public class BeanGoods {

    /**
     * Selection state for the list; false until setSelected is called.
     */
    private boolean selected;
    /**
     * Unlike the other fields, it can be written but has no getter here.
     */
    private String amount;
    private String title;
    /**
     * Display text for the amount; the value shown is exactly what was set, with no formatting
     * done here.
     */
    private String amountText;
    /**
     * Display text for the original amount before any discount.
     */
    private String originalAmountText;
    private String goodsId;
    /**
     * Url of the tag image, which could be loaded through ImageLoader2.
     */
    private String tagImageUrl;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getOriginalAmountText() {
        return originalAmountText;
    }

    public void setOriginalAmountText(String originalAmountText) {
        this.originalAmountText = originalAmountText;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTagImageUrl() {
        return tagImageUrl;
    }

    public void setTagImageUrl(String tagImageUrl) {
        this.tagImageUrl = tagImageUrl;
    }
}
