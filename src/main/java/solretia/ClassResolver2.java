/*
 * Resolves an input merger by class name. The subclass's lookup is tried first, and only a null
 * result falls back to InputMergerKt.fromClassName with the same name.
 */
package solretia;

import androidx.work.InputMerger;
import androidx.work.InputMergerKt;

public abstract class ClassResolver2 {

    public final InputMerger resolve(final String clsName) {
        final InputMerger cls = lookup(clsName);
        if (cls == null) {
            return InputMergerKt.fromClassName(clsName);
        }

        return cls;
    }

    public abstract InputMerger lookup(final String clsName);

    public static ClassResolver2 createDefault() {
        return new DefaultClassResolver();
    }
}
