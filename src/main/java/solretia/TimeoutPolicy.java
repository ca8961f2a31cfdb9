/*
 * Work request built from a Builder's id, work spec and tags, with public interval bounds of
 * 900000 and 300000.
 */
package solretia;

public final class TimeoutPolicy extends WorkRequestBase {

    public static final long MAX_INTERVAL_MS = 900000L;
    public static final long MIN_INTERVAL_MS = 300000L;

    TimeoutPolicy(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }
}
