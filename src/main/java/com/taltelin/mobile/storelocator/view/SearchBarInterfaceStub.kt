/*
 * Implements each search bar callback as a no-op, for callers that need a `SearchBarInterface`
 * without behaviour.
 */
package com.taltelin.mobile.storelocator.view

object SearchBarInterfaceStub : SearchBarInterface {
    override fun backButtonClicked() {}
    override fun onSearch(query: String) {}
    override fun filterIconClicked() {}
    override fun locationIconClicked() {}
}
