/*
 * Exposes seven Android string resource IDs as public static fields; they are not final and can be
 * reassigned. The private constructor prevents instantiation.
 */
package solretia;

public final class ResourceIds30 {

    private ResourceIds30() {
    }
    public static int stringId1 = R.string.new_card;
    public static int stringId2 = R.string.lbl_account_current_info;
    public static int stringId3 = R.string.lbl_account_credit_info;
    public static int stringId4 = R.string.lbl_account_card_info;
    public static int stringId5 = R.string.lbl_account_deposit_info;
    public static int stringId6 = R.string.another_card;
    public static int stringId7 = R.string.lbl_account_caption;
}
