/*
 * Stand-in for the laser platform cache (SupDisUtil), which cannot be had here: maps of strings, kept in memory.
 */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SupDisUtil {
    private static final Map<String, Map<String, String>> CACHE = new ConcurrentHashMap<>();

    public static Map<String, String> getMapAll(String key) {
        return CACHE.get(key);
    }

    public static void setMap(String key, Map<String, String> map) {
        CACHE.put(key, map);
    }
}
