/*
 * Returns a content-type key for each grid index: "header" for headers, "app" for everything else.
 */
package com.galrivex.hypersidebar.ui.allapps

private class ItemTypeSelector(var entries: List<GridEntry>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return (if (entries[index] is GridEntry.Header) "header" else "app")
    }
}
