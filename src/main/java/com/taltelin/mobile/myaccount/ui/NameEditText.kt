package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taltelin.mobile.myaccount.R

/**
 * A field for a first or last name, which shows an error while what it holds is not a name. Its
 * [text] is a String, so that it compares equal to a stored name.
 */
class NameEditText(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    private val input = TextInputEditText(getContext())

    init {
        addView(input)
        input.doAfterTextChanged {
            error = if (it.isNullOrBlank() || isValid()) null else context.getString(R.string.my_account_name_invalid)
        }
    }

    val text: String
        get() = input.text.toString()

    fun setText(text: CharSequence?) = input.setText(text)

    fun addTextChangedListener(watcher: TextWatcher) = input.addTextChangedListener(watcher)

    /** A name: a letter, then up to 34 letters, spaces, periods, hyphens or apostrophes. */
    fun isValid(): Boolean = NAME.matches(text.trim())

    private companion object {
        val NAME = Regex("\\p{L}[\\p{L} .'-]{0,34}")
    }
}
