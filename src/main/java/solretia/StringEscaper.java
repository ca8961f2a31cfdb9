/*
 * Base class for escapers: subclasses implement escape, and asFunction exposes that same method as
 * a Mapper.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use Escapers.nullEscaper() or another methods from the *Escapers classes")
public abstract class StringEscaper {
    /**
     * The Mapper is created once per instance, so asFunction returns the same object each time,
     * and it dispatches to the subclass's escape.
     */
    private final Mapper<String, String> transform = this::escape;

    public abstract String escape(String string);

    public final Mapper<String, String> asFunction() {
        return transform;
    }
}
