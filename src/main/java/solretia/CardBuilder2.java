/*
 * Mutable builder over CardMessage that starts from CardMessage.DEFAULT_INSTANCE. Getters read the
 * instance the builder currently holds. Every setter and clear method calls copyOnWrite first,
 * then changes that instance and returns this so calls can chain.
 */
package solretia;

import com.google.protobuf.ByteString;
public final class CardBuilder2 extends AbstractBuilder<CardMessage, CardBuilder2> implements Descriptor6 {
    CardBuilder2() {
        super(CardMessage.DEFAULT_INSTANCE);
    }

    @Override
    public String getLabel() {
        return instance.getLabel();
    }

    @Override
    public ByteString getKind() {
        return instance.getKind();
    }

    public CardBuilder2 setLabel(String label) {
        // copyOnWrite must run before each change; otherwise the change would be written straight
        // into the instance currently held, which at first is the shared default instance.
        copyOnWrite();
        ((CardMessage) instance).setLabel(label);
        return this;
    }

    public CardBuilder2 clearLabel() {
        copyOnWrite();
        ((CardMessage) instance).clearLabel();
        return this;
    }

    public CardBuilder2 setExtra(ByteString value) {
        copyOnWrite();
        ((CardMessage) instance).setExtra(value);
        return this;
    }

    @Override
    public long getTimestamp() {
        return instance.getTimestamp();
    }
    public CardBuilder2 setTimestamp(long value) {
        copyOnWrite();
        ((CardMessage) instance).setTimestamp(value);
        return this;
    }

    public CardBuilder2 clearCount() {
        copyOnWrite();
        ((CardMessage) instance).clearCount();
        return this;
    }
    @Override
    public int getCount() {
        return instance.getCount();
    }
    public CardBuilder2 setCount(int value) {
        copyOnWrite();
        ((CardMessage) instance).setCount(value);
        return this;
    }

    public CardBuilder2 clearTimestamp() {
        copyOnWrite();
        ((CardMessage) instance).clearTimestamp();
        return this;
    }
}
