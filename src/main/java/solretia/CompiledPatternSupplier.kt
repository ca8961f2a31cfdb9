package solretia

import java.util.regex.Pattern

class CompiledPatternSupplier(private val source: PairSource) : () -> Pattern? {
    // Compiles the source's pattern text case-insensitively; yields null when there is none.
    override fun invoke(): Pattern? {
        val s = PairSource.patternTextOf(source)
        // Case folding covers ASCII only here. Malformed text throws PatternSyntaxException.
        return if (s != null) Pattern.compile(s, Pattern.CASE_INSENSITIVE) else null
    }
}
