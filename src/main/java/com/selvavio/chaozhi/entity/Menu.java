/*
 * Wraps one list of strings; getList returns the stored reference, null until setList runs.
 */
package com.selvavio.chaozhi.entity;

import java.util.ArrayList;

public final class Menu {
    private ArrayList<String> list;

    public final ArrayList<String> getList() {
        return this.list;
    }

    public final void setList(ArrayList<String> list) {
        this.list = list;
    }
}
