package com.taltelin.mobile.cart.injection

import dagger.Module

/**
 * The cart's bindings for the screens that show cart quantities. Its cart service is app-wide
 * (CartApi and CartHelper in the app component), so it binds nothing of its own and may be
 * installed in activity and fragment subcomponents alike.
 */
@Module
interface CartModule
