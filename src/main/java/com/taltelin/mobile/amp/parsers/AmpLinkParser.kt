package com.taltelin.mobile.amp.parsers

object AmpLinkParser {

        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"
        private const val WWW_PREFIX = "www."
        private const val LEADING_FORWARD = "/"

    /**
     * Validates (and builds if necessary) a plausible web link given:
     * @param externalUrl A string that represents a web link. This can take many forms.
     * @param bannerUrl --> Simply the name of the banner (i.e. ralphs).
     * */
    fun sanitizeExternalLink(externalUrl: String? = null, bannerUrl: String): String? {
        // Null or empty gives null, which callers treat as no web link.
        return if (externalUrl.isNullOrEmpty()) {
            null
        } else {
            buildString {
                if (!externalUrl.startsWith(HTTP_PREFIX) && !externalUrl.startsWith(HTTPS_PREFIX)) {
                    append(HTTPS_PREFIX)
                }

                if (!externalUrl.contains(WWW_PREFIX) && isNotEmpty()) {
                    append(WWW_PREFIX)
                }

                if (!externalUrl.startsWith(HTTP_PREFIX) &&
                    !externalUrl.startsWith(HTTPS_PREFIX) &&
                    !externalUrl.startsWith(WWW_PREFIX) &&
                    !externalUrl.contains(bannerUrl)
                ) {
                    append(bannerUrl)
                    if (!externalUrl.startsWith(LEADING_FORWARD)) {
                        append(LEADING_FORWARD)
                    }
                }

                append(externalUrl)
            }
        }
    }

    /**
     * Validates (and builds if necessary) a plausible deep link  given:
     * @param nativeUrl A string that represents a deep link This can take many forms.
     * @param bannerUrlName --> String (i.e. ralphs).
     * */
    fun sanitizeDeepLink(nativeUrl: String?, bannerUrlName: String): String? {
        // Null or empty gives null, so the caller falls back to the web link.
        return if (nativeUrl.isNullOrEmpty()) {
            null
        } else {
            val separator = when {
                nativeUrl.startsWith("://") -> ""
                nativeUrl.startsWith("//") -> ":"
                nativeUrl.startsWith("/") -> ":/"
                else -> "://"
            }
            "$bannerUrlName$separator$nativeUrl"
        }
    }
}
