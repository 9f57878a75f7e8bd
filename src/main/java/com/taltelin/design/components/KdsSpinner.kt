/*
 * Shows a list of strings as a drop-down, using the platform's stock spinner layouts.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/** A KDS drop-down of plain text items. */
class KdsSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    /**
     * Each call installs a new adapter in place of any previous one. The closed spinner uses
     * simple_spinner_item and the open list uses simple_spinner_dropdown_item. An empty list gives
     * a spinner with no items.
     */
    fun setItemsArray(items: List<String>) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }
}
