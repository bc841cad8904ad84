/*
 * Holds one page of product rows and the total product count.
 */
package com.selvavio.chaozhi.api.response;

import java.util.ArrayList;
import com.selvavio.chaozhi.api.bean.ProductBean;

/**
 * One page of products and the count of all.
 */
public class ProductResponse {
    private ArrayList<ProductBean> rows;
    /**
     * A long, so assigning it to an int needs a cast; e.g. total 45 with 20 rows loaded leaves 25.
     */
    private long total;

    public ArrayList<ProductBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ProductBean> rows) {
        this.rows = rows;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
