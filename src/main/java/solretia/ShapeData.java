/*
 * Read access to a protobuf shape message: indexed and listed vertices, length, size, closedness,
 * and style.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ShapeData extends MessageLiteOrBuilder {
    TypedPayload getVertex(int i);
    double getLength();
    int getSize();
    List<TypedPayload> getVertices();
    boolean isClosed();
    EventRecord getStyle();
}
