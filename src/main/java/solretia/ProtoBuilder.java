/*
 * Builder over a ProtoMessage that starts from DEFAULT_INSTANCE. Each setter and clearer calls
 * copyOnWrite before changing the held instance and returns this, so calls can be chained. The
 * getBlockSize, getKeyLength, getTagLength and getIvLength getters read from whatever instance is
 * current. The setFirst through setFourth pairs pass straight to the matching ProtoMessage
 * methods.
 */
package solretia;

public final class ProtoBuilder extends AbstractBuilder<ProtoMessage, ProtoBuilder>
    implements SizedParameters {
  ProtoBuilder() {
    super(ProtoMessage.DEFAULT_INSTANCE);
  }


  @Override
  public int getBlockSize() {
    return instance.getBlockSize();
  }

  public ProtoBuilder setFirst(int value) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setFirst(value);
    return this;
  }

  public ProtoBuilder clearFirst() {
    copyOnWrite();
    ((ProtoMessage) this.instance).clearFirst();
    return this;
  }


  @Override
  public int getKeyLength() {
    return instance.getKeyLength();
  }

  public ProtoBuilder setSecond(int value) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setSecond(value);
    return this;
  }

  public ProtoBuilder clearSecond() {
    copyOnWrite();
    ((ProtoMessage) this.instance).clearSecond();
    return this;
  }


  @Override
  public int getTagLength() {
    return instance.getTagLength();
  }

  public ProtoBuilder setThird(int value) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setThird(value);
    return this;
  }

  public ProtoBuilder clearThird() {
    copyOnWrite();
    ((ProtoMessage) this.instance).clearThird();
    return this;
  }


  @Override
  public int getIvLength() {
    return instance.getIvLength();
  }

  public ProtoBuilder setFourth(int value) {
    copyOnWrite();
    ((ProtoMessage) this.instance).setFourth(value);
    return this;
  }

  public ProtoBuilder clearFourth() {
    copyOnWrite();
    ((ProtoMessage) this.instance).clearFourth();
    return this;
  }
}
