package com.taltelin.mobile.instore.map.models

/** A product as the in-store map locates it. */
class InStoreProduct
