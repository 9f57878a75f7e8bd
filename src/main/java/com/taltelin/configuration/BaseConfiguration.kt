package com.taltelin.configuration

/**
 * A named setting of the app, listed under its [group], whose value is a [T].
 */
abstract class BaseConfiguration<T>(
    val name: String,
    val group: ConfigurationGroup,
    val description: String
)

/**
 * The heading settings are listed under.
 */
data class ConfigurationGroup(val name: String)

/**
 * The build environments a setting's default can name.
 */
sealed class ConfigurationEnvironment {
    class Development : ConfigurationEnvironment()
}
