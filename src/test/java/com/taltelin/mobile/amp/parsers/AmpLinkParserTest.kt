/*
 * Pins down how AmpLinkParser turns a deep link into one with the banner's scheme and completes a
 * web link to the banner's site.
 */
package com.taltelin.mobile.amp.parsers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AmpLinkParserTest {

    @Test
    fun deepLinksGetTheBannerSchemeWhateverTheirStart() {
        // Leading slashes or a bare :// are removed before the scheme is added, so all four forms
        // give the same link.
        assertEquals("metromarket://stores", AmpLinkParser.sanitizeDeepLink("stores", "metromarket"))
        assertEquals("metromarket://stores", AmpLinkParser.sanitizeDeepLink("/stores", "metromarket"))
        assertEquals("metromarket://stores", AmpLinkParser.sanitizeDeepLink("//stores", "metromarket"))
        assertEquals("metromarket://stores", AmpLinkParser.sanitizeDeepLink("://stores", "metromarket"))
        // An empty deep link gives null instead of a scheme with no path.
        assertNull(AmpLinkParser.sanitizeDeepLink("", "metromarket"))
    }

    @Test
    fun webLinksAreCompletedToTheBannerSite() {
        assertEquals("https://www.metromarket/weekly-ad", AmpLinkParser.sanitizeExternalLink("weekly-ad", "metromarket"))
        assertEquals("https://www.metromarket.com/x", AmpLinkParser.sanitizeExternalLink("metromarket.com/x", "metromarket"))
        // A link that already has a scheme is kept as given, and null stays null.
        assertEquals("http://example.com", AmpLinkParser.sanitizeExternalLink("http://example.com", "metromarket"))
        assertNull(AmpLinkParser.sanitizeExternalLink(null, "metromarket"))
    }
}
