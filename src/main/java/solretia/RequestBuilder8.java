/*
 * Builds a NamedOptions message that carries a name and an OptionList, starting from
 * NamedOptions.DEFAULT_INSTANCE. Getters read the builder's current message. Each setter, merger
 * and clearer calls copyOnWrite before changing it, then returns this for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class RequestBuilder8 extends AbstractBuilder<NamedOptions, RequestBuilder8> implements RequestOrBuilder {
    RequestBuilder8() {
        super(NamedOptions.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasName() {
        return this.message.hasName();
    }

    @Override
    public String getName() {
        return this.message.getName();
    }

    @Override
    public ByteString getNameBytes() {
        return this.message.getNameBytes();
    }

    public RequestBuilder8 setName(String name) {
        // copyOnWrite must come before the write; every mutator in this builder keeps that order.
        copyOnWrite();
        NamedOptions.access$4300(this.message, name);
        return this;
    }

    public RequestBuilder8 clearName() {
        copyOnWrite();
        ((NamedOptions) this.message).clearName();
        return this;
    }

    public RequestBuilder8 setNameBytes(ByteString value) {
        this.copyOnWrite();
        NamedOptions.access$4100(this.message, value);
        return this;
    }

    @Override
    public boolean hasOptions() {
        return this.message.hasOptions();
    }

    @Override
    public OptionList getOptions() {
        return this.message.getOptions();
    }

    /**
     * Despite its name, this writes the options field that hasOptions and getOptions read.
     */
    public RequestBuilder8 setDetails(OptionList value) {
        this.copyOnWrite();
        NamedOptions.access$4500(this.message, value);
        return this;
    }

    public RequestBuilder8 setDetails(ItemListBuilder3 builder) {
        this.copyOnWrite();
        // Builds the ItemListBuilder3 at call time and stores that result through the same
        // accessor as the OptionList overload.
        NamedOptions.access$4500(this.message, builder.build());
        return this;
    }

    public RequestBuilder8 mergeDetails(OptionList value) {
        this.copyOnWrite();
        // Merging uses its own accessor, separate from the one setDetails uses, so the given value
        // is combined through that path rather than simply stored.
        NamedOptions.access$4200(this.message, value);
        return this;
    }

    public RequestBuilder8 clearDetails() {
        // Clears the options field, after which hasOptions reports on the cleared message.
        this.copyOnWrite();
        ((NamedOptions)this.message).clearOptions();
        return this;
    }
}
