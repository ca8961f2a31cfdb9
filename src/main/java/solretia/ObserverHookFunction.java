/*
 * Copies a byte stream by building a new ObjectList from it. Any stream that is not an ObjectList
 * fails the cast.
 */
package solretia;

public final class ObserverHookFunction implements CopyFactoryContract {
    ObserverHookFunction() {}

    @Override
    public ByteStream copy(final ByteStream ng) {
        return new ObjectList(
            (ObjectList) ng
        );
    }
}
