/*
 * Holds two string fields, a version as field 1 and a build tag as field 2, in a protobuf-lite
 * message that outside code cannot change directly. All parsing, builder creation and schema
 * lookup go through DEFAULT_INSTANCE and the dynamicMethod switch, which the ProtoMessage runtime
 * calls for new instances, builders, field metadata and the shared parser. Changes go only through
 * the private setters, which the package-level static helpers at the end call. The static
 * initializer registers the default instance so the runtime can find it by class. Both fields
 * start as empty strings.
 */
package solretia;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppVersionInfo extends ProtoMessage<AppVersionInfo, EntryBuilder> implements MessageOrBuilder5 {
   public static final int VERSION_FIELD_NUMBER = 1;
   /**
    * Kept non-null: the constructor sets it to "" and setVersion throws on null before it assigns
    * anything.
    */
   private String version_;
   public static final int BUILD_TAG_FIELD_NUMBER = 2;
   private String buildTag_;
   static final AppVersionInfo DEFAULT_INSTANCE = new AppVersionInfo();
   /**
    * Built lazily by dynamicMethod under a class lock. It is volatile so the double-checked read
    * outside the lock sees a fully built parser.
    */
   private static volatile MessageParser<AppVersionInfo> PARSER;

   private AppVersionInfo() {
      this.version_ = "";
      this.buildTag_ = "";
   }

   @Override
   public String getVersion() {
      return this.version_;
   }

   @Override
   public ByteString getVersionBytes() {
      // Encodes the current string to UTF-8 on each call, so each call builds a new ByteString.
      return ByteString.copyFromUtf8(this.version_);
   }

   private void setVersion(String value) {
      // Calling getClass() on null throws NullPointerException, so a null never reaches the field.
      value.getClass();
      this.version_ = value;
   }

   private void clearVersion() {
      // Resets to the default instance's value, which the private constructor set to "".
      this.version_ = getDefaultInstance().getVersion();
   }

   final void setVersionBytes(ByteString value) {
      // The check runs before the assignment, so if it throws, the old value stays in place.
      checkUtf8(value);
      this.version_ = value.toStringUtf8();
   }

   @Override
   public String getBuildTag() {
      return this.buildTag_;
   }

   @Override
   public ByteString getBuildTagBytes() {
      return ByteString.copyFromUtf8(this.buildTag_);
   }

   private void setBuildTag(String value) {
      value.getClass();
      this.buildTag_ = value;
   }

   final void clearBuildTag() {
      this.buildTag_ = getDefaultInstance().getBuildTag();
   }

   private void setBuildTagBytes(ByteString value) {
      checkUtf8(value);
      this.buildTag_ = value.toStringUtf8();
   }

   public static AppVersionInfo parseFrom(ByteBuffer data) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppVersionInfo parseFrom(ByteBuffer data, ProtoExtensions extensionRegistry) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AppVersionInfo parseFrom(ByteString data) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppVersionInfo parseFrom(ByteString data, ProtoExtensions extensionRegistry) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static AppVersionInfo parseFrom(byte[] data) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AppVersionInfo parseFrom(byte[] data, ProtoExtensions extensionRegistry) throws ProtoParseException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   /**
    * Reads the stream as one message through ProtoMessage.parseFrom. The parseFrom(InputStream)
    * overloads below call parseDelimitedFrom instead.
    */
   public static AppVersionInfo parseFrom2(InputStream input) throws IOException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AppVersionInfo parseFrom2(InputStream input, ProtoExtensions extensionRegistry) throws IOException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Delegates to parseDelimitedFrom, not ProtoMessage.parseFrom, so this reads differently from
    * parseFrom2 on the same stream.
    */
   public static AppVersionInfo parseFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static AppVersionInfo parseFrom(InputStream input, ProtoExtensions extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static AppVersionInfo parseFrom(ProtoReader input) throws IOException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static AppVersionInfo parseFrom(ProtoReader input, ProtoExtensions extensionRegistry) throws IOException {
      return ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EntryBuilder newBuilder() {
      // The builder comes from the default instance, so both fields start as "".
      return (EntryBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EntryBuilder newBuilder(AppVersionInfo prototype) {
      return (EntryBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object[] objects;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new AppVersionInfo();
      case NEW_BUILDER:
         return new EntryBuilder();
      case BUILD_MESSAGE_INFO:
         // These names must match the declared fields exactly, because the runtime reads them by
         // name in field-number order. Renaming version_ or buildTag_ without changing this array
         // breaks the schema.
         objects = new Object[]{"version_", "buildTag_"};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking. Reading PARSER into a local avoids a second volatile read, and
         // the re-read inside the lock stops two threads from each creating a parser.
         MessageParser<AppVersionInfo> parser = PARSER;
         if (parser == null) {
            synchronized(AppVersionInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ParserImpl<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returns 1 without looking at any field, and the SET case below stores nothing.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static AppVersionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageParser<AppVersionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * These static bridges let other classes in the package reach the private setters and clear
    * method on a given instance.
    */
   static void setVersion(AppVersionInfo entry, String value) {
      entry.setVersion(value);
   }

   static void setBuildTagBytes(AppVersionInfo entry, ByteString value) {
      entry.setBuildTagBytes(value);
   }

   static void setBuildTag(AppVersionInfo entry, String value) {
      entry.setBuildTag(value);
   }

   static void clearVersion(AppVersionInfo entry) {
      entry.clearVersion();
   }

   static {
      // Must run at class load so the runtime can map AppVersionInfo.class to its default instance
      // before any parse or build.
      ProtoMessage.registerDefaultInstance(AppVersionInfo.class, DEFAULT_INSTANCE);
   }
}
