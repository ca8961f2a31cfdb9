package solretia;

/** A char matcher described by a fixed name (Guava's package-private NamedFastMatcher). */
abstract class NamedMatcher extends FastCharMatcher {

  private final String description;

  NamedMatcher(String description) {
    this.description = Preconditions5.checkNotNull(description);
  }

  @Override
  public String toString() {
    return description;
  }
}
