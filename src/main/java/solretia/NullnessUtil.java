/*
 * Non-instantiable helper whose identity method returns its possibly null argument unchanged as
 * type T.
 */
package solretia;


import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class NullnessUtil {
    private NullnessUtil() {
    }

    @ParametricNullness
    static <T> T identity(@CheckForNull T t) {
        return t;
    }
}
