/*
 * Stand-in for the laser platform maker's SupQueryResult, which cannot be had here:
 * one page of a query (list and rows), the count, and the page tools.
 */
package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.ArrayList;
import java.util.List;

public class SupQueryResult<T> {
    private List<T> list = new ArrayList<>();
    private List<T> rows = list;
    private long total;
    private SupPageTools pageTools = new SupPageTools();

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public SupPageTools getPageTools() {
        return pageTools;
    }
}
