/*
 * Sorts strings by where they appear in a fixed list.
 */
package com.galrivex.hypersidebar.ui.allapps

class FixedOrderComparator(private val order: List<String>) : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        // Strings missing from the list, and null, get Int.MAX_VALUE. They sort after every listed
        // string and tie with one another, so for order [a, b], "b" against "z" is 1 against MAX.
        val index1 = order.indexOf(o1).takeIf { it >= 0 } ?: Int.MAX_VALUE
        val index2 = order.indexOf(o2).takeIf { it >= 0 } ?: Int.MAX_VALUE
        return index1.compareTo(index2)
    }

}
