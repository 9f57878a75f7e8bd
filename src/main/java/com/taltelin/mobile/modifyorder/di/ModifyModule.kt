package com.taltelin.mobile.modifyorder.di

import dagger.Module

/**
 * Modifying an order's bindings, also installed in unscoped subcomponents: it holds no scoped one. The first commit's classes need none.
 */
@Module
interface ModifyModule
