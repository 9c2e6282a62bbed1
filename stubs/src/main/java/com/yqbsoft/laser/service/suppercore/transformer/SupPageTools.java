/*
 * Stand-in for the laser platform maker's SupPageTools, which cannot be had here: the called members only.
 */
package com.yqbsoft.laser.service.suppercore.transformer;

public class SupPageTools {
    private long recordCount;

    public long getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }
}
