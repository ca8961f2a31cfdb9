/*
 * Read-only accessors over a protobuf lite message. Extending MessageLiteOrBuilder lets both the
 * built message and its builder expose the same getters.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PairingStatus extends MessageLiteOrBuilder {
    AccessExpression getBounds();

    AlgorithmType getDelegate();

    int getCount();

    boolean isEnabled();

    boolean isLocked();

    boolean isReady();

    boolean isSelected();

    boolean isValid();

    String getLabel();

    ByteString getSettings();

    ResultCode3 getState();

    boolean isActive();

    double getScale();

    ValueList getOptions();

    boolean isVisible();
}
