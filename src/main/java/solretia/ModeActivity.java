/*
 * An activity whose behaviour is chosen by an ErrorMessages5 mode carried in its Intent.
 * createIntent stores mode.name() as a string extra, and onCreate reads it back with valueOf
 * before super.onCreate runs. onCreatePane, isToolbarUsed, isBackNavigationEnabled and
 * getToolbarTitle then switch on that field. Only CONSENT and SUPPORT are handled; any other
 * constant makes these methods throw IllegalStateException, with the mode appended to the message.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

public class ModeActivity extends ProjectBaseActivity {

    public static final String EXTRA_MODE = "INFO_MODE";

    /**
     * Null until onCreate assigns it; a switch on a null enum throws NullPointerException, so none
     * of the overrides may run before that assignment.
     */
    private ErrorMessages5 mode;

    /**
     * Builds the intent with createIntent and launches it directly from the given context.
     */
    public static void start(final Context context, final ErrorMessages5 mode) {
        final Intent intent = createIntent(context, mode);
        context.startActivity(intent);
    }

    /**
     * Uses the fragment's host context to build the intent; the result comes back to that fragment
     * under requestCode.
     */
    public static void startForResult(final PaneFragment fragment, final ErrorMessages5 mode, final int requestCode) {
        final Intent intent = createIntent(fragment.getHostContext(), mode);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Intent createIntent(final Context context, final ErrorMessages5 mode) {
        final Intent intent = new Intent(context, ModeActivity.class);
        // The extra key is built by an XOR chain starting from chars[7]. onCreate builds its key
        // with a separate chain, so both chains must produce the same string or the mode cannot be
        // read back.
        final char[] chars = new char[9];
        chars[7] = (char) (0xffffc389 ^ 0xffffc3cd);
        chars[8] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[8] ^ 3);
        chars[4] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 9);
        chars[5] = (char) (chars[7] ^ 9);
        chars[0] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[4] ^ 0x10);
        // The mode is stored by its name() string, so a null mode throws NullPointerException
        // here.
        intent.putExtra(new String(chars).intern(), mode.name());
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        // The key is rebuilt by XOR starting from chars[4], in the order shown, because later
        // characters depend on earlier ones.
        final char[] chars = new char[9];
        chars[4] = (char) (0x16e5 ^ 0x16ba);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[6] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[4] ^ 0x1a);
        chars[7] = (char) (chars[8] ^ 1);
        chars[2] = (char) (chars[0] ^ 0xf);
        // valueOf throws NullPointerException if the extra is missing and IllegalArgumentException
        // if the string names no constant. The field is set before super.onCreate so that any
        // override called from the superclass's onCreate sees a mode.
        mode = ErrorMessages5.valueOf(intent.getStringExtra(new String(chars).intern()));
        super.onCreate(savedInstanceState);
    }

    @Override
    public PaneFragment onCreatePane() {
        // Example: SUPPORT returns a HelplineFragment. Constants other than CONSENT and SUPPORT
        // leave the switch and reach the throw below.
        switch (mode) {
            case CONSENT: return ConsentDialogFragment.newInstance();
            case SUPPORT: return HelplineFragment.newInstance();
        }
        // The exception message is assembled by XOR in this exact order, then the unmatched mode
        // is appended.
        final char[] chars = new char[22];
        chars[10] = (char) (0x1727 ^ 0x1749);
        chars[3] = (char) (chars[10] ^ 1);
        chars[1] = (char) (chars[10] ^ 0);
        chars[15] = (char) (chars[3] ^ 0xa);
        chars[21] = (char) (chars[3] ^ 0x4f);
        chars[0] = (char) (chars[1] ^ 0x27);
        chars[2] = (char) (chars[21] ^ 0x46);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[14] = (char) (chars[2] ^ 2);
        chars[16] = (char) (chars[14] ^ 2);
        chars[9] = (char) (chars[10] ^ 0x4e);
        chars[4] = (char) (chars[10] ^ 0x4e);
        chars[6] = (char) (chars[16] ^ 9);
        chars[17] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[6] ^ 0x4f);
        chars[18] = (char) (chars[9] ^ 0x4e);
        chars[20] = (char) (chars[1] ^ 0xa);
        chars[19] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[4] ^ 0x4f);
        chars[5] = (char) (chars[20] ^ 9);
        chars[8] = (char) (chars[17] ^ 0xc);
        chars[12] = (char) (chars[1] ^ 0x1a);
        throw new IllegalStateException(new String(chars).intern() + mode);
    }

    @Override
    public boolean isToolbarUsed() {
        // Both handled modes use the toolbar; any other mode throws below.
        switch (mode) {
            case SUPPORT:
            case CONSENT: return true;
        }
        final char[] chars = new char[22];
        chars[2] = (char) (0x2d79 ^ 0x2d1f);
        chars[5] = (char) (chars[2] ^ 0xb);
        chars[17] = (char) (chars[5] ^ 4);
        chars[10] = (char) (chars[2] ^ 8);
        chars[9] = (char) (chars[5] ^ 0x4d);
        chars[14] = (char) (chars[9] ^ 0x44);
        chars[11] = (char) (chars[17] ^ 6);
        chars[1] = (char) (chars[2] ^ 8);
        chars[16] = (char) (chars[14] ^ 2);
        chars[21] = (char) (chars[9] ^ 0);
        chars[4] = (char) (chars[2] ^ 0x46);
        chars[6] = (char) (chars[21] ^ 0x4f);
        chars[20] = (char) (chars[1] ^ 0xa);
        chars[15] = (char) (chars[10] ^ 0xb);
        chars[7] = (char) (chars[1] ^ 0xa);
        chars[19] = (char) (chars[6] ^ 0xa);
        chars[18] = (char) (chars[14] ^ 0xa);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[0] = (char) (chars[16] ^ 0x2f);
        chars[8] = (char) (chars[2] ^ 3);
        chars[13] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[15] ^ 0x11);
        throw new IllegalStateException(new String(chars).intern() + mode);
    }

    @Override
    public boolean isBackNavigationEnabled() {
        // Both handled modes allow back navigation; any other mode reaches the throw.
        switch (mode) {
            case SUPPORT:
            case CONSENT: return true;
        }
        final char[] chars = new char[22];
        chars[14] = (char) (0xffffbcdc ^ 0xffffbcb8);
        chars[2] = (char) (chars[14] ^ 2);
        chars[21] = (char) (chars[14] ^ 0x44);
        chars[18] = (char) (chars[14] ^ 0xa);
        chars[17] = (char) (chars[21] ^ 0x49);
        chars[6] = (char) (chars[17] ^ 6);
        chars[10] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[10] ^ 0x4e);
        chars[12] = (char) (chars[9] ^ 0x54);
        chars[20] = (char) (chars[21] ^ 0x44);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[10] ^ 1);
        chars[5] = (char) (chars[18] ^ 3);
        chars[19] = (char) (chars[9] ^ 0x45);
        chars[7] = (char) (chars[11] ^ 0xb);
        chars[13] = (char) (chars[2] ^ 0x46);
        chars[16] = (char) (chars[18] ^ 8);
        chars[4] = (char) (chars[10] ^ 0x4e);
        chars[15] = (char) (chars[11] ^ 0xa);
        chars[1] = (char) (chars[19] ^ 0xb);
        chars[8] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[17] ^ 0x20);
        throw new IllegalStateException(new String(chars).intern() + mode);
    }

    @Override
    public String getToolbarTitle() {
        switch (mode) {
            // CONSENT takes its title from a string resource. SUPPORT returns null, so this method
            // supplies no title in that mode.
            case CONSENT: return getString(R.string.toolbarTitle);
            case SUPPORT: return null;
        }
        final char[] chars = new char[22];
        chars[0] = (char) (0x7d26 ^ 0x7d6f);
        chars[16] = (char) (chars[0] ^ 0x2f);
        chars[1] = (char) (chars[0] ^ 0x27);
        chars[5] = (char) (chars[0] ^ 0x24);
        chars[10] = (char) (chars[5] ^ 3);
        chars[12] = (char) (chars[0] ^ 0x3d);
        chars[14] = (char) (chars[0] ^ 0x2d);
        chars[18] = (char) (chars[12] ^ 0x1a);
        chars[8] = (char) (chars[1] ^ 0xb);
        chars[15] = (char) (chars[10] ^ 0xb);
        chars[19] = (char) (chars[16] ^ 3);
        chars[21] = (char) (chars[15] ^ 0x45);
        chars[9] = (char) (chars[21] ^ 0);
        chars[20] = (char) (chars[0] ^ 0x2d);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[2] = (char) (chars[4] ^ 0x46);
        chars[17] = (char) (chars[18] ^ 7);
        chars[6] = (char) (chars[12] ^ 0x1b);
        chars[7] = (char) (chars[16] ^ 2);
        chars[13] = (char) (chars[0] ^ 0x69);
        chars[3] = (char) (chars[16] ^ 9);
        chars[11] = (char) (chars[2] ^ 9);
        throw new IllegalStateException(new String(chars).intern() + mode);
    }

}
