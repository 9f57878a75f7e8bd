package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * An order as purchase history lists it.
 */
@Parcelize
data class OrderSummary(
    val orderNumber: String,
    val total: BigDecimal,
    val itemCount: Int
) : Parcelable
