package solretia;

import com.google.common.base.CharMatcher;

/** A matcher that is already as fast as a precomputed one (Guava's package-private FastMatcher). */
public abstract class FastCharMatcher extends CharMatcher2 {

  @Override
  public final CharMatcher precomputed() {
    return this;
  }
}
