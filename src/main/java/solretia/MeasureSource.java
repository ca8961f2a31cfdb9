/*
 * A protobuf message view that exposes width, height, depth and mass as doubles.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MeasureSource extends MessageLiteOrBuilder {
    double getWidth();

    double getHeight();

    double getDepth();

    double getMass();
}
