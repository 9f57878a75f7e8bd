package com.taltelin.mobile.pharmacy.util

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.taltelin.mobile.util.StringResult

/** "JOHN smith" -> "John Smith": each word's first letter upper case, the rest lower case. */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }

/** Appends [items], then keeps each element once, in its first place. */
fun <T> MutableList<T>.addAllAndRemoveDuplicates(items: List<T>) {
    val distinct = (this + items).distinct()
    clear()
    addAll(distinct)
}

/** Appends [value] to the list of [key], creating the list first if there is none. */
fun <K, V> MutableMap<K, MutableList<V>>.addOrCreate(key: K, value: V) {
    getOrPut(key) { mutableListOf() }.add(value)
}

/** Shows [text], or hides the view when there is none. */
fun TextView.setOrHide(text: StringResult?, context: Context) {
    isVisible = text != null
    text?.let { this.text = it.asString(context) }
}
