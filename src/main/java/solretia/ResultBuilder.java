/*
 * A fluent builder that collects two strings and combines them into a ResultPair.
 */
package solretia;

public final class ResultBuilder extends AuthContext {
private String first;

private String second;

public final ResultBuilder setFirst(String first) {
    this.first = first;

    return this;
}

public final ResultBuilder setSecond(String second) {
    this.second = second;

    return this;
}

@Override
public final ResultPair build() {
    // Fields that were never set stay null. Each call creates a new pair from the current values.
    return new ResultPair(first, second);
}
}
