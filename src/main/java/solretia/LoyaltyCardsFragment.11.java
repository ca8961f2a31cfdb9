package solretia;
import android.content.Intent;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardCardDivider;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dashboard-style fragment that takes part in the NFC wallet flow and is registered as listener
 * for carousel centring, info item clicks, loyalty card changes and card banners.
 */
public class LoyaltyCardsFragment
        extends NfcWalletFragment<DashboardView2, DashboardState, DashboardBinding>
        implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener, DashboardInfoItemView.OnInfoItemClickListener, Callback8, LoyaltyCardChanged, CardBannerListener {
    private ResultLauncher<Intent> activityResultLauncher;
    private DashboardCardDivider cardDivider;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Being final, this must be assigned exactly once in every constructor before it completes.
     */
    protected final ResultLauncher<String> cardIdHolder;

    // Each decode table derives its characters from one seed by chained XORs.
    private char[] decodeTable37(int v) {
        // A new array is built on every call, so a caller can change the result without affecting
        // later calls.
        char[] t = new char[37];
        // Only this first slot reads v; every later slot XORs an earlier one with a constant. So
        // each entry equals v XOR a fixed value, and flipping a bit of v flips that bit in every
        // entry. Each line reads a slot assigned above it, so moving a line earlier would make it
        // read the default '\0'.
        t[0] = (char) (0x111 ^ v);
        t[28] = (char) (t[0] ^ 0x17);
        t[27] = (char) (t[0] ^ 0x1e);
        t[26] = (char) (t[27] ^ 7);
        t[17] = (char) (t[28] ^ 2);
        t[23] = (char) (t[26] ^ 0x1a);
        t[5] = (char) (t[27] ^ 0x29);
        t[31] = (char) (t[28] ^ 6);
        t[2] = (char) (t[17] ^ 0xb);
        t[16] = (char) (t[17] ^ 0x6b);
        t[12] = (char) (t[31] ^ 0x37);
        t[33] = (char) (t[27] ^ 0xa);
        t[15] = (char) (t[27] ^ 0x37);
        t[4] = (char) (t[5] ^ 8);
        t[34] = (char) (t[27] ^ 0x11);
        t[3] = (char) (t[0] ^ 0x1c);
        t[36] = (char) (t[34] ^ 0x1b);
        t[13] = (char) (t[26] ^ 0x20);
        t[24] = (char) (t[15] ^ 0x2d);
        t[25] = (char) (t[28] ^ 0x15);
        t[9] = (char) (t[17] ^ 0x26);
        t[8] = (char) (t[24] ^ 0x15);
        t[6] = (char) (t[23] ^ 0x3a);
        t[11] = (char) (t[3] ^ 0x25);
        t[1] = (char) (t[24] ^ 0x1d);
        t[18] = (char) (t[11] ^ 0x31);
        t[10] = (char) (t[8] ^ 0x35);
        t[29] = (char) (t[6] ^ 0x36);
        t[35] = (char) (t[2] ^ 7);
        t[30] = (char) (t[13] ^ 0x2a);
        t[20] = (char) (t[11] ^ 0x3b);
        t[14] = (char) (t[11] ^ 0x1d);
        t[22] = (char) (t[36] ^ 0x1b);
        t[21] = (char) (t[15] ^ 0x38);
        t[19] = (char) (t[16] ^ 0x7a);
        t[7] = (char) (t[0] ^ 0x3e);
        t[32] = (char) (t[13] ^ 0x3b);
        return t;
    }

    /**
     * Same scheme as decodeTable37: one seeded slot, the rest chained from slots already set.
     */
    private char[] decodeTable29(int v) {
        char[] t = new char[29];
        t[18] = (char) (0x29e4 ^ v);
        t[10] = (char) (t[18] ^ 0x32);
        t[12] = (char) (t[18] ^ 0x2f);
        t[5] = (char) (t[10] ^ 0x1d);
        t[20] = (char) (t[18] ^ 0x19);
        t[4] = (char) (t[10] ^ 0x1b);
        t[27] = (char) (t[5] ^ 0x2e);
        t[9] = (char) (t[12] ^ 0xc);
        t[16] = (char) (t[18] ^ 0x68);
        t[3] = (char) (t[27] ^ 0x35);
        t[17] = (char) (t[9] ^ 0x2b);
        t[14] = (char) (t[18] ^ 0x21);
        t[8] = (char) (t[3] ^ 1);
        t[22] = (char) (t[9] ^ 0x20);
        t[24] = (char) (t[27] ^ 0x13);
        t[6] = (char) (t[20] ^ 0x3b);
        t[25] = (char) (t[16] ^ 0x67);
        t[28] = (char) (t[3] ^ 0x21);
        t[21] = (char) (t[20] ^ 0xc);
        t[19] = (char) (t[25] ^ 0xa);
        t[13] = (char) (t[20] ^ 0x31);
        t[11] = (char) (t[4] ^ 0x1b);
        t[2] = (char) (t[12] ^ 0xd);
        t[15] = (char) (t[22] ^ 0x36);
        t[1] = (char) (t[17] ^ 0x20);
        t[7] = (char) (t[15] ^ 0x5d);
        t[26] = (char) (t[13] ^ 0x20);
        t[0] = (char) (t[22] ^ 0x24);
        t[23] = (char) (t[7] ^ 0x7a);
        return t;
    }

    private char[] decodeTable25(int v) {
        char[] t = new char[25];
        // Seed slot for this table; every one of the 25 slots is written exactly once below.
        t[10] = (char) (0x1a1c ^ v);
        t[1] = (char) (t[10] ^ 0x1a);
        t[22] = (char) (t[10] ^ 0x3a);
        t[24] = (char) (t[10] ^ 0x27);
        t[23] = (char) (t[1] ^ 0x29);
        t[0] = (char) (t[23] ^ 0x26);
        t[13] = (char) (t[10] ^ 0x1a);
        t[16] = (char) (t[22] ^ 0x60);
        t[17] = (char) (t[16] ^ 0x7d);
        t[2] = (char) (t[22] ^ 0x2a);
        t[3] = (char) (t[22] ^ 0x3c);
        // XOR with 0 leaves the value unchanged, so t[7] always equals t[16].
        t[7] = (char) (t[16] ^ 0);
        t[15] = (char) (t[10] ^ 7);
        t[14] = (char) (t[24] ^ 0x34);
        t[5] = (char) (t[1] ^ 7);
        t[8] = (char) (t[3] ^ 1);
        t[4] = (char) (t[10] ^ 0x1b);
        t[21] = (char) (t[4] ^ 0x26);
        t[12] = (char) (t[7] ^ 0x47);
        t[19] = (char) (t[14] ^ 0x33);
        t[20] = (char) (t[22] ^ 0x1a);
        t[6] = (char) (t[0] ^ 5);
        t[9] = (char) (t[3] ^ 0x17);
        t[18] = (char) (t[15] ^ 0x36);
        t[11] = (char) (t[14] ^ 0x13);
        return t;
    }

    /**
     * Same chained-XOR scheme over 56 slots. Unlike decodeTableStatic56, this is an instance
     * method.
     */
    private char[] decodeTable56(int v) {
        char[] t = new char[56];
        t[19] = (char) (0x4c5 ^ v);
        t[30] = (char) (t[19] ^ 0x16);
        t[27] = (char) (t[30] ^ 0x1e);
        t[16] = (char) (t[19] ^ 7);
        t[50] = (char) (t[27] ^ 0x23);
        t[37] = (char) (t[19] ^ 0x36);
        t[6] = (char) (t[50] ^ 0x28);
        t[43] = (char) (t[37] ^ 5);
        t[22] = (char) (t[37] ^ 0x2a);
        t[9] = (char) (t[50] ^ 0x27);
        t[34] = (char) (t[30] ^ 0x5d);
        t[17] = (char) (t[22] ^ 0x10);
        t[24] = (char) (t[19] ^ 0x15);
        t[26] = (char) (t[50] ^ 0x3c);
        t[44] = (char) (t[50] ^ 7);
        t[5] = (char) (t[19] ^ 0xc);
        t[48] = (char) (t[44] ^ 7);
        t[47] = (char) (t[5] ^ 0x26);
        t[4] = (char) (t[9] ^ 8);
        t[39] = (char) (t[4] ^ 0x3e);
        t[38] = (char) (t[6] ^ 0x2e);
        t[1] = (char) (t[30] ^ 1);
        t[25] = (char) (t[43] ^ 0x33);
        t[41] = (char) (t[47] ^ 0x1d);
        t[55] = (char) (t[30] ^ 0x30);
        t[31] = (char) (t[55] ^ 0x2a);
        t[35] = (char) (t[19] ^ 0x35);
        t[36] = (char) (t[25] ^ 0x30);
        t[28] = (char) (t[47] ^ 0x26);
        t[12] = (char) (t[22] ^ 0x17);
        t[10] = (char) (t[28] ^ 0x1a);
        t[13] = (char) (t[9] ^ 0x47);
        t[53] = (char) (t[55] ^ 0xd);
        t[2] = (char) (t[4] ^ 0x4f);
        t[20] = (char) (t[19] ^ 0x15);
        t[45] = (char) (t[13] ^ 0x7d);
        t[0] = (char) (t[44] ^ 0x3a);
        t[29] = (char) (t[26] ^ 1);
        t[54] = (char) (t[1] ^ 0x3f);
        t[32] = (char) (t[38] ^ 0x27);
        t[8] = (char) (t[55] ^ 0x26);
        t[11] = (char) (t[38] ^ 0x2d);
        t[14] = (char) (t[0] ^ 0x1e);
        t[7] = (char) (t[32] ^ 9);
        t[15] = (char) (t[28] ^ 6);
        t[49] = (char) (t[20] ^ 0x39);
        t[40] = (char) (t[16] ^ 0x32);
        t[51] = (char) (t[14] ^ 0x2a);
        t[46] = (char) (t[20] ^ 0x39);
        t[33] = (char) (t[50] ^ 0x20);
        t[21] = (char) (t[38] ^ 0x29);
        t[42] = (char) (t[36] ^ 0x1a);
        t[18] = (char) (t[47] ^ 0x23);
        t[52] = (char) (t[30] ^ 0x2c);
        t[3] = (char) (t[46] ^ 0x3b);
        t[23] = (char) (t[50] ^ 0x60);
        return t;
    }

    /**
     * Static and reads no fields, so it can be called before any instance exists.
     */
    private static char[] decodeTableStatic56(int v) {
        char[] t = new char[56];
        // The seed is a negative int literal. The char cast keeps only the low 16 bits, so the
        // upper ffff never reaches the table; for example, (char) (0xffff0000 ^ 0x1234) is 0x1234.
        t[36] = (char) (0xffff8840 ^ v);
        t[30] = (char) (t[36] ^ 0x26);
        t[34] = (char) (t[36] ^ 0x7b);
        // XOR with 0 makes t[0] always equal to t[30].
        t[0] = (char) (t[30] ^ 0);
        t[50] = (char) (t[34] ^ 0x60);
        t[42] = (char) (t[36] ^ 0x1a);
        t[41] = (char) (t[50] ^ 0x1c);
        t[54] = (char) (t[42] ^ 2);
        t[47] = (char) (t[0] ^ 0x3c);
        t[49] = (char) (t[47] ^ 6);
        t[29] = (char) (t[30] ^ 0);
        t[21] = (char) (t[30] ^ 0x12);
        t[27] = (char) (t[36] ^ 0x38);
        t[10] = (char) (t[41] ^ 0x21);
        t[28] = (char) (t[41] ^ 0x3b);
        t[53] = (char) (t[42] ^ 1);
        t[38] = (char) (t[53] ^ 6);
        t[3] = (char) (t[47] ^ 0x3d);
        t[17] = (char) (t[21] ^ 8);
        t[11] = (char) (t[53] ^ 0x2b);
        t[23] = (char) (t[54] ^ 0x63);
        t[31] = (char) (t[41] ^ 0x3b);
        t[15] = (char) (t[21] ^ 0xe);
        t[16] = (char) (t[11] ^ 7);
        t[37] = (char) (t[34] ^ 0x7d);
        t[46] = (char) (t[34] ^ 0x67);
        t[26] = (char) (t[37] ^ 0x21);
        t[19] = (char) (t[23] ^ 0x4b);
        t[24] = (char) (t[21] ^ 0x11);
        t[48] = (char) (t[41] ^ 0x1c);
        t[39] = (char) (t[41] ^ 0xd);
        t[22] = (char) (t[54] ^ 0x34);
        t[7] = (char) (t[53] ^ 0x28);
        t[35] = (char) (t[30] ^ 0x23);
        t[8] = (char) (t[36] ^ 0x30);
        t[6] = (char) (t[10] ^ 0x15);
        t[5] = (char) (t[37] ^ 0x3a);
        t[2] = (char) (t[10] ^ 0x5d);
        t[13] = (char) (t[0] ^ 0x5d);
        t[51] = (char) (t[7] ^ 0x21);
        t[25] = (char) (t[47] ^ 0x2a);
        t[12] = (char) (t[41] ^ 0x3c);
        t[40] = (char) (t[6] ^ 0x36);
        t[20] = (char) (t[28] ^ 0x19);
        t[44] = (char) (t[21] ^ 0x28);
        t[4] = (char) (t[16] ^ 3);
        t[43] = (char) (t[29] ^ 0x25);
        t[14] = (char) (t[50] ^ 0x23);
        t[9] = (char) (t[22] ^ 0x10);
        t[1] = (char) (t[0] ^ 1);
        t[52] = (char) (t[3] ^ 0x2d);
        t[55] = (char) (t[16] ^ 0x21);
        t[33] = (char) (t[43] ^ 0x38);
        t[32] = (char) (t[47] ^ 0x20);
        t[18] = (char) (t[43] ^ 0x3a);
        t[45] = (char) (t[30] ^ 0x20);
        return t;
    }

    /**
     * Same chained-XOR scheme over 43 slots, seeded from a negative int constant.
     */
    private char[] decodeTable43(int v) {
        char[] t = new char[43];
        // As with the other negative seed, the char cast drops everything above bit 15.
        t[39] = (char) (0xffffcd5b ^ v);
        t[38] = (char) (t[39] ^ 0x15);
        t[20] = (char) (t[38] ^ 0x13);
        t[19] = (char) (t[20] ^ 6);
        t[37] = (char) (t[20] ^ 0x1c);
        t[33] = (char) (t[37] ^ 0x11);
        t[11] = (char) (t[33] ^ 0x36);
        t[35] = (char) (t[33] ^ 0x16);
        t[27] = (char) (t[35] ^ 7);
        t[1] = (char) (t[37] ^ 7);
        t[13] = (char) (t[37] ^ 0x27);
        t[8] = (char) (t[27] ^ 0xf);
        t[40] = (char) (t[39] ^ 1);
        t[7] = (char) (t[1] ^ 0x27);
        t[41] = (char) (t[13] ^ 0x3b);
        t[42] = (char) (t[8] ^ 4);
        t[5] = (char) (t[7] ^ 9);
        t[14] = (char) (t[1] ^ 0x3d);
        t[23] = (char) (t[40] ^ 6);
        t[12] = (char) (t[19] ^ 0x22);
        t[29] = (char) (t[8] ^ 0x1e);
        // XOR with 0 makes t[22] always equal to t[33].
        t[22] = (char) (t[33] ^ 0);
        t[16] = (char) (t[35] ^ 0x67);
        t[34] = (char) (t[39] ^ 7);
        t[32] = (char) (t[11] ^ 0x28);
        t[6] = (char) (t[39] ^ 0x3d);
        t[25] = (char) (t[34] ^ 1);
        t[9] = (char) (t[37] ^ 0x2d);
        t[26] = (char) (t[42] ^ 0xc);
        t[10] = (char) (t[20] ^ 0x26);
        t[15] = (char) (t[37] ^ 0x37);
        t[18] = (char) (t[19] ^ 0xc);
        t[36] = (char) (t[27] ^ 9);
        t[31] = (char) (t[8] ^ 2);
        t[2] = (char) (t[20] ^ 0x1c);
        t[0] = (char) (t[39] ^ 4);
        t[21] = (char) (t[19] ^ 0x15);
        t[28] = (char) (t[21] ^ 6);
        t[30] = (char) (t[15] ^ 0x2a);
        t[17] = (char) (t[14] ^ 0x31);
        t[4] = (char) (t[1] ^ 0x26);
        t[3] = (char) (t[23] ^ 0x1f);
        t[24] = (char) (t[31] ^ 0x17);
        return t;
    }

    /**
     * Static, like decodeTableStatic56: same XOR chain, with no instance state involved.
     */
    private static char[] decodeTableStatic37(int v) {
        char[] t = new char[37];
        t[24] = (char) (0x663f ^ v);
        t[14] = (char) (t[24] ^ 0x3d);
        t[9] = (char) (t[14] ^ 0x16);
        t[3] = (char) (t[14] ^ 1);
        t[22] = (char) (t[14] ^ 0x27);
        t[8] = (char) (t[24] ^ 0x3e);
        t[1] = (char) (t[22] ^ 0x3a);
        t[20] = (char) (t[8] ^ 0x3f);
        t[0] = (char) (t[20] ^ 0x2e);
        t[16] = (char) (t[0] ^ 0xe);
        t[12] = (char) (t[20] ^ 0x26);
        t[13] = (char) (t[12] ^ 0x1a);
        t[26] = (char) (t[12] ^ 0x3d);
        t[6] = (char) (t[0] ^ 5);
        t[33] = (char) (t[14] ^ 0x3a);
        t[2] = (char) (t[20] ^ 0x2b);
        // XOR with 0 makes t[29] always equal to t[33].
        t[29] = (char) (t[33] ^ 0);
        t[18] = (char) (t[24] ^ 0x60);
        t[21] = (char) (t[16] ^ 0x3c);
        t[27] = (char) (t[2] ^ 0x2d);
        t[32] = (char) (t[33] ^ 0x1d);
        t[11] = (char) (t[33] ^ 0x24);
        t[25] = (char) (t[16] ^ 0x20);
        t[10] = (char) (t[14] ^ 1);
        t[35] = (char) (t[0] ^ 0x2f);
        t[23] = (char) (t[26] ^ 0xb);
        t[36] = (char) (t[33] ^ 0x1a);
        t[19] = (char) (t[35] ^ 0x1e);
        t[34] = (char) (t[11] ^ 0x22);
        t[17] = (char) (t[35] ^ 0x20);
        t[7] = (char) (t[2] ^ 0x4a);
        t[30] = (char) (t[20] ^ 0xc);
        t[31] = (char) (t[24] ^ 0xf);
        t[15] = (char) (t[8] ^ 0x19);
        // XOR with 0 makes t[5] always equal to t[15].
        t[5] = (char) (t[15] ^ 0);
        t[4] = (char) (t[12] ^ 6);
        t[28] = (char) (t[11] ^ 0x2b);
        return t;
    }

    /**
     * Showing the screen triggers no work here.
     */
    @Override
    public void onScreenShown() {
    }

    /**
     * The passed wallet is ignored; adding a listener has no effect in this class.
     */
    @Override
    public void addNfcWalletFragmentListener(Wallet wallet) {
    }
}
