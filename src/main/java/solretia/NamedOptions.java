/*
 * Protocol-buffer message with an optional string name (field 1) and an optional OptionList
 * options (field 2), whose presence is tracked in bits 1 and 2 of bitField. Every parse overload
 * delegates to GeneratedMessage with the shared DEFAULT_INSTANCE. Builders come from that
 * instance, and dynamicMethod answers KeyRole requests for new instances, builders, field info,
 * the default instance, the lazily created parser and the memoized initialization byte.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NamedOptions extends GeneratedMessage<NamedOptions, RequestBuilder8> implements RequestOrBuilder {


  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Bit 1 marks name as set and bit 2 marks options as set; setters OR a bit in and clearers mask
   * it out.
   */
  private int bitField;

  /**
   * Starts at 2, a value the ASCII case never writes since it stores only 0 or 1; the HEX case
   * returns whatever is current.
   */
  private byte memoizedIsInitialized = 2;

  @Override
  public boolean hasName() {
    return ((bitField & 1) != 0);
  }
  private String name = "";
  @Override
  public String getName() {
      return name;
  }
  @Override
  public ByteString getNameBytes() {
    return ByteString.b(name);
  }
  private void setName(
      String value) {
    // getClass() on a null value throws NullPointerException before the bit or the field changes.
    value.getClass();
  bitField |= 1;
    name = value;
  }
  final void clearName() {
    bitField &= ~1;
    name = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    name = value.g();
    bitField |= 1;
  }

  public static final int OPTIONS_FIELD_NUMBER = 2;
  private OptionList options;
  @Override
  public boolean hasOptions() {
    return ((bitField & 2) != 0);
  }
  @Override
  public OptionList getOptions() {
    // A null field reads as OptionList's default instance, so getOptions never returns null, even
    // after clearOptions.
    return options == null ? OptionList.getDefaultInstance() : options;
  }
  private void setOptions(OptionList value) {
    value.getClass();
    options = value;
    bitField |= 2;
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeOptions(OptionList value) {
    value.getClass();
    // Reference comparison: only an existing value that is neither null nor the default instance
    // is run through OptionList.toBuilder together with value; an unset or default one is simply
    // replaced. Either way bit 2 ends up set.
    if (options != null &&
        options != OptionList.getDefaultInstance()) {
      options =
        OptionList.toBuilder(options).b(value).ag();
    } else {
      options = value;
    }
    bitField |= 2;
  }
  /**
   * Nulling the field lets getOptions fall back to the default instance.
   */
  final void clearOptions() {  options = null;
    bitField &= ~2;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE as the prototype, together with the input and any
   * extension registry, to GeneratedMessage.
   */
  public static NamedOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedOptions parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite ep)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, ep);
  }
  public static NamedOptions parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite ep)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, ep);
  }
  public static NamedOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NamedOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite ep)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, ep);
  }
  public static NamedOptions parseFrom2(InputStream input) throws IOException {
    return GeneratedMessage.a(DEFAULT_INSTANCE, input);
  }
  public static NamedOptions parseFrom(InputStream input, ExtensionRegistryLite ep) throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, ep);
  }
  public static NamedOptions parseDelimitedFrom(InputStream input) throws IOException {
    return b(DEFAULT_INSTANCE, input);
  }
  public static NamedOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite ep) throws IOException {
    return b(DEFAULT_INSTANCE, input, ep);
  }
  public static NamedOptions parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NamedOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite ep)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, ep);
  }
  public static RequestBuilder8 newBuilder() {
    return (RequestBuilder8) DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder8 newBuilder(NamedOptions prototype) {
    return (RequestBuilder8) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      KeyRole method,
      Object arg0, Object arg1) {
    switch (method) {
      case GENERIC: {
        return new NamedOptions();
      }
      case FIXED: {
        return new RequestBuilder8();
      }
      case CONSTRUCTED: {
        // Field names listed in declaration order; this array, with info and DEFAULT_INSTANCE, is
        // what this case hands back through a(...).
        Object[] objects = new Object[] {
          "bitField0_",
          "name_",
          "options_",
        };
        String info = "";
        return a(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case EXPLICIT: {
        return DEFAULT_INSTANCE;
      }
      case BINARY: {
        // Double-checked lazy init: the volatile PARSER is read without locking, then re-read
        // under the class lock, so only one ParserImpl is created and published even if several
        // threads race here.
        Parser<NamedOptions> PARSER = NamedOptions.PARSER;
        if (PARSER == null) {
          synchronized (NamedOptions.class) {
            PARSER = NamedOptions.PARSER;
            if (PARSER == null) {
              PARSER = new ParserImpl<NamedOptions>(
                  DEFAULT_INSTANCE);
              NamedOptions.PARSER = PARSER;
            }
          }
        }
        return PARSER;
      }
      case HEX: {
        return memoizedIsInitialized;
      }
      case ASCII: {
        // A non-null arg0 records 1 and a null one records 0; the case itself returns null.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private volatile static Parser<NamedOptions>
      PARSER;

  public static NamedOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<NamedOptions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Static blocks run in text order: the first creates and stores the default instance, and the
   * second passes it to GeneratedMessage.a, which needs it already assigned.
   */
  static final NamedOptions DEFAULT_INSTANCE;
  static {
    NamedOptions defaultInstance = new NamedOptions();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    GeneratedMessage.a(
        NamedOptions.class, DEFAULT_INSTANCE);
  }

  /**
   * Private: instances come only from the static block and the GENERIC case of dynamicMethod.
   */
  private NamedOptions() {
  }

}
