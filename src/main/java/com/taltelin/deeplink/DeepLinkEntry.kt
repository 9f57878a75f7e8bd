package com.taltelin.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.reflect.KClass

/**
 * One entry of a deep-link table: a link that matches [hosts] opens the intent that [targetMethod]
 * builds (METHOD) or [targetClass] itself (CLASS), while [featureFlag] is on. In [hosts], a path
 * segment or query value `{name}` takes the link's value under that name, and a query that is only
 * `{name}` takes the link's whole query.
 */
class DeepLinkEntry(
    val name: String,
    val hosts: String,
    val targetType: TargetType,
    val targetClass: KClass<*>,
    val targetMethod: ((Context, String, Map<String, String>, Intent) -> Intent)?,
    val featureFlag: String
) {

    enum class TargetType { METHOD, CLASS }

    /**
     * The link's values when [uri] matches [pattern] (this entry's [hosts] as the app reads it),
     * else null: scheme and host alike, the same path segments but for placeholders, and each of
     * the pattern's query names in the link. The values are the link's query parameters by name
     * and the placeholders' values.
     */
    fun match(uri: Uri, pattern: Uri): Map<String, String>? {
        if (!uri.scheme.equals(pattern.scheme, true) || !uri.host.equals(pattern.host, true) ||
            uri.pathSegments.size != pattern.pathSegments.size
        ) return null
        val values = mutableMapOf<String, String>()
        val parts = pattern.pathSegments.zip(uri.pathSegments).toMutableList()
        val wholeQuery = pattern.query?.let { PLACEHOLDER.matchEntire(it) }
        if (wholeQuery != null) {
            values[wholeQuery.groupValues[1]] = uri.query ?: return null
        } else {
            uri.queryParameterNames.associateWithTo(values) { uri.getQueryParameter(it).orEmpty() }
            pattern.queryParameterNames.mapTo(parts) {
                pattern.getQueryParameter(it).orEmpty() to (uri.getQueryParameter(it) ?: return null)
            }
        }
        for ((expected, actual) in parts) {
            val placeholder = PLACEHOLDER.matchEntire(expected)
            when {
                placeholder != null -> values[placeholder.groupValues[1]] = actual
                expected != actual -> return null
            }
        }
        return values
    }

    /** The intent this entry opens for a link whose placeholders hold [values]. */
    fun intentFor(context: Context, values: Map<String, String>, sourceIntent: Intent): Intent =
        when (targetType) {
            TargetType.METHOD -> targetMethod!!(context, name, values, sourceIntent)
            TargetType.CLASS -> Intent(context, targetClass.java)
        }

    private companion object {
        val PLACEHOLDER = Regex("\\{(\\w+)\\}")
    }
}
