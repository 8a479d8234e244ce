/*
 * Holds one selectable tag: a display name, a tagName, a Boolean click flag and an int
 * isMultiChoice value, set through either constructor and changed through plain setters.
 */
package com.talvirio.lifeseller.bean;

public class TagBean {

    private String name;
    private String tagName;
    /**
     * Both constructors box a primitive boolean into this field, so it is never null right after
     * construction. Only setClick(null) can make getClick() return null, and unboxing that value
     * throws NullPointerException.
     */
    private Boolean isClick;
    private int isMultiChoice;


    /**
     * Leaves isMultiChoice at the int default of 0.
     */
    public TagBean(String tagName, boolean isClick, String name) {
        this.tagName = tagName;
        this.isClick = isClick;
        this.name = name;
    }

    public TagBean(String tagName, boolean isClick, String name, int isMultiChoice) {
        this.tagName = tagName;
        this.isClick = isClick;
        this.name = name;
        this.isMultiChoice = isMultiChoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Boolean getClick() {
        return isClick;
    }

    public void setClick(Boolean click) {
        isClick = click;
    }

    public int getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(int isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }
}
