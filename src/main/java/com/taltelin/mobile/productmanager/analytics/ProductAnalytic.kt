package com.taltelin.mobile.productmanager.analytics

/** Where a product was shown, for its details screen's analytics. */
class ProductAnalytic
