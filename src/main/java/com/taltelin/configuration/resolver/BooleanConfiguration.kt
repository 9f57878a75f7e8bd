package com.taltelin.configuration.resolver

import com.taltelin.configuration.BaseConfiguration
import com.taltelin.configuration.ConfigurationEnvironment
import com.taltelin.configuration.ConfigurationGroup

/**
 * An on/off setting, on by [default] in that environment.
 */
open class BooleanConfiguration(
    name: String,
    group: ConfigurationGroup,
    description: String,
    val default: ConfigurationEnvironment
) : BaseConfiguration<Boolean>(name, group, description)
