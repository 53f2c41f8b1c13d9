/*
 * Null-aware equality checks: two nulls count as equal, exactly one null as unequal, and two
 * non-null values are compared with ==.
 */
package com.ts.coresdk

import androidx.annotation.Keep

/**
 * A list, map and object comparison implementation
 */
@Keep
object ListUtil {
    inline fun <reified T> compareLists(list1: List<T>?, list2: List<T>?): Boolean {
        return if (list1 == null && list2 == null) {
            true
        } else if (list1 != null && list2 != null) {
            // Elements are compared pairwise by position, so [1, 2] and [2, 1] differ; the size
            // check is needed because zip stops at the shorter list.
            list1.size == list2.size && list1.zip(list2).all { (first, second) -> first == second }
        } else {
            false
        }
    }

    inline fun <reified T, reified E> compareMaps(map1: Map<T, E>?, map2: Map<T, E>?): Boolean {
        return if (map1 == null && map2 == null) {
            true
        } else if (map1 != null && map2 != null) {
            map1 == map2
        } else {
            false
        }
    }

    inline fun <reified T> compareObjects(object1: T?, object2: T?): Boolean {
        return if (object1 == null && object2 == null) {
            true
        } else if (object1 != null && object2 != null) {
            object1 == object2
        } else {
            false
        }
    }
}
