/*
 * Holds a protobuf-lite message with an int launch stage and two LocationSource sub-messages,
 * stored under field numbers 1, 2 and 3. Readers reach the fields through interface methods whose
 * names differ from the field names. The sub-message getters fall back to LocationSource's default
 * instance when a field is unset, while the presence checks test for null. Instances come from the
 * static parseFrom and newBuilder methods, which work from DEFAULT_INSTANCE, and the protobuf
 * runtime drives construction, parsing and builders through dynamicMethod.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SamplingConfig extends GeneratedMessage<SamplingConfig, Builder> implements SamplingConfigOrBuilder {
   public static final int SAMPLE_PERIOD_FIELD_NUMBER = 2;
   private static volatile Parser<SamplingConfig> PARSER;
   public static final int INGEST_DELAY_FIELD_NUMBER = 3;
   public static final int LAUNCH_STAGE_FIELD_NUMBER = 1;
   static final SamplingConfig DEFAULT_INSTANCE;
   /**
    * Null means unset; both sub-message fields follow this rule, and the presence checks read it.
    */
   private LocationSource ingestDelay;
   private LocationSource samplePeriod;
   /**
    * Raw enum number, kept as an int so numbers the enum has no constant for are still stored.
    */
   private int launchStage;

   private SamplingConfig() {
   }

   @Deprecated
   @Override
   public int getAccuracy() {
      // Returns the raw launch stage number, without mapping it to the enum.
      return this.launchStage;
   }

   @Deprecated
   @Override
   public LocationOptions getLastLocation() {
      // forNumber gives null for a number with no constant, which is mapped to UNRECOGNIZED. For
      // example, a stored 99 with no matching constant reads as UNRECOGNIZED here, while
      // getAccuracy still returns 99.
      LocationOptions result = LocationOptions.forNumber(this.launchStage);
      return result == null ? LocationOptions.UNRECOGNIZED : result;
   }

   private void setLaunchStageValue(int value) {
      this.launchStage = value;
   }

   private void setLaunchStage(LocationOptions value) {
      this.launchStage = value.getNumber();
   }

   final void clearLaunchStage() {
      this.launchStage = 0;
   }

   @Override
   public boolean isAlwaysOn() {
      // Presence test for the sample period field.
      return this.samplePeriod != null;
   }

   @Override
   public LocationSource getLocationSource() {
      LocationSource result = this.samplePeriod;
      return result == null ? LocationSource.getDefaultInstance() : result;
   }

   private void setSamplePeriod(LocationSource value) {
      // getClass on a null value throws NullPointerException, so null is rejected before the
      // assignment.
      value.getClass();
      this.samplePeriod = value;
   }

   final void mergeSamplePeriod(LocationSource value) {
      value.getClass();
      // An unset or default current value is simply replaced by value. Otherwise a builder seeded
      // with the current value merges value in, and buildPartial produces the result without an
      // initialization check.
      if (this.samplePeriod != null && this.samplePeriod != LocationSource.getDefaultInstance()) {
         this.samplePeriod = LocationSource.newBuilder(this.samplePeriod).mergeFrom(value).buildPartial();
      } else {
         this.samplePeriod = value;
      }
   }

   final void clearSamplePeriod() {
      this.samplePeriod = null;
   }

   @Override
   public boolean hasAccuracy() {
      // Presence test for the ingest delay field.
      return this.ingestDelay != null;
   }

   @Override
   public LocationSource getPriority() {
      LocationSource result = this.ingestDelay;
      return result == null ? LocationSource.getDefaultInstance() : result;
   }

   private void setIngestDelay(LocationSource value) {
      value.getClass();
      this.ingestDelay = value;
   }

   private void mergeIngestDelay(LocationSource value) {
      value.getClass();
      // Follows the same replace-or-merge rule as mergeSamplePeriod.
      if (this.ingestDelay != null && this.ingestDelay != LocationSource.getDefaultInstance()) {
         this.ingestDelay = LocationSource.newBuilder(this.ingestDelay).mergeFrom(value).buildPartial();
      } else {
         this.ingestDelay = value;
      }
   }

   private void clearIngestDelay() {
      this.ingestDelay = null;
   }

   public static SamplingConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // Each parse overload uses DEFAULT_INSTANCE as its prototype, and the static initializer
      // sets that up before any static method can run.
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SamplingConfig parseFrom(
         ByteBuffer data, ExtensionRegistry extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SamplingConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SamplingConfig parseFrom(
         ByteString data,
         ExtensionRegistry extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SamplingConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SamplingConfig parseFrom(
         byte[] data, ExtensionRegistry extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SamplingConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SamplingConfig parseDelimitedFrom(
         InputStream input, ExtensionRegistry extensionRegistry)
         throws IOException {
      return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SamplingConfig parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SamplingConfig parseFrom(
         InputStream input,
         ExtensionRegistry extensionRegistry)
         throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SamplingConfig parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SamplingConfig parseFrom(
         CodedInputStream input, ExtensionRegistry extensionRegistry)
         throws IOException {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      // The builder starts from the default instance; the overload below starts from prototype.
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(SamplingConfig prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // The protobuf runtime calls this to create instances and builders, get schema info, the
      // default instance and the parser; any other request throws UnsupportedOperationException.
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SamplingConfig();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            // The field-name list follows field-number order 1, 2, 3.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"launchStage_", "samplePeriod_", "ingestDelay_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking on the volatile PARSER creates the shared parser at most
            // once, even when the first calls are concurrent.
            Parser<SamplingConfig> parser = PARSER;
            if (parser == null) {
               synchronized(SamplingConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new ParserImpl<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports 1, meaning initialized, without checking any field.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            // Nothing is memoized, so this store request has no effect.
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static SamplingConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SamplingConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Runs when the class loads, so DEFAULT_INSTANCE exists and is registered with the runtime
      // before parsing or building.
      DEFAULT_INSTANCE = new SamplingConfig();
      GeneratedMessage.registerDefaultInstance(SamplingConfig.class, DEFAULT_INSTANCE);
   }
}
