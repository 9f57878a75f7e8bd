/*
 * Gives the injector a QuickLinksTaltelinPayUser it can construct with no arguments; it adds no
 * members.
 */
package com.taltelin.mobile.home.quicklinks

import com.taltelin.mobile.home.quicklinks.view.QuickLinksTaltelinPayUser
import javax.inject.Inject

class QuickLinksTaltelinPayUserImplementation @Inject constructor() : QuickLinksTaltelinPayUser
