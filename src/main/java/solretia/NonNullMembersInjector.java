/*
 * Singleton consumer whose accept only passes the value to Preconditions5.checkNotNull with a
 * null-reference message.
 */
package solretia;

public enum NonNullMembersInjector implements Consumer3<Object> {
    /** The singleton instance. */
    INSTANCE;

    @Override
    public void accept(Object value) {
        Preconditions5.checkNotNull(value, "Cannot inject members into a null reference");
    }
}
