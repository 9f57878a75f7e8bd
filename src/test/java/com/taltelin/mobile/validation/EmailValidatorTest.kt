/*
 * Tests EmailValidator on addresses it must accept and addresses it must reject.
 */
package com.taltelin.mobile.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailValidatorTest {
    private val validator = EmailValidator()

    @Test
    fun acceptsPlainQuotedAndEscapedLocalParts() {
        assertTrue(validator.isValid("jane.doe@example.com"))
        // An @ inside a quoted local part is allowed.
        assertTrue(validator.isValid("\"a@b\"@example.com"))
        // A backslash-escaped @ in the local part is allowed.
        assertTrue(validator.isValid("a\\@b@example.com"))
    }

    @Test
    fun rejectsBadLocalPartsAndDomains() {
        assertFalse(validator.isValid("plainaddress"))
        // An unquoted second @ is rejected.
        assertFalse(validator.isValid("a@b@example.com"))
        assertFalse(validator.isValid("@example.com"))
        // Rejects consecutive dots in the domain, an underscore in a domain label, and a non-ASCII
        // character in the local part.
        assertFalse(validator.isValid("jane@example..com"))
        assertFalse(validator.isValid("jane@exa_mple.com"))
        assertFalse(validator.isValid("jane\u20ac@example.com"))
    }
}
