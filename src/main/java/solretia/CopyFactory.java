package solretia;

import androidx.annotation.NonNull;

public final class CopyFactory implements CopyFactoryContract {

    /**
     * The constructor is package-private, so instances are created only inside solretia.
     */
    CopyFactory() {
    }

    @NonNull
    @Override
    public ByteStream copy(@NonNull ByteStream state) {
        // Only CopyImpl states are accepted. Any other ByteStream throws ClassCastException.
        return new CopyImpl((CopyImpl) state);
    }

}
