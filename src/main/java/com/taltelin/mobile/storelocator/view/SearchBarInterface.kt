/*
 * Callbacks through which a search bar reports back presses, searches and icon taps.
 */
package com.taltelin.mobile.storelocator.view

interface SearchBarInterface {
    fun backButtonClicked()
    fun onSearch(query: String)
    fun filterIconClicked()
    fun locationIconClicked()
}
