/*
 * Builds a Color2 message by editing an instance that starts from Color2.DEFAULT_INSTANCE; getters
 * read that instance, and each setter or clearer calls ensureMutable before changing it, then
 * returns the builder for chaining.
 */
package solretia;

import com.google.protobuf.ByteString;
/**
 * Builder for {@link Color2} messages.
 */
public final class ChannelMessageBuilder extends AbstractBuilder<Color2, ChannelMessageBuilder>
                                         implements ChannelMessageOrBuilder {
  ChannelMessageBuilder() {
    super(Color2.DEFAULT_INSTANCE);
  }


  @Override
  public String getChannelName() {
    return instance.getName();
  }

  @Override
  public ByteString getChannelTitle() {
    // Returns the name field as bytes, the value getChannelName gives as a String.
    return instance.getNameBytes();
  }

  public ChannelMessageBuilder setChannelName(String v) {
    ensureMutable();
    instance.setName(v);
    return this;
  }

  public ChannelMessageBuilder clearChannelName() {
    ensureMutable();
    instance.clearName();
    return this;
  }

  public ChannelMessageBuilder setChannelTitle(ByteString v) {
    ensureMutable();
    instance.setNameBytes(v);
    return this;
  }


  @Override
  public String getChannelExtra() {
    return instance.getExtra();
  }

  @Override
  public ByteString getChannelValue() {
    // Returns the extra field as bytes; setChannelValue writes that same field.
    return instance.getExtraBytes();
  }

  public ChannelMessageBuilder setChannelExtra(String v) {
    ensureMutable();
    instance.setExtra(v);
    return this;
  }

  public ChannelMessageBuilder clearChannelExtra() {
    ensureMutable();
    instance.clearExtra();
    return this;
  }

  /**
   * Replaces the extra field with the given bytes, so getChannelExtra then reads them as a String.
   */
  public ChannelMessageBuilder setChannelValue(ByteString v) {
    ensureMutable();
    instance.setExtraBytes(v);
    return this;
  }

}
