package com.taltelin.mobile.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names one store: its division and its store number within that division.
 */
@Parcelize
data class StoreId(val division: String, val store: String) : Parcelable
