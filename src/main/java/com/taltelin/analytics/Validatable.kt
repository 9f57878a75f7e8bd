package com.taltelin.analytics

/**
 * Analytics data with rules of its own; [validate] lists what breaks them, each under its path
 * below [currentPath].
 */
interface Validatable {
    fun validate(currentPath: String): List<ValidationError>
}

data class ValidationError(val path: String, val message: String)
