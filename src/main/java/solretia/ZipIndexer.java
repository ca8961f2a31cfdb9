package solretia;

import solretia.functions.Function4;
import java.util.Objects;

/** Applies the owner's zipper to the value of its only source, as a one-element array. */
public final class ZipIndexer implements Function4 {

    final SingleZipSource owner;

    ZipIndexer(SingleZipSource owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        return Objects.requireNonNull(owner.zipper.apply(new Object[]{o}));
    }
}
