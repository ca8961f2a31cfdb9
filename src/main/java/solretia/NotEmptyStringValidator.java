/*
 * Checks that a string is non-empty and supplies the failure message. initialize must run before
 * getMessage, because it builds the message from the annotation's message and a default derived
 * from the section name. Until then getMessage returns null. isValid rejects both null and the
 * empty string through TextUtils.isEmpty.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringNotEmpty;

public class NotEmptyStringValidator implements Validator<KfsStringNotEmpty, String> {
    private String value;

    @Override
    public String getMessage() {
        return value;
    }

    @Override
    public void initialize(String sectionName, KfsStringNotEmpty constrainAnnotation) throws NamedException {
        String fallback = constrainAnnotation.message();
        // Assembles a fixed suffix one character at a time and appends it to sectionName.
        // ValidationMessages.withFallback receives this default together with the annotation's own
        // message.
        char[] cs = new char[15];
        cs[10] = (char) (0xffff9855 ^ 0xffff9830);
        cs[9] = (char) (cs[10] ^ 0x45);
        cs[0] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[9] ^ 0x59);
        cs[1] = (char) (cs[10] ^ 6);
        cs[8] = (char) (cs[0] ^ 0x45);
        cs[4] = (char) (cs[1] ^ 0x44);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[7] = (char) (cs[5] ^ 0x16);
        cs[11] = (char) (cs[8] ^ 8);
        cs[12] = (char) (cs[10] ^ 0x15);
        cs[3] = (char) (cs[7] ^ 0xc);
        cs[6] = (char) (cs[8] ^ 0x45);
        cs[13] = (char) (cs[11] ^ 0x19);
        cs[2] = (char) (cs[13] ^ 0x15);
        value = ValidationMessages.withFallback(fallback, sectionName + new String(cs).intern());
    }

    @Override
    public boolean isValid(String o) {
        return !TextUtils.isEmpty(o);
    }
}
