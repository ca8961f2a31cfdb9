package solretia;

import com.google.common.base.ElementTypesAreNonnullByDefault;
import com.google.common.base.ParametricNullness;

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
