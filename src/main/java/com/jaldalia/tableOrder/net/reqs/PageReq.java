/*
 * setPageNo changes only the page, so every page fetched through the same instance uses the
 * pageSize given at construction.
 */
package com.jaldalia.tableOrder.net.reqs;

/**
 * Paging fields of a list request; pageNo starts at 1.
 */
public class PageReq {

    private int pageNo;
    private int pageSize;

    public PageReq(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
