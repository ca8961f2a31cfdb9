/*
 * Builds a StringListMessage that holds a text field and repeated string entries. Each mutator
 * calls copyOnWrite before changing instance and returns this for chaining, while the getters read
 * instance directly. The builder starts from StringListMessage.defaultInstance.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class StringListBuilder extends AbstractBuilder<StringListMessage, StringListBuilder> implements StringListMessageOrBuilder {
    @Override
    public String getText() {
        return this.instance.getText();
    }

    @Override
    public ByteString getTextBytes() {
        return this.instance.getTextBytes();
    }

    /**
     * copyOnWrite is called before every edit in this class, ahead of the static helper that
     * changes instance in place. New mutators should keep that order.
     */
    public StringListBuilder addString(final String string) {
        this.copyOnWrite();
        StringListMessage.addString(this.instance, string);
        return this;
    }

    public StringListBuilder clearStrings() {
        this.copyOnWrite();
        ((StringListMessage) this.instance).clearStrings();
        return this;
    }

    public StringListBuilder addBytes(final ByteString byteString2) {
        this.copyOnWrite();
        StringListMessage.addBytes(this.instance, byteString2);
        return this;
    }

    @Override
    public List<String> getEntryList() {
        // The list is wrapped in an unmodifiable view, so callers cannot edit it and bypass the
        // copyOnWrite step.
        return Collections.unmodifiableList(((StringListMessage) this.instance).getEntryList());
    }

    @Override
    public int getEntryCount() {
        return this.instance.getEntryCount();
    }

    @Override
    public String getEntry(final int index) {
        // No index check is made here, and the message handles the lookup.
        return this.instance.getEntry(index);
    }

    @Override
    public ByteString getEntryBytes(final int index) {
        return this.instance.getEntryBytes(index);
    }

    /**
     * Replaces the entry at index and returns this builder.
     */
    public StringListBuilder setString(final int index, final String s) {
        this.copyOnWrite();
        StringListMessage.setString(this.instance, index, s);
        return this;
    }

    public StringListBuilder addStringEntry(final String s) {
        this.copyOnWrite();
        StringListMessage.addStringEntry(this.instance, s);
        return this;
    }

    public StringListBuilder addAllStrings(final Iterable<String> iterable) {
        this.copyOnWrite();
        StringListMessage.addAllStrings(this.instance, iterable);
        return this;
    }

    public StringListBuilder clearEntries() {
        this.copyOnWrite();
        ((StringListMessage) this.instance).clearEntries();
        return this;
    }

    public StringListBuilder addBytesEntry(final ByteString byteString2) {
        this.copyOnWrite();
        ((StringListMessage) this.instance).addBytesEntry(byteString2);
        return this;
    }

    /**
     * Package-private, and the builder begins with StringListMessage.defaultInstance as its
     * instance.
     */
    StringListBuilder() {
        super(StringListMessage.defaultInstance);
    }
}
