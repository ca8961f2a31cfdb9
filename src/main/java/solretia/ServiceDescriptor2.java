package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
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
   private static volatile MessageParser<ServiceDescriptor2> PARSER;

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
      return ByteString.b(this.service_);
   }

   private void setService(String value) {
      value.getClass();
      this.service_ = value;
   }

   final void resetService() {
      this.service_ = getDefaultInstance().getService();
   }

   private void setServiceBytes(ByteString bytes) {
      j(bytes);
      this.service_ = bytes.g();
   }

   @Override
   public String getOperation() {
      return this.operation_;
   }

   @Override
   public ByteString getOperationBytes() {
      return ByteString.b(this.operation_);
   }

   private void setOperation(String value) {
      value.getClass();
      this.operation_ = value;
   }

   final void resetOperation() {
      this.operation_ = getDefaultInstance().getOperation();
   }

   private void setOperationBytes(ByteString bytes) {
      j(bytes);
      this.operation_ = bytes.g();
   }

   @Override
   public String getProtocol() {
      return this.protocol_;
   }

   @Override
   public ByteString getProtocolBytes() {
      return ByteString.b(this.protocol_);
   }

   private void setProtocol(String value) {
      value.getClass();
      this.protocol_ = value;
   }

   final void resetProtocol() {
      this.protocol_ = getDefaultInstance().getProtocol();
   }

   private void setProtocolBytes(ByteString bytes) {
      j(bytes);
      this.protocol_ = bytes.g();
   }

   @Override
   public String getVersion() {
      return this.version_;
   }

   @Override
   public ByteString getVersionBytes() {
      return ByteString.b(this.version_);
   }

   private void setVersion(String value) {
      value.getClass();
      this.version_ = value;
   }

   final void resetVersion() {
      this.version_ = getDefaultInstance().getVersion();
   }

   private void setVersionBytes(ByteString bytes) {
      j(bytes);
      this.version_ = bytes.g();
   }

   public static ServiceDescriptor2 parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, buffer);
   }

   public static ServiceDescriptor2 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ServiceDescriptor2 parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, bytes);
   }

   public static ServiceDescriptor2 parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, bytes, registry);
   }

   public static ServiceDescriptor2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, data);
   }

   public static ServiceDescriptor2 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return a(DEFAULT_INSTANCE, data, registry);
   }

   public static ServiceDescriptor2 parseFrom2(InputStream stream) throws IOException {
      return a(DEFAULT_INSTANCE, stream);
   }

   public static ServiceDescriptor2 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return c(DEFAULT_INSTANCE, stream, registry);
   }

   public static ServiceDescriptor2 parseFrom(InputStream stream) throws IOException {
      return b(DEFAULT_INSTANCE, stream);
   }

   public static ServiceDescriptor2 parseFrom2(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return b(DEFAULT_INSTANCE, stream, registry);
   }

   public static ServiceDescriptor2 parseFrom(CodedInputStream input) throws IOException {
      return b(DEFAULT_INSTANCE, input);
   }

   public static ServiceDescriptor2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return b(DEFAULT_INSTANCE, input, registry);
   }

   public static ServiceDescriptorBuilder newBuilder() {
      return (ServiceDescriptorBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ServiceDescriptorBuilder newBuilderFrom(ServiceDescriptor2 prototype) {
      return (ServiceDescriptorBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ServiceDescriptor2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageParser<ServiceDescriptor2> parser() {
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
            return a(DEFAULT_INSTANCE, "", objects);
         case EXPLICIT:
            return DEFAULT_INSTANCE;
         case BINARY:
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ServiceDescriptor2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ParserImpl<>(DEFAULT_INSTANCE);
                     PARSER = (MessageParser<ServiceDescriptor2>)parser;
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
      a(ServiceDescriptor2.class, DEFAULT_INSTANCE);
   }
}
