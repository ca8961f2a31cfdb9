package solretia;

import bank.telvoro.mobilepay.R;

/**
 * Animation ids of the horizontal slides used when switching between the main screen's tabs.
 */
public final class Anims {
    public static int slideInLeft = R.anim.slide_in_left;
    public static int slideInRight = R.anim.slide_in_right;
    public static int slideOutLeft = R.anim.slide_out_left;
    public static int slideOutRight = R.anim.slide_out_right;

    private Anims() {
    }
}
