/*
 * A BaseCodec2 preset with an HmacDigest built over a new SettingsData.
 */
package solretia;

public class PaymentCardSource extends BaseCodec2 {
    public PaymentCardSource() {
        super(new HmacDigest(new SettingsData()));
    }
}
