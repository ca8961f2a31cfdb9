/*
 * Fluent builder over a ValueMessage2 instance: getters read the current instance, and each
 * mutator calls copyOnWrite first, then writes through the instance's value setters and returns
 * the builder for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class ConfigBuilder4 extends AbstractBuilder<ValueMessage2, ConfigBuilder4> implements ValueMessage2OrBuilder {

    ConfigBuilder4() {
        super(ValueMessage2.DEFAULT_INSTANCE);
    }


    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public ByteString getNameBytes() {
        return instance.getNameBytes();
    }

    public ConfigBuilder4 setName(String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
    }

    public ConfigBuilder4 clearName() {
        copyOnWrite();
        // Clearing goes through clearValue on the instance, matching setName's use of setValue.
        instance.clearValue();
        return this;
    }

    public ConfigBuilder4 setNameBytes(ByteString value) {
        copyOnWrite();
        this.instance.setValueBytes(value);
        return this;
    }

}
