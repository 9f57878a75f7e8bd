/*
 * Makes a shopping list projection from a weekly ad item: its upc, with its title as the name.
 */
package com.taltelin.mobile.shoppinglist.extensions

import com.taltelin.mobile.shoppinglist.ShoppingListItemProjection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

fun WeeklyAdItem.getShoppingListProjection(): ShoppingListItemProjection =
    ShoppingListItemProjection(upc, title)
