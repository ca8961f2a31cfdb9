/*
 * Runs a block inside a named trace section; finally ends the section even when the block throws.
 */
package solretia

@Deprecated(
    message = "Use androidx.tracing.Trace instead",
    replaceWith = ReplaceWith("trace(sectionName)", "androidx.tracing.trace"),
)
inline fun <T> trace2(
    sectionName: String,
    block: () -> T,
): T {
    TraceSection.begin(sectionName)
    return try {
        block()
    } finally {
        TraceSection.end()
    }
}
