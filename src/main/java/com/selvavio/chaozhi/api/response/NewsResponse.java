/*
 * Holds one page of news rows and the row count across all pages.
 */
package com.selvavio.chaozhi.api.response;

import java.util.ArrayList;
import com.selvavio.chaozhi.api.bean.NewBean;

/**
 * One page of news and the count of all.
 */
public class NewsResponse {
    private ArrayList<NewBean> rows;
    /**
     * rows.size() against total shows what is left to load, e.g. 20 loaded of 45 leaves 25.
     */
    private int total;

    public ArrayList<NewBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<NewBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
