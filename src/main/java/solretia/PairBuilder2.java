/*
 * Chainable builder that collects two strings and turns them into a StringPair on build.
 */
package solretia;

public final class PairBuilder2 extends AuthContext {

    private String first;
    private String second;

    public final PairBuilder2 setFirst(String first) {
        this.first = first;

        return this;
    }

    public final PairBuilder2 setSecond(String second) {
        this.second = second;

        return this;
    }

    @Override
    public final StringPair build() {
        // Unset fields pass as null, and build can be called again to reflect later setter
        // changes.
        return new StringPair(first, second);
    }
}
