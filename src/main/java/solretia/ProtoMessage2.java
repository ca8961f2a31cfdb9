package solretia;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoMessage2 extends GeneratedMessage<ProtoMessage2, FlagsBuilder>
    implements Marker6 {
  private ProtoMessage2() {
  }

  public static ProtoMessage2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProtoMessage2 parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ProtoMessage2 parseFrom(ByteString input) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ProtoMessage2 parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProtoMessage2 parseFrom(byte[] input) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ProtoMessage2 parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProtoMessage2 parseFrom2(InputStream input) throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ProtoMessage2 parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProtoMessage2 parseFrom(InputStream input) throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ProtoMessage2 parseFrom2(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static ProtoMessage2 parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProtoMessage2 parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FlagsBuilder newBuilder() {
    return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static FlagsBuilder newBuilder(ProtoMessage2 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @Override
  public final Object dynamicMethod(
      KeyRole method,
      Object arg0, Object arg1) {
    switch (method) {
      case GENERIC: {
        return new ProtoMessage2();
      }
      case FIXED: {
        return new FlagsBuilder();
      }
      case CONSTRUCTED: {
        String info =
            "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case EXPLICIT: {
        return DEFAULT_INSTANCE;
      }
      case BINARY: {
        Parser<ProtoMessage2> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new ParserImpl<ProtoMessage2>(DEFAULT_INSTANCE);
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


  public static ProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProtoMessage2> PARSER;

  public static Parser<ProtoMessage2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static final ProtoMessage2 DEFAULT_INSTANCE;
  static {
    ProtoMessage2 defaultInstance = new ProtoMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
  }
}
