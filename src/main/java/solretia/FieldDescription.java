/*
 * Protobuf lite message holding two strings: field (number 1) and description (number 2). Getters
 * read the stored strings and package-private setters replace them. Every parseFrom and
 * parseDelimitedFrom overload passes the shared DEFAULT_INSTANCE to the GeneratedMessageLite
 * parsing helpers. dynamicMethod is the hook the runtime calls to create instances and builders
 * and to obtain the message info, the default instance and the parser, which is created lazily and
 * cached in PARSER.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FieldDescription extends
    GeneratedMessageLite<FieldDescription, FluMessageBuilder> implements
    FieldDescriptionOrBuilder {
  /**
   * Both fields start as empty strings rather than null, so the getters of a new instance return
   * empty strings.
   */
  private FieldDescription() {
    field_ = "";
    description_ = "";
  }
  public static final int FIELD_NUMBER = 1;
  private String field_;
  /**
   * <code>string field = 1;</code>
   * @return The field.
   */
  @Override
  public String getField() {
    return field_;
  }
  /**
   * <code>string field = 1;</code>
   * @return The bytes for field.
   */
  @Override
  public ByteString
      getFieldBytes() {
    // Encodes the stored string to UTF-8 on each call and produces a new ByteString rather than a
    // cached one.
    return ByteString.copyFromUtf8(field_);
  }
  /**
   * <code>string field = 1;</code>
   * @param value The field to set.
   */
  void setField(
      String value) {
    // Calling getClass on a null argument throws NullPointerException, so null is rejected before
    // field_ changes.
    value.getClass();

    field_ = value;
  }
  /**
   * <code>string field = 1;</code>
   */
  final void resetField() {

    // Copies the default instance's value instead of hard-coding one.
    field_ = getDefaultInstance().getField();
  }
  /**
   * <code>string field = 1;</code>
   * @param value The bytes for field to set.
   */
  void setFieldBytes(
      ByteString value) {
    // Rejects bytes that are not valid UTF-8 before converting them, so field_ is left unchanged
    // on failure.
    checkByteStringIsUtf8(value);
    field_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_NUMBER = 2;
  private String description_;
  /**
   * <code>string description = 2;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 2;</code>
   * @return The bytes for description.
   */
  @Override
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 2;</code>
   * @param value The description to set.
   */
  void setDescription(
      String value) {
    // Same null rejection as setField: a NullPointerException is thrown before description_ is
    // touched.
    value.getClass();

    description_ = value;
  }
  /**
   * <code>string description = 2;</code>
   */
  final void resetDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 2;</code>
   * @param value The bytes for description to set.
   */
  final void setDescriptionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper, which uses it
   * as the prototype for the message that is parsed; the overloads without a registry argument
   * simply leave it out.
   */
  public static FieldDescription parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FieldDescription parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FieldDescription parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FieldDescription parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FieldDescription parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FieldDescription parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FieldDescription parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FieldDescription parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix, so several messages can be read one
   * after another from one stream.
   */
  public static FieldDescription parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FieldDescription parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FieldDescription parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FieldDescription parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FluMessageBuilder newBuilder() {
    // createBuilder reaches the NEW_BUILDER case of dynamicMethod, which is why casting the result
    // to FluMessageBuilder holds.
    return (FluMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static FluMessageBuilder newBuilderFrom(FieldDescription prototype) {
    // Returns a builder whose contents start as a copy of prototype.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Any MethodToInvoke value not handled below falls through to the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FieldDescription();
      }
      case NEW_BUILDER: {
        return new FluMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Member names the message info refers to, matching the two private fields.
        Object[] objects = new Object[] {
          "field_",
          "description_",
        };
        String info =
            "";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FieldDescription> parser = PARSER;
        // Double-checked locking: the volatile PARSER is read once outside the lock and again
        // inside it, so concurrent first calls create only one parser.
        if (parser == null) {
          synchronized (FieldDescription.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ParserImpl<FieldDescription>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // No check is run; the answer is fixed at 1.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // Nothing is stored, because the initialized answer never varies.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  static final FieldDescription DEFAULT_INSTANCE;
  static {
    // Creates the single default instance and registers it with GeneratedMessageLite, which the
    // parse helpers and builders depend on.
    FieldDescription defaultInstance = new FieldDescription();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      FieldDescription.class, defaultInstance);
  }

  public static FieldDescription getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request assigns it.
   */
  private static volatile Parser<FieldDescription> PARSER;

  public static Parser<FieldDescription> parser() {
    // getParserForType reaches the GET_PARSER branch above, so this shares the cached parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
