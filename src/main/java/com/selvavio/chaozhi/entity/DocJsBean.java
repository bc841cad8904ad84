/*
 * Holds one list of DataLibraryBean items; getData returns the stored list itself, null until
 * setData runs.
 */
package com.selvavio.chaozhi.entity;

import com.selvavio.chaozhi.api.bean.DataLibraryBean;

import java.util.ArrayList;

public final class DocJsBean {
    private ArrayList<DataLibraryBean> data;

    public final ArrayList<DataLibraryBean> getData() {
        return this.data;
    }

    public final void setData(ArrayList<DataLibraryBean> data) {
        this.data = data;
    }
}
