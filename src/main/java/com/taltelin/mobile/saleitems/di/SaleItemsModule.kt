package com.taltelin.mobile.saleitems.di

import dagger.Module

/**
 * The sale items carousel's bindings. Those of the first commit's classes need none.
 */
@Module
interface SaleItemsModule
