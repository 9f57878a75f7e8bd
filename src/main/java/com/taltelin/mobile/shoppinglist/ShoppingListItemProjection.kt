package com.taltelin.mobile.shoppinglist

/** What the shopping list keeps of an item added to it: its product and its name. */
data class ShoppingListItemProjection(val upc: String, val name: String)
