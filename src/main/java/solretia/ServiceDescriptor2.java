package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServiceDescriptor2 extends GeneratedMessage<ServiceDescriptor2, ServiceDescriptorBuilder> implements ServiceDescriptorOrBuilder {
   public static final int OPERATION_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 4;
   public static final int SERVICE_FIELD_NUMBER = 1;
   public static final int PROTOCOL_FIELD_NUMBER = 3;
   private String service_ = "";
   private String operation_ = "";
   private String protocol_ = "";
   private String version_ = "";
   static final ServiceDescriptor2 DEFAULT_INSTANCE = new ServiceDescriptor2();
   private static volatile Parser<ServiceDescriptor2> PARSER;

   // Accessors used by the builder to reach the private setters.
   static void access$4100(ServiceDescriptor2 message, ByteString bytes) {
      message.setProtocolBytes(bytes);
   }

   static void access$4200(ServiceDescriptor2 message, String value) {
      message.setProtocol(value);
   }

   static void access$4400(ServiceDescriptor2 message, ByteString bytes) {
      message.setServiceBytes(bytes);
   }

   static void access$4500(ServiceDescriptor2 message, String value) {
      message.setService(value);
   }

   static void access$4700(ServiceDescriptor2 message, ByteString bytes) {
      message.setVersionBytes(bytes);
   }

   static void access$4800(ServiceDescriptor2 message, String value) {
      message.setVersion(value);
   }

   static void access$5000(ServiceDescriptor2 message, ByteString bytes) {
      message.setOperationBytes(bytes);
   }

   static void access$5100(ServiceDescriptor2 message, String value) {
      message.setOperation(value);
   }

   private ServiceDescriptor2() {
   }

   @Override
   public String getService() {
      return this.service_;
   }

   @Override
   public ByteString getServiceBytes() {
      return ByteString.copyFromUtf8(this.service_);
   }

   private void setService(String value) {
      value.getClass();
      this.service_ = value;
   }

   final void resetService() {
      this.service_ = getDefaultInstance().getService();
   }

   private void setServiceBytes(ByteString bytes) {
      checkUtf8(bytes);
      this.service_ = bytes.toStringUtf8();
   }

   @Override
   public String getOperation() {
      return this.operation_;
   }

   @Override
   public ByteString getOperationBytes() {
      return ByteString.copyFromUtf8(this.operation_);
   }

   private void setOperation(String value) {
      value.getClass();
      this.operation_ = value;
   }

   final void resetOperation() {
      this.operation_ = getDefaultInstance().getOperation();
   }

   private void setOperationBytes(ByteString bytes) {
      checkUtf8(bytes);
      this.operation_ = bytes.toStringUtf8();
   }

   @Override
   public String getProtocol() {
      return this.protocol_;
   }

   @Override
   public ByteString getProtocolBytes() {
      return ByteString.copyFromUtf8(this.protocol_);
   }

   private void setProtocol(String value) {
      value.getClass();
      this.protocol_ = value;
   }

   final void resetProtocol() {
      this.protocol_ = getDefaultInstance().getProtocol();
   }

   private void setProtocolBytes(ByteString bytes) {
      checkUtf8(bytes);
      this.protocol_ = bytes.toStringUtf8();
   }

   @Override
   public String getVersion() {
      return this.version_;
   }

   @Override
   public ByteString getVersionBytes() {
      return ByteString.copyFromUtf8(this.version_);
   }

   private void setVersion(String value) {
      value.getClass();
      this.version_ = value;
   }

   final void resetVersion() {
      this.version_ = getDefaultInstance().getVersion();
   }

   private void setVersionBytes(ByteString bytes) {
      checkUtf8(bytes);
      this.version_ = bytes.toStringUtf8();
   }

   public static ServiceDescriptor2 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ServiceDescriptor2 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ServiceDescriptor2 parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ServiceDescriptor2 parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static ServiceDescriptor2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServiceDescriptor2 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ServiceDescriptor2 parseFrom2(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ServiceDescriptor2 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ServiceDescriptor2 parseFrom(InputStream stream) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ServiceDescriptor2 parseFrom2(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ServiceDescriptor2 parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ServiceDescriptor2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ServiceDescriptorBuilder newBuilder() {
      return (ServiceDescriptorBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ServiceDescriptorBuilder newBuilderFrom(ServiceDescriptor2 prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ServiceDescriptor2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ServiceDescriptor2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
      switch (method) {
         case GENERIC:
            return new ServiceDescriptor2();
         case FIXED:
            return new ServiceDescriptorBuilder();
         case CONSTRUCTED:
            Object[] objects = new Object[]{"service_", "operation_", "protocol_", "version_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
         case EXPLICIT:
            return DEFAULT_INSTANCE;
         case BINARY:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ServiceDescriptor2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ParserImpl<>(DEFAULT_INSTANCE);
                     PARSER = (Parser<ServiceDescriptor2>)parser;
                  }
               }
            }

            return parser;
         case HEX:
            return (byte)1;
         case ASCII:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      registerDefaultInstance(ServiceDescriptor2.class, DEFAULT_INSTANCE);
   }
}
