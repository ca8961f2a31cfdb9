/*
 * Compiles the holder's source into a case-insensitive Pattern on each call, returning null when
 * the source is null.
 */
package solretia

import java.util.regex.Pattern

class PatternLambda(private val holder: PairHolder) : () -> Pattern? {
    override fun invoke(): Pattern? = holder.source?.let {
        Pattern.compile(it, Pattern.CASE_INSENSITIVE)
    }
}
