package com.taltelin.mobile.ui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Small helpers for messages and the soft keyboard. */
object GUIUtil {

    /** Shows [message] in a short toast. */
    @JvmStatic
    fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Hides the soft keyboard from the window that holds [view]. */
    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
