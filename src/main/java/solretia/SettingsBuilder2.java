/*
 * Edits a SettingsMessage that starts as SettingsMessage.DEFAULT and exposes it through
 * SettingsView getters that read the current message. Each setter and clear method first calls
 * ensureMutable and then changes this.message. It does this either through a static
 * SettingsMessage setter that takes the message as its first argument or through a clear method on
 * the message. Each returns this so calls can be chained.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class SettingsBuilder2
        extends AbstractBuilder<SettingsMessage, SettingsBuilder2>
        implements SettingsView {
    SettingsBuilder2() {
        // The package-private constructor means only code in solretia creates builders, and each
        // one starts from the DEFAULT message.
        super(SettingsMessage.DEFAULT);
    }

    @Override
    public String getAlias() {
        // Reads do not call ensureMutable; they return what the current message holds.
        return message.getAlias();
    }

    @Override
    public ByteString getSecret() {
        return message.getSecret();
    }

    public SettingsBuilder2 setAlias(String value) {
        // ensureMutable runs before every write in this class, so any new mutator should also call
        // it first.
        ensureMutable();
        SettingsMessage.setAlias(this.message, value);
        return this;
    }

    public SettingsBuilder2 clearAlias() {
        ensureMutable();
        ((SettingsMessage) this.message).clearAlias();
        return this;
    }

    public SettingsBuilder2 setIv(ByteString value) {
        ensureMutable();
        SettingsMessage.setIv(this.message, value);
        return this;
    }

    @Override
    public String getLabel() {
        return message.getLabel();
    }

    @Override
    public ByteString getSalt() {
        return message.getSalt();
    }

    public SettingsBuilder2 setLabel(String value) {
        ensureMutable();
        SettingsMessage.setLabel(this.message, value);
        return this;
    }

    public SettingsBuilder2 clearSecret() {
        ensureMutable();
        ((SettingsMessage) this.message).clearSecret();
        return this;
    }

    public SettingsBuilder2 setSalt(ByteString value) {
        ensureMutable();
        SettingsMessage.setSalt(this.message, value);
        return this;
    }

    @Override
    public String getSubject() {
        return message.getSubject();
    }

    @Override
    public ByteString getIv() {
        return message.getIv();
    }

    public SettingsBuilder2 setSubject(String value) {
        ensureMutable();
        SettingsMessage.setSubject(this.message, value);
        return this;
    }

    public SettingsBuilder2 clearSubject() {
        ensureMutable();
        ((SettingsMessage) this.message).clearSubject();
        return this;
    }

    public SettingsBuilder2 setSecret(ByteString value) {
        ensureMutable();
        SettingsMessage.setSecret(this.message, value);
        return this;
    }
}
