/*
 * Copy factory that casts the source to CopyImpl and builds a new CopyImpl from it; any other
 * ByteStream throws ClassCastException.
 */
package solretia;

public final class ParametersCopier implements CopyFactoryContract {
    ParametersCopier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new CopyImpl((CopyImpl) source);
    }
}
