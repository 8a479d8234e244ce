/*
 * Holds one entry for an indexed list: IndexableEntity reads getFieldIndexBy to get the index
 * text, which is nick, and hands back a pinyin through setFieldPinyinIndexBy. nick serves both as
 * the shown name and as the index key.
 */
package com.talvirio.lifeseller.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city in the indexed city list, indexed by nick.
 */
public class UserEntity implements IndexableEntity {

    private String nick;
    private String value;
    private String pinyin;

    /**
     * Sets nick and value; pinyin stays null until the list supplies it.
     */
    public UserEntity(String nick, String value) {
        this.nick = nick;
        this.value = value;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }

    /**
     * Writes the same nick field as setNick, so changing the index text also changes the shown
     * name.
     */
    public void setFieldIndexBy(String indexField) {
        this.nick = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Stores the pinyin handed back by the list; no getter exposes it here.
        this.pinyin = pinyin;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
