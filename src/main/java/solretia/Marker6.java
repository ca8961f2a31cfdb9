package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface; it declares nothing beyond MessageLiteOrBuilder.
 */
public interface Marker6 extends MessageLiteOrBuilder {}
