/*
 * Removes every item decoration, starting from the last index, so each removal leaves the lower
 * indices still to visit unchanged.
 */
package com.garvador.jingling.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecorations() {
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
}
