package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picture of a product: where it is and which side of the product it shows.
 */
@Parcelize
data class ProductImage(val url: String, val perspective: String?) : Parcelable
