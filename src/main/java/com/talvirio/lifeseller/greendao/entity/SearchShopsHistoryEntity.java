/*
 * A plain data holder for a history row. One constructor builds a new row and leaves the key null;
 * the other takes every column, for rows read back. All fields can be changed through setters.
 */
package com.talvirio.lifeseller.greendao.entity;

/**
 * One search-history row (table SEARCH_SHOPS_HISTORY_ENTITY): the searched text, when it was
 * searched and which search it came from.
 */
public class SearchShopsHistoryEntity {

    /**
     * Null until inserted; the database assigns it.
     */
    private Long id;
    private String searchName;
    /**
     * A long as given by the caller; nothing here fixes its unit.
     */
    private long date;
    /**
     * Which search the entry came from; its values are chosen by the callers.
     */
    private int type;

    public SearchShopsHistoryEntity(String searchName, long date, int type) {
        this(null, searchName, date, type);
    }

    public SearchShopsHistoryEntity(Long id, String searchName, long date, int type) {
        this.id = id;
        this.searchName = searchName;
        this.date = date;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
