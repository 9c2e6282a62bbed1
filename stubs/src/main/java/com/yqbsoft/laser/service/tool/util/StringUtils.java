/*
 * Stand-in for the laser platform maker's StringUtils, which cannot be had here: the called members only.
 * isBlank takes any value (the controllers pass Integer ids too).
 */
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {
    public static boolean isBlank(Object value) {
        return null == value || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(Object value) {
        return !isBlank(value);
    }

    public static boolean isEmpty(String value) {
        return null == value || value.isEmpty();
    }
}
