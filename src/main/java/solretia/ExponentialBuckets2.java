/*
 * Message with a bucket count and two doubles, width and offset, tied to field numbers 1, 2 and 3.
 * A single DEFAULT_INSTANCE is registered with GeneratedMessage when the class loads, and it backs
 * every static parseFrom, parseDelimitedFrom and newBuilder overload. Fields change only through
 * setters and clearers, and the private ones are reached from outside through the static access$
 * helpers. dynamicMethod answers the framework's KeyRole requests by returning new instances,
 * builders, message info or the shared parser.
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

/**
 * Message holding a number of finite buckets, a width and an offset.
 */
public final class ExponentialBuckets2 extends
    GeneratedMessage<ExponentialBuckets2, DoubleFieldBuilder> implements
    ExponentialBucketsOrBuilder {
  /**
   * Shared prototype for parsing, building and dynamicMethod; static initializers run in textual
   * order, so it exists before the registration block below uses it.
   */
  static final ExponentialBuckets2 DEFAULT_INSTANCE = new ExponentialBuckets2();
  static
  {
    GeneratedMessage.registerDefaultInstance(ExponentialBuckets2.class, DEFAULT_INSTANCE);
  }

  // Static accessors for the private setters and clearers.
  static void access$4200(ExponentialBuckets2 message, double value) {
    // Each access$ helper forwards to one private mutator, here setOffset, so callers outside the
    // class can change a message they hold.
    message.setOffset(value);
  }

  static void access$4300(ExponentialBuckets2 message, int value) {
    message.setNumFiniteBuckets(value);
  }

  static void access$4400(ExponentialBuckets2 message) {
    message.clearOffset();
  }

  static void access$4500(ExponentialBuckets2 message, double value) {
    message.setWidth(value);
  }

  /**
   * Private, so within this class new messages come only from DEFAULT_INSTANCE and the GENERIC
   * case of dynamicMethod.
   */
  private ExponentialBuckets2() {
  }
  public static final int NUM_FINITE_BUCKETS_FIELD_NUMBER = 1;
  private int numFiniteBuckets;
  @Override
  public int getNumFiniteBuckets() {
    return numFiniteBuckets;
  }
  /**
   * Stores the value as given with no range check, so a negative count is kept.
   */
  private void setNumFiniteBuckets(int value) {
    
    numFiniteBuckets = value;
  }
  /**
   * Resets to 0, the same value a freshly constructed message holds.
   */
  final void clearNumFiniteBuckets() {
    
    numFiniteBuckets = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private double width;
  @Override
  public double getWidth() {
    return width;
  }
  private void setWidth(double value) {
    
    width = value;
  }
  final void clearWidth() {
    
    width = 0D;
  }

  public static final int OFFSET_FIELD_NUMBER = 3;
  private double offset;
  @Override
  public double getOffset() {
    return offset;
  }
  private void setOffset(double value) {
    
    offset = value;
  }
  /**
   * Private, reachable from outside only through access$4400.
   */
  private void clearOffset() {
    
    offset = 0D;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to GeneratedMessage with
   * DEFAULT_INSTANCE as the prototype; the ExtensionRegistryLite variants pass the registry along
   * unchanged.
   */
  public static ExponentialBuckets2 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExponentialBuckets2 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExponentialBuckets2 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExponentialBuckets2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExponentialBuckets2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExponentialBuckets2 parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExponentialBuckets2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ExponentialBuckets2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExponentialBuckets2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExponentialBuckets2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExponentialBuckets2 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExponentialBuckets2 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders are created from the default instance; the second overload hands an existing message
   * to createBuilder.
   */
  public static DoubleFieldBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static DoubleFieldBuilder newBuilder(ExponentialBuckets2 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      KeyRole method,
      Object arg0, Object arg1) {
    // GENERIC gives a new empty message, FIXED a new DoubleFieldBuilder, EXPLICIT the shared
    // default, HEX the byte 1 and ASCII null; any other role falls through to
    // UnsupportedOperationException.
    switch (method) {
      case GENERIC: {
        return new ExponentialBuckets2();
      }
      case FIXED: {
        return new DoubleFieldBuilder();
      }
      case CONSTRUCTED: {
        // Field names are listed in field-number order and passed with the info string to
        // newMessageInfo.
        Object[] objects = new Object[] {
          "numFiniteBuckets_",
          "width_",
          "offset_",
        };
        String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case EXPLICIT: {
        return DEFAULT_INSTANCE;
      }
      case BINARY: {
        // Double-checked lazy creation: the volatile PARSER is read once, then re-read under the
        // class lock, so concurrent first calls build only one DefaultInstanceBasedParser.
        Parser<ExponentialBuckets2> parser = PARSER;
        if (parser == null) {
          synchronized (ExponentialBuckets2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExponentialBuckets2>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case HEX: {
      return (byte) 1;
    }
    case ASCII: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static ExponentialBuckets2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Written only in the BINARY case while holding the class lock; volatile so other threads see
   * the fully built parser.
   */
  private static volatile Parser<ExponentialBuckets2> PARSER;

  /**
   * Goes through getParserForType on the default instance rather than reading PARSER directly.
   */
  public static Parser<ExponentialBuckets2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
