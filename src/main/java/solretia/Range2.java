/*
 * Read-only protobuf view exposing a double minimum and maximum.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Range2 extends MessageLiteOrBuilder {
    double getMin();

    double getMax();
}
