package solretia;

/** Builder of {@link ValueMessage3}: protobuf-lite's builder over a copy of the message, setting its value. */
public final class ValueMessage3Builder extends AbstractBuilder<ValueMessage3, ValueMessage3Builder> {

    ValueMessage3Builder() {
        super(ValueMessage3.DEFAULT_INSTANCE);
    }

    public ValueMessage3Builder setValue(long value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
    }
}
