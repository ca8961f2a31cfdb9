/*
 * Builder for MessageBody. The getters read the current instance, and each setter or clearer calls
 * copyOnWrite before changing it and then returns this, so calls can be chained. Changes go either
 * through MessageBody's access$ helpers or through its own clear and set methods.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class MessageBuilder3 extends AbstractBuilder<MessageBody, MessageBuilder3> implements ChannelInfo {
    /**
     * Starts from MessageBody.DEFAULT_INSTANCE; the constructor is package-private, so only code
     * in this package creates these builders.
     */
    MessageBuilder3() {
        super(MessageBody.DEFAULT_INSTANCE);
    }

    /**
     * The ChannelInfo getters read instance directly and, unlike the mutators, do not call
     * copyOnWrite.
     */
    @Override
    public String getDisplayName() {
        return instance.getDisplayName();
    }

    @Override
    public ByteString getPrimaryAccount() {
        return instance.getPrimaryAccount();
    }

    public MessageBuilder3 setLabel(String str) {
        // Every mutator in this class calls copyOnWrite before it touches instance; a new setter
        // should keep that order.
        copyOnWrite();
        MessageBody.access$4200(instance, str);
        return this;
    }

    public MessageBuilder3 clearLabel() {
        copyOnWrite();
        ((MessageBody) instance).clearLabel();
        return this;
    }

    public MessageBuilder3 setIcon(ByteString byteString) {
        copyOnWrite();
        MessageBody.access$4700(instance, byteString);
        return this;
    }

    @Override
    public String getDescription() {
        return instance.getDescription();
    }

    @Override
    public ByteString getSecondaryAccount() {
        return instance.getSecondaryAccount();
    }

    public MessageBuilder3 setSummary(String str) {
        copyOnWrite();
        MessageBody.access$4800(instance, str);
        return this;
    }

    public MessageBuilder3 clearIcon() {
        copyOnWrite();
        MessageBody.access$4900(instance);
        return this;
    }

    public MessageBuilder3 setHint(ByteString byteString) {
        copyOnWrite();
        MessageBody.access$4100(instance, byteString);
        return this;
    }

    @Override
    public String getUrl() {
        return instance.getUrl();
    }

    @Override
    public ByteString getLogo() {
        return instance.getLogo();
    }

    public MessageBuilder3 setNote(String str) {
        copyOnWrite();
        MessageBody.access$4500(instance, str);
        return this;
    }

    public MessageBuilder3 clearSummary() {
        copyOnWrite();
        ((MessageBody) instance).clearSummary();
        return this;
    }

    public MessageBuilder3 setBadge(ByteString byteString) {
        copyOnWrite();
        ((MessageBody) instance).setBadge(byteString);
        return this;
    }
}
