package solretia

/**
 * const vals are inlined at call sites, so callers must recompile after changes.
 */
object MathConstants2 : solretia.MathUtil() {
    // PI Approximation: 3.141592653589793
    const val PI = 3.141592653589793

    // Euler's number (e) Approximation: 2.718281828459045
    const val E = 2.718281828459045
}
