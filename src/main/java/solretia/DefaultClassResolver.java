package solretia;

import androidx.work.InputMerger;

/**
 * The default resolver: it knows no mergers of its own, so every name is created from the class name.
 */
final class DefaultClassResolver extends ClassResolver2 {
    @Override
    public InputMerger lookup(String clsName) {
        return null;
    }
}
