package solretia;

/**
 * Told by NfcStateReceiver when the NFC adapter changes state (registered with
 * HceHelper.registerListener).
 */
public interface NfcStateListener {

    /**
     * @param adapterState one of NfcAdapter.STATE_OFF, STATE_TURNING_ON, STATE_ON, STATE_TURNING_OFF
     */
    void onNfcStateChanged(int adapterState);
}
