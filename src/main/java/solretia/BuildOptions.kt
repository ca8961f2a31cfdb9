/*
 * Applies the given lambda to a fresh NavOptionsBuilder, then returns the NavOptions it builds.
 */
package solretia

import androidx.navigation.NavOptionsBuilder

fun buildOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    val builder = NavOptionsBuilder()
    optionsBuilder(builder)
    return builder.build()
}
