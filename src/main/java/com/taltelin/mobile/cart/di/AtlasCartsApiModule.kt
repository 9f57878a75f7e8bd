package com.taltelin.mobile.cart.di

import dagger.Module

/** The carts API. The app provides its one CartApi app-wide (CheckoutModule), so nothing is bound here. */
@Module
interface AtlasCartsApiModule
