/*
 * Base activity that obtains a ModelStore helper when it is created, exposes it through two
 * getters, and clears it in onStop once the activity is finishing. The helper is set before the
 * superclass's onCreate runs, so both getters return it from that point on. If the activity
 * finishes without a helper, onStop throws an IllegalStateException whose message includes the
 * activity's own toString.
 */
package solretia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity implements HelperHost {
    /**
     * Set once in onCreate and read by both getters; it stays null until onCreate has run.
     */
    private ModelStore helper;

    /**
     * Returns the same field as getLifecycleHelper, only typed as Object.
     */
    @Override
    public Object getHelper() {
        return this.helper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so code that the superclass runs during creation already
        // finds the helper through either getter.
        this.helper = ModelStore.getOrCreateFromActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        // The superclass call comes first, and the helper is cleared only when isFinishing is
        // true, so a stop for backgrounding or a configuration change leaves it intact.
        super.onStop();
        // Release the helper once the activity is going away for good
        if (isFinishing()) {
            if (this.helper != null) {
                this.helper.clear();
                // Returning here skips the exception, which is reached only when the activity
                // finishes with no helper.
                return;
            }
            // The exception message is assembled from two char arrays; each entry is another entry
            // XORed with a constant, so these assignments must keep their order.
            char[] cArr = new char[31];
            cArr[21] = (char) (0x3332 ^ 0x3312);
            cArr[23] = (char) (cArr[21] ^ 0x43);
            cArr[29] = (char) (cArr[21] ^ 0x59);
            cArr[30] = (char) (cArr[29] ^ 0x59);
            cArr[10] = (char) (cArr[29] ^ 0xb);
            cArr[22] = (char) (cArr[23] ^ 2);
            cArr[9] = (char) (cArr[22] ^ 0x31);
            cArr[19] = (char) (cArr[29] ^ 0x16);
            cArr[12] = (char) (cArr[30] ^ 0x56);
            cArr[24] = (char) (cArr[22] ^ 0x15);
            cArr[5] = (char) (cArr[12] ^ 0x19);
            cArr[6] = (char) (cArr[5] ^ 0xb);
            cArr[27] = (char) (cArr[5] ^ 6);
            cArr[28] = (char) (cArr[22] ^ 0x15);
            cArr[17] = (char) (cArr[24] ^ 0x54);
            cArr[11] = (char) (cArr[27] ^ 6);
            cArr[16] = (char) (cArr[28] ^ 6);
            cArr[2] = (char) (cArr[19] ^ 0xa);
            cArr[7] = (char) (cArr[17] ^ 0x45);
            cArr[3] = (char) (cArr[10] ^ 5);
            cArr[14] = (char) (cArr[6] ^ 0);
            cArr[1] = (char) (cArr[23] ^ 0xa);
            cArr[0] = (char) (cArr[17] ^ 0x76);
            cArr[8] = (char) (cArr[22] ^ 0xd);
            cArr[20] = (char) (cArr[0] ^ 0x24);
            cArr[26] = (char) (cArr[20] ^ 4);
            cArr[15] = (char) (cArr[22] ^ 4);
            cArr[13] = (char) (cArr[3] ^ 0x1e);
            cArr[25] = (char) (cArr[15] ^ 0xc);
            cArr[4] = (char) (cArr[25] ^ 0x24);
            cArr[18] = (char) (cArr[0] ^ 0x30);
            char[] cArr2 = new char[10];
            cArr2[5] = (char) (0x3856 ^ 0x3838);
            cArr2[2] = (char) (cArr2[5] ^ 0xf);
            cArr2[4] = (char) (cArr2[5] ^ 0x4e);
            cArr2[3] = (char) (cArr2[5] ^ 0x1d);
            cArr2[0] = (char) (cArr2[2] ^ 0x41);
            cArr2[6] = (char) (cArr2[5] ^ 0x1b);
            cArr2[1] = (char) (cArr2[5] ^ 0x19);
            cArr2[7] = (char) (cArr2[5] ^ 2);
            cArr2[9] = (char) (cArr2[6] ^ 0x5b);
            cArr2[8] = (char) (cArr2[4] ^ 0x4c);
            // The message is the 31-char text, then this activity's toString, then the 10-char
            // text.
            throw new IllegalStateException(new StringBuilder(new String(cArr).intern()).append(this).append(new String(cArr2).intern()).toString());
        }
    }

    @Override
    public ModelStore getLifecycleHelper() {
        return this.helper;
    }
}
