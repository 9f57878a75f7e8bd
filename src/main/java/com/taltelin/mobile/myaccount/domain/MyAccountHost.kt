package com.taltelin.mobile.myaccount.domain

/** The activity that hosts the My Account screens. */
interface MyAccountHost {

    /** Shows or hides the indicator of a change being saved. */
    fun showLoadingDialog(show: Boolean)
}

/** A screen that may hold edits not yet saved, which Back would discard. */
interface HandlesBackPress {

    fun hasUnsavedChanges(): Boolean
}
