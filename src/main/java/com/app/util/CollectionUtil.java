/*
 * Provides null-safe emptiness checks. Each method returns true when its argument is null or has
 * no elements, and false otherwise, so callers need no separate null test before checking the
 * size.
 */
package com.app.util;

import androidx.collection.SparseArrayCompat;

import java.util.List;
import java.util.Map;

/**
 * 集合帮助类
 *
 */
public class CollectionUtil {

    public static boolean isSparseArrayEmpty(SparseArrayCompat sparseArray) {
        if (sparseArray == null) {
            return true;
        }

        if (sparseArray.isEmpty()) {
            return true;
        }

        return false;
    }

    public static boolean isListEmpty(List list) {
        if (list == null) {
            return true;
        }

        if (list.size() == 0) {
            return true;
        }

        return false;
    }

    public static boolean isMapEmpty(Map map) {
        if (map == null) {
            return true;
        }

        if (map.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * This is kept apart from isArrayEmpty because an int[] cannot be passed as an Object[].
     */
    public static boolean isIntArrayEmpty(int[] array) {
        if (array == null) {
            return true;
        }

        if (array.length == 0) {
            return true;
        }

        return false;
    }

    public static boolean isArrayEmpty(Object[] array) {
        if (array == null) {
            return true;
        }

        if (array.length == 0) {
            return true;
        }

        return false;
    }
}
