package com.taltelin.mobile.store

import javax.inject.Inject

/**
 * The shopper's store. Its members belong to screens that are not part of the first commit.
 */
class StoreManagerComponent @Inject constructor()
