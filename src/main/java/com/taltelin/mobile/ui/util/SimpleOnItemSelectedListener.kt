package com.taltelin.mobile.ui.util

import android.view.View
import android.widget.AdapterView

/** An [AdapterView.OnItemSelectedListener] whose callbacks do nothing unless overridden. */
open class SimpleOnItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = Unit

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
