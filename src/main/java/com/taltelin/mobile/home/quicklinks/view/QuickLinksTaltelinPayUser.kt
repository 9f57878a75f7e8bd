package com.taltelin.mobile.home.quicklinks.view

/**
 * The shopper as a Taltelin Pay user. Its members belong to Taltelin Pay's screens, which are not part of the first
 * commit.
 */
interface QuickLinksTaltelinPayUser
