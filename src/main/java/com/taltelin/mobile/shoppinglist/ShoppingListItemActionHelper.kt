package com.taltelin.mobile.shoppinglist

import javax.inject.Inject
import javax.inject.Singleton

/** The customer's shopping list while the app runs: each item with its quantity and notes. */
@Singleton
class ShoppingListItemActionHelper @Inject constructor() {

    data class Entry(val item: ShoppingListItemProjection, val quantity: Int, val notes: String?)

    private val entries = LinkedHashMap<String, Entry>()

    val items: List<Entry>
        @Synchronized get() = entries.values.toList()

    /** Adds one of [item] to the list; its quantity on the list after that. */
    @Synchronized
    fun addWeeklyAdListItem(item: ShoppingListItemProjection): Int {
        val quantity = (entries[item.upc]?.quantity ?: 0) + 1
        entries[item.upc] = Entry(item, quantity, entries[item.upc]?.notes)
        return quantity
    }

    /** Sets the quantity and notes of [item]; a quantity of zero or less takes it off the list. */
    @Synchronized
    fun updateWeeklyAdListItemQuantityAndNotes(item: ShoppingListItemProjection, quantity: Int, notes: String?) {
        if (quantity <= 0) {
            entries.remove(item.upc)
        } else {
            entries[item.upc] = Entry(item, quantity, notes)
        }
    }
}
