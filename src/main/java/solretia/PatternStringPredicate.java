/*
 * Predicate built from a pattern string that PatternCompiler compiles once at construction.
 */
package solretia;

public class PatternStringPredicate extends PatternPredicate {
    private static final long serialVersionUID = 0;

    PatternStringPredicate(String pattern) {
        super(PatternCompiler.compile(pattern));
    }

    @Override
    public String toString() {
        String asPattern = this.pattern.pattern();
        // 28 covers the 27-character prefix plus the closing parenthesis, so pattern "a+" fits
        // Predicates.containsPattern(a+) exactly.
        StringBuilder sb = new StringBuilder(String.valueOf(asPattern).length() + 28);
        sb.append("Predicates.containsPattern(");
        sb.append(asPattern);
        sb.append(")");
        return sb.toString();
    }
}
