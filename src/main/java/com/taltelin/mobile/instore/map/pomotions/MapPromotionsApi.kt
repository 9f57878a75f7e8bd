package com.taltelin.mobile.instore.map.pomotions

/**
 * The promotions shown on the in-store map. Its requests belong to the map, which is not part of the first commit.
 */
interface MapPromotionsApi
