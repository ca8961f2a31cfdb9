package solretia;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of a device attestation scan: the parsed token, an error, or the final
 * status when the scan ends without a token.
 */
public interface ScanEventListener {

    void onResultParsed(@Nullable DeviceToken token);

    void onScanError(String errorDesc);

    void onScanCompleted(String status);
}
