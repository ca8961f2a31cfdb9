/*
 * Gives read access to location request settings on a protobuf message; accuracy comes with a
 * presence check, and two of the getters are deprecated.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationRequestParams extends MessageLiteOrBuilder {
    @Deprecated
    LocationOptions getLastLocation();
    LocationSource getLocationSource();
    boolean hasAccuracy();
    @Deprecated
    int getAccuracy();
    LocationSource getPriority();
    boolean isAlwaysOn();
}
