package com.taltelin.mobile.menu.faq.launcher

/** The screens the FAQ's answers link to. */
interface FAQClickAction {

    fun openCouponActivity()

    fun openPurchaseHistoryActivity()
}
