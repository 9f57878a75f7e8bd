package com.taltelin.mobile.favorites.di

import dagger.Module

/**
 * The favorites carousel's bindings. Those of the first commit's classes need none.
 */
@Module
interface FavoritesModule
