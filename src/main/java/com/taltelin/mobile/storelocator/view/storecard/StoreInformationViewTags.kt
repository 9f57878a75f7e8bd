/*
 * Test tag strings that StoreInformationView assigns to its rows, so UI tests can find each row.
 */
package com.taltelin.mobile.storelocator.view.storecard

object StoreInformationViewTags {
    const val STORE_NAME = "StoreName"
    const val PHONE_NUMBER = "PhoneNumber"
    const val OPEN_STATUS = "OpenStatus"
    const val ADDRESS_LINE_1 = "AddressLine1"
    const val ADDRESS_LINE_2 = "AddressLine2"
}
