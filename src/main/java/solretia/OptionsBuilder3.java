/*
 * Builder for Item10 messages that starts from the default instance. Getters read the current
 * instance. Every setter and clear method calls copyOnWrite first, then changes the instance and
 * returns this so calls can be chained.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class OptionsBuilder3 extends AbstractBuilder<Item10, OptionsBuilder3> implements Item10OrBuilder {
  OptionsBuilder3() {
    super(Item10.DEFAULT_INSTANCE);
  }

  @Override
  public String getType() {
    return instance.getType();
  }

  @Override
  public ByteString getTypeBytes() {
    return instance.getTypeBytes();
  }

  public OptionsBuilder3 setIdentifier(String value) {
    copyOnWrite();
    Item10.access$4600(instance, value);
    return this;
  }

  public OptionsBuilder3 clearType() {
    copyOnWrite();
    ((Item10) instance).clearType();
    return this;
  }

  public OptionsBuilder3 setTypeBytes(ByteString value) {
    copyOnWrite();
    Item10.access$4500(instance, value);
    return this;
  }

  @Override
  public String getIdentifier() {
    return instance.getIdentifier();
  }

  @Override
  public ByteString getIdentifierBytes() {
    return instance.getIdentifierBytes();
  }

  public OptionsBuilder3 setType(String value) {
    copyOnWrite();
    Item10.access$4300(instance, value);
    return this;
  }

  public OptionsBuilder3 clearIdentifier() {
    copyOnWrite();
    ((Item10) instance).clearIdentifier();
    return this;
  }

  /**
   * Calls the instance method directly instead of an access$ helper, after the same copyOnWrite
   * step.
   */
  public OptionsBuilder3 setIdentifierBytes(ByteString value) {
    copyOnWrite();
    ((Item10) instance).setIdentifierBytes(value);
    return this;
  }

  @Override
  public boolean getEnabled() {
    return instance.getEnabled();
  }

  public OptionsBuilder3 setEnabled(boolean value) {
    copyOnWrite();
    Item10.access$4400(instance, value);
    return this;
  }

  /**
   * Clears through the instance after copyOnWrite; Item10 decides which fields clearFlags resets.
   */
  public OptionsBuilder3 clearFlags() {
    copyOnWrite();
    ((Item10) instance).clearFlags();
    return this;
  }
}
