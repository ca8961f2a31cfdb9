package solretia;

public final class ObserverHookFunction implements Copier {
    ObserverHookFunction() {}

    @Override
    public Copyable apply(final Copyable ng) {
        return new ObjectList(
            (ObjectList) ng
        );
    }
}
