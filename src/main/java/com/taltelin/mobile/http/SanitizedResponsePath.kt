package com.taltelin.mobile.http

import com.taltelin.mobile.context.TaltelinBanner

private val VERSION_SEGMENT = Regex("v\\d+")

/**
 * The path of the response's request for logs: the banner's segment reads `{banner}` and each segment that holds
 * a digit (an id, a store or a division; version segments such as `v1` aside) reads `{id}`.
 */
fun Response<*, *>.getSanitizedResponsePath(banner: TaltelinBanner): String =
    requestUrl().pathSegments().joinToString("/", prefix = "/") { segment ->
        when {
            segment.equals(banner.bannerKey, ignoreCase = true) -> "{banner}"
            segment.any(Char::isDigit) && !VERSION_SEGMENT.matches(segment) -> "{id}"
            else -> segment
        }
    }
