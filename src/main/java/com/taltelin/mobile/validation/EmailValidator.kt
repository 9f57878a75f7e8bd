package com.taltelin.mobile.validation

import javax.inject.Inject

/**
 * EmailValidator for Native to validate emails on client-side validation
 */
class EmailValidator @Inject constructor() {
    fun isValid(text: String): Boolean {
        if (text.contains('@') && text.contains('.')) {
            // Only the last piece is the domain; the rest is rejoined with '@' so a quoted or
            // escaped '@' stays in the local part, e.g. "\"a@b\"@x.com" -> "\"a@b\"" and "x.com".
            val components = text.split("@")
            // Handle email with multiple @
            val localpart = components.dropLast(1).reduce { acc, s -> "$acc@$s" }
            val domain = components.last()
            return isRecipientValid(
                localpart
            ) && isDomainValid(
                domain
            )
        } else {
            return false
        }
    }

    /**
     * Checks if the local-part of the email is valid.
     * @param recipientText the local-part of the email. e.g. email@domain.com, the local-part is email.
     * @return true if the local-part of the email is valid. False otherwise
     */
    private fun isRecipientValid(recipientText: String): Boolean {
        val isLengthValid = recipientText.length in (1..64)

        // No emojis allowed
        val emojiRegex = Regex(EMOJI_PATTERN)
        val hasEmoji = emojiRegex.containsMatchIn(recipientText)

        // Strip out any characters that are escaped or strings that are retained between
        // quotation marks so that we can check for illegal characters
        val escapedAndQuotedRegex = Regex(ESCAPED_AND_QUOTED_PATTERN)
        // Removes a backslash with the character after it, and each quoted run, e.g. "a\@b" ->
        // "ab".
        val strippedRecipientText = escapedAndQuotedRegex.replace(recipientText, "")

        // @ and \ are allowed if it has been escaped or the string is between quotation marks
        val atAndBackslashRegex = Regex(AT_AND_BACKSLASH_PATTERN)
        // Any '@' or '\' left after stripping was neither escaped nor quoted, so the local part is
        // rejected.
        val atAndBackslashPresent = atAndBackslashRegex.containsMatchIn(strippedRecipientText)

        return isLengthValid && !hasEmoji && !atAndBackslashPresent
    }

    /**
     * Checks if the domain of the email according to rules as follows:
     * - Domain length cannot exceed 253 characters
     * - Must be at least 2 or more labels
     * - Each label in the domain is a DNS label
     *
     * @param domainText domain text excluding the @ sign
     * @return True if domainText is valid. False otherwise
     */
    private fun isDomainValid(domainText: String): Boolean {
        // 253 is the max length to parse domain, and minimum length is 1
        val isLengthValid = domainText.length in (1..253)

        // Empty labels are kept, so "a..com" or "x.com." fails the label check.
        val components = domainText.split(".")

        // Cannot have top-level domains (com) or empty domains
        val isTLDValid = components.size >= 2

        val componentsValid = components.all {
            isDnsLabelValid(it)
        }
        return isLengthValid && isTLDValid && componentsValid
    }

    /**
     * DNS label rules:
     * 1. 1-63 characters
     * 2. alphanumerics and hyphens are also allowed with no spaces
     */
    private fun isDnsLabelValid(labelText: String): Boolean {
        val ldhRegex = Regex(LDH_RULE_PATTERN)

        // matches needs the whole label to fit, so any character outside ASCII letters, digits and
        // '-' fails it.
        return ldhRegex.matches(labelText)
    }

    companion object {
        // Remove all escaped characters and strings between double quotes
        const val ESCAPED_AND_QUOTED_PATTERN = "\\\\.|\".*?\""

        // Check remaining string for '@' and '\'
        const val AT_AND_BACKSLASH_PATTERN = "[@\\\\]"

        // Emoji and symbol characters that should not be allowed to be in emails
        const val EMOJI_PATTERN = "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])"

        const val LDH_RULE_PATTERN = "[a-zA-Z0-9-]{1,63}"
    }
}
