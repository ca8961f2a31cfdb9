package solretia;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class SubstitutionBuilder {
  private final Map<Character, String> replacements = new HashMap<>();
  private char rangeStart = '\u0000';
  private char rangeEnd = Character.MAX_VALUE;
  @CheckForNull String fallback = null;

  SubstitutionBuilder() {}

  /**
   * Sets the character range {@code [startChar, endChar]} handed to the built escaper. If not
   * called, the range is {@code [0, 0xFFFF]}.
   */
  public SubstitutionBuilder setRange(char startChar, char endChar) {
    this.rangeStart = startChar;
    this.rangeEnd = endChar;
    return this;
  }

  /**
   * Sets the fallback replacement. If never called, the fallback stays {@code null}.
   */
  public SubstitutionBuilder setFallback(String fallback) {
    this.fallback = fallback;
    return this;
  }

  /**
   * Declares a replacement for a character. Declaring another replacement for the same character
   * overwrites the previous one.
   */
  public SubstitutionBuilder addReplacement(char c, String replacement) {
    Preconditions5.ensureNotNull(replacement);
    replacements.put(c, replacement);
    return this;
  }

  public StringEscaper build() {
    return new ReplacerImpl(this, replacements, rangeStart, rangeEnd);
  }
}
