package com.taltelin.mobile.bootstrap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one notifier of bootstrap changes, handed to every navigation activity. No caller in
 * the app asks it for anything yet, so it has no members.
 */
@Singleton
class BootstrapNotifier @Inject constructor()
