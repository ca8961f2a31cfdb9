/*
 * Holds a headline, an optional second headline part and the headline text.
 */
package solretia

data class HeadlineInfo(
    val headline: String,
    val headlinePart2: String?,
    val headlineText: String,
)
