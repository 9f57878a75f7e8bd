package com.taltelin.mobile.oauth.service

import javax.inject.Inject

/**
 * The sign-in (OAuth) service, which the app does not hold: see TaltelinUserManagerComponent.
 */
class OAuthServiceManager @Inject constructor()
