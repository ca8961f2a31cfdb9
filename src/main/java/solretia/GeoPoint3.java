/*
 * Holds a latitude and a longitude as a lite protobuf message, as field numbers 1 and 2. It
 * exposes them through Range2, where getMax returns the latitude and getMin returns the longitude.
 * The instance setters are private; code in the package reaches them through the static
 * setLatitude and setLongitude helpers. New messages come from parsing or from ValueBuilder2 via
 * newBuilder, and each of those paths starts from the single DEFAULT_INSTANCE. dynamicMethod
 * answers the runtime's requests for new instances, builders, field layout, the default instance
 * and the parser.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 经纬度信息
 */
public final class GeoPoint3 extends LiteMessage<GeoPoint3, ValueBuilder2> implements
        Range2 {
    /**
     * The constructor is private, so instances are created only inside this class, through
     * DEFAULT_INSTANCE or the NEW_MUTABLE_INSTANCE case. Both fields start at 0.0.
     */
    private GeoPoint3() {}
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    /**
     * Range2's maximum is the latitude, field 1; an unset latitude reads as 0.0.
     */
    @Override
    public double getMax() {
        return latitude_;
    }
    /**
     * 设置纬度
     */
    private void setLatitude(
            double value) {

        latitude_ = value;
    }
    /**
     * 清除纬度
     */
    final void clearLatitude() {

        // Resets the latitude to 0.0, the same value a double field holds before it is ever set.
        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    /**
     * Range2's minimum is the longitude, field 2, so getMin and getMax never compare the two
     * numbers.
     */
    @Override
    public double getMin() {
        return longitude_;
    }
    /**
     * 设置经度
     */
    private void setLongitude(
            double value) {

        longitude_ = value;
    }
    /**
     * 清除经度
     */
    final void clearLongitude() {

        longitude_ = 0D;
    }

    // Static entry points to the private setters, used by ValueBuilder2.
    static void setLatitude(GeoPoint3 message, double value) {
        // Forwards to the private instance setter on the given message; a null message throws
        // NullPointerException.
        message.setLatitude(value);
    }

    static void setLongitude(GeoPoint3 message, double value) {
        message.setLongitude(value);
    }

    /**
     * Every parseFrom overload differs only in its input type and delegates to LiteMessage with
     * DEFAULT_INSTANCE as the prototype. The registry variants also pass extensionRegistry along.
     */
    public static GeoPoint3 parseFrom(
            ByteBuffer name)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseFrom(
            ByteBuffer name,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }
    public static GeoPoint3 parseFrom(
            ByteString name)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseFrom(
            ByteString name,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }
    public static GeoPoint3 parseFrom(byte[] name)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseFrom(
            byte[] name,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }
    public static GeoPoint3 parseFrom(InputStream name)
            throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseFrom(
            InputStream name,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }
    /**
     * The delimited forms first read a length prefix and then that many bytes of message, so
     * several messages can follow one another in one stream.
     */
    public static GeoPoint3 parseDelimitedFrom(InputStream name)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseDelimitedFrom(
            InputStream name,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }
    public static GeoPoint3 parseFrom(
            CodedInputStream name)
            throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name);
    }
    public static GeoPoint3 parseFrom(
            CodedInputStream name,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, name, extensionRegistry);
    }

    public static ValueBuilder2 newBuilder() {
        // The result of createBuilder is cast to ValueBuilder2, which matches the NEW_BUILDER case
        // below.
        return (ValueBuilder2) DEFAULT_INSTANCE.createBuilder();
    }
    public static ValueBuilder2 newBuilder(GeoPoint3 prototype) {
        // The returned builder starts from the field values of prototype.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // NEW_MUTABLE_INSTANCE and NEW_BUILDER create a fresh object on each call. The other cases
        // return the shared instance, the lazily built parser or fixed values.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GeoPoint3();
            }
            case NEW_BUILDER: {
                return new ValueBuilder2();
            }
            case BUILD_MESSAGE_INFO: {
                // 字段名由消息描述按名称查找
                Object[] objects = new Object[] {
                        "latitude_",
                        "longitude_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GeoPoint3> parser = PARSER;
                // Uses double-checked locking. The volatile PARSER is read once without a lock,
                // and only when it is null is it read again under the class lock, so racing
                // threads create at most one parser.
                if (parser == null) {
                    synchronized (GeoPoint3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<GeoPoint3>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized without inspecting its fields, and the SET
                // case below stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            // Any request not listed above fails with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static final GeoPoint3 DEFAULT_INSTANCE;
    static {
        // The default instance is created and registered in the static initializer, so the runtime
        // can look it up by class before any parse or builder call.
        DEFAULT_INSTANCE = new GeoPoint3();

        LiteMessage.registerDefaultInstance(
                GeoPoint3.class, DEFAULT_INSTANCE);
    }

    public static GeoPoint3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it.
     */
    private static volatile Parser<GeoPoint3> PARSER;

    public static Parser<GeoPoint3> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this returns the lazily created
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
