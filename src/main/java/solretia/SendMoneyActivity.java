/*
 * Hosts the send-money flow for one P2PPaymentProcess carried in the launching Intent. start and
 * createIntent store the process under a key built by unscrambleChars, and onCreatePane reads it
 * back under a key built by unscrambleCharsAlt, then picks the first pane from the process state.
 * The open methods push later panes with arguments built from the same process. onCreate may show
 * a marketing popover, and onDestroy clears the card PAN holder.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.service.CipheredCardPanHolder;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

public class SendMoneyActivity extends ProjectBaseActivity {

  public static final String EXTRA_PAYMENT_PROCESS = "SendMoneyActivity.EXTRA_PAYMENT_PROCESS";

  public static void start(final Context context, final P2PPaymentProcess paymentProcess) {
    context.startActivity(createIntent(context, paymentProcess));
  }

  public static Intent createIntent(final Context context, final P2PPaymentProcess paymentProcess) {
    final Intent intent = new Intent(context, SendMoneyActivity.class);
    // This key must come out equal to the one built in onCreatePane, or the process is not found
    // there and the failure pane is shown. The seed counts only through its low 16 bits, because
    // the first step casts to char.
    final char[] charArray = unscrambleChars(1145095692 - 220560422 + 48);
    intent.putExtra(new String(charArray).intern(), paymentProcess);

    return intent;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This runs on every onCreate, recreations included, since savedInstanceState is not checked,
    // so a device that PrefsService reports as not bound sees the popover each time.
    if (!ServiceLocator.get3(PrefsService.class).getDeviceBound())
      RpcMarketingPopover.forType(AppContainer.SEND_MONEY_POPOVER_TYPE).show(getSupportFragmentManager());
  }

  @Override
  public boolean isToolbarUsed() {
    return false;
  }

  @Override
  public PaneFragment onCreatePane() {
    final Intent intent = getIntent();
    // If no extra exists under this key, getSerializableExtra returns null and the failure branch
    // below is taken.
    char[] charArray = unscrambleCharsAlt((0x4d577d7c ^ 0x15a4e78) - 51);
    final P2PPaymentProcess p2PPaymentProcess =
            (P2PPaymentProcess) intent.getSerializableExtra(new String(charArray).intern());

    if (p2PPaymentProcess == null) {
      // Builds the 65-character message handed to failWithLog. Each character is set from one
      // assigned before it, so the assignments must keep their order.
      charArray = new char[65];
      charArray[59] = (char) (0x2c28 ^ 0x2c5c);
      charArray[49] = (char) (charArray[59] ^ 0);
      charArray[15] = (char) (charArray[59] ^ 0x1d);
      charArray[23] = (char) (charArray[15] ^ 0xc);
      charArray[51] = (char) (charArray[49] ^ 0x54);
      charArray[41] = (char) (charArray[15] ^ 0x49);
      charArray[57] = (char) (charArray[23] ^ 4);
      charArray[62] = (char) (charArray[23] ^ 0xc);
      charArray[22] = (char) (charArray[15] ^ 0x1d);
      charArray[63] = (char) (charArray[57] ^ 0x15);
      charArray[50] = (char) (charArray[63] ^ 0x1b);
      charArray[16] = (char) (charArray[51] ^ 0x54);
      charArray[12] = (char) (charArray[50] ^ 0x1b);
      charArray[3] = (char) (charArray[63] ^ 0x1a);
      charArray[26] = (char) (charArray[16] ^ 0x54);
      charArray[56] = (char) (charArray[63] ^ 0x54);
      charArray[8] = (char) (charArray[50] ^ 0xa);
      charArray[58] = (char) (charArray[57] ^ 2);
      charArray[14] = (char) (charArray[8] ^ 0x13);
      charArray[19] = (char) (charArray[15] ^ 0x49);
      charArray[33] = (char) (charArray[16] ^ 0x54);
      charArray[52] = (char) (charArray[26] ^ 0x4d);
      charArray[0] = (char) (charArray[58] ^ 0x38);
      charArray[34] = (char) (charArray[56] ^ 0x4d);
      charArray[31] = (char) (charArray[22] ^ 0x15);
      charArray[17] = (char) (charArray[59] ^ 0xd);
      charArray[44] = (char) (charArray[59] ^ 0);
      charArray[45] = (char) (charArray[8] ^ 0x10);
      charArray[43] = (char) (charArray[23] ^ 0);
      charArray[53] = (char) (charArray[52] ^ 0xc);
      charArray[54] = (char) (charArray[26] ^ 0x49);
      charArray[61] = (char) (charArray[43] ^ 0x13);
      charArray[38] = (char) (charArray[59] ^ 0x1d);
      charArray[48] = (char) (charArray[51] ^ 0);
      charArray[25] = (char) (charArray[62] ^ 0x1d);
      charArray[29] = (char) (charArray[61] ^ 2);
      charArray[13] = (char) (charArray[38] ^ 0);
      charArray[40] = (char) (charArray[13] ^ 0xe);
      charArray[35] = (char) (charArray[23] ^ 0xc);
      charArray[24] = (char) (charArray[44] ^ 0x1a);
      charArray[9] = (char) (charArray[48] ^ 0x59);
      charArray[32] = (char) (charArray[51] ^ 0x53);
      charArray[4] = (char) (charArray[57] ^ 5);
      charArray[28] = (char) (charArray[12] ^ 0xc);
      charArray[60] = (char) (charArray[8] ^ 0xc);
      charArray[18] = (char) (charArray[33] ^ 0x7d);
      charArray[11] = (char) (charArray[23] ^ 6);
      charArray[27] = (char) (charArray[31] ^ 4);
      charArray[7] = (char) (charArray[41] ^ 0x4e);
      charArray[39] = (char) (charArray[18] ^ 0x33);
      charArray[5] = (char) (charArray[27] ^ 0x28);
      charArray[46] = (char) (charArray[27] ^ 0x17);
      charArray[1] = (char) (charArray[29] ^ 0x27);
      charArray[42] = (char) (charArray[38] ^ 0x1b);
      charArray[6] = (char) (charArray[24] ^ 1);
      charArray[2] = (char) (charArray[29] ^ 0x11);
      charArray[20] = (char) (charArray[29] ^ 0x3d);
      charArray[30] = (char) (charArray[27] ^ 0x17);
      charArray[55] = (char) (charArray[48] ^ 0x4e);
      charArray[64] = (char) (charArray[14] ^ 0xf);
      charArray[21] = (char) (charArray[43] ^ 0xb);
      charArray[47] = (char) (charArray[58] ^ 0xd);
      charArray[37] = (char) (charArray[30] ^ 1);
      charArray[36] = (char) (charArray[20] ^ 0x3a);
      charArray[10] = (char) (charArray[48] ^ 0x61);
      String string = new String(charArray).intern();
      // When no process was passed, the pane returned by failWithLog takes the place of a payment
      // pane.
      return failWithLog(string);
    }
    // The checks run in order. With the amount set, a recipient card takes precedence over
    // available templates, and with no amount set P2PPaymentFragment is used whatever else is set.
    // P2pPaymentFragment and P2PPaymentFragment are distinct classes whose names differ only in
    // letter case.
    if ((p2PPaymentProcess.isPaymentAmountSet() && p2PPaymentProcess.isRecipientCardSet()))
      return CardToCardConfirmFragment.newInstance(p2PPaymentProcess);
    if ((p2PPaymentProcess.isPaymentAmountSet() && p2PPaymentProcess.isPaymentTemplatesAvailable()))
      return P2pPaymentFragment.newInstance(p2PPaymentProcess);
    return P2PPaymentFragment.newInstance(p2PPaymentProcess);
  }

  public void openCardPane(final P2PPaymentProcess p2PPaymentProcess) {
    // The open methods pass true as the third argument of showFragment and build each pane from
    // its class plus separately built arguments, not through a newInstance factory as onCreatePane
    // does.
    showFragment(CardToCardConfirmFragment.class, SendMoneyRecipientFragment.newArguments(p2PPaymentProcess), true);
  }

  public void openTemplatesPane(final P2PPaymentProcess p2PPaymentProcess) {
    showFragment(P2pPaymentFragment.class, PaymentArgumentsFactory.createArguments(p2PPaymentProcess), true);
  }

  public void openConfirmPane(final P2PPaymentProcess p2PPaymentProcess, final P2PCardToCardPayment p2PCardToCardPayment) {
    // Unlike the other panes, this one also receives the P2PCardToCardPayment, packed together
    // with the process by SendMoneyConfirmViewModel.createArguments.
    showFragment(CardToCardPaymentFragment.class, SendMoneyConfirmViewModel.createArguments(p2PPaymentProcess, p2PCardToCardPayment), true);
  }

  @Override
  public void onDestroy() {
    // This runs before super.onDestroy and on any destroy, including one caused by a configuration
    // change, so the holder is cleared even when the activity is about to be recreated.
    ServiceLocator.get3(CipheredCardPanHolder.class).clearPans();
    super.onDestroy();
  }

  // Rebuilds a scrambled string from the seed
  private static char[] unscrambleChars(int seed) {
    // Every entry is reached by XOR chains from charArr[30], the only one that reads seed, so each
    // assignment depends on an earlier one and the order cannot change. A new 39-character array
    // is returned on each call.
    final char[] charArr = new char[39];
    // The cast keeps the low 16 bits of seed ^ 0x4a42; e.g. charArr[12] is this value ^ 0x3d, and
    // charArr[11] is that ^ 0x1d.
    charArr[30] = (char) (seed ^ 0x4a42);
    charArr[12] = (char) (charArr[30] ^ 0x3d);
    charArr[11] = (char) (charArr[12] ^ 0x1d);
    charArr[32] = (char) (charArr[11] ^ 0x24);
    charArr[20] = (char) (charArr[32] ^ 4);
    charArr[34] = (char) (charArr[11] ^ 0x3b);
    charArr[3] = (char) (charArr[32] ^ 0x34);
    charArr[19] = (char) (charArr[32] ^ 8);
    charArr[13] = (char) (charArr[30] ^ 0x22);
    charArr[29] = (char) (charArr[11] ^ 0x3a);
    charArr[16] = (char) (charArr[20] ^ 0x2d);
    charArr[14] = (char) (charArr[30] ^ 0x3d);
    charArr[33] = (char) (charArr[29] ^ 0x1c);
    charArr[25] = (char) (charArr[20] ^ 0x15);
    charArr[35] = (char) (charArr[30] ^ 0x17);
    charArr[6] = (char) (charArr[13] ^ 0x18);
    charArr[21] = (char) (charArr[3] ^ 0x36);
    charArr[22] = (char) (charArr[3] ^ 0x25);
    charArr[1] = (char) (charArr[12] ^ 0xc);
    charArr[37] = (char) (charArr[32] ^ 3);
    charArr[0] = (char) (charArr[13] ^ 0x25);
    charArr[7] = (char) (charArr[6] ^ 0xb);
    charArr[36] = (char) (charArr[0] ^ 0x16);
    charArr[24] = (char) (charArr[11] ^ 0x24);
    charArr[10] = (char) (charArr[35] ^ 0x20);
    charArr[27] = (char) (charArr[19] ^ 0x15);
    charArr[17] = (char) (charArr[13] ^ 0x58);
    charArr[26] = (char) (charArr[35] ^ 0x1a);
    charArr[28] = (char) (charArr[35] ^ 6);
    charArr[9] = (char) (charArr[14] ^ 0x28);
    charArr[4] = (char) (charArr[26] ^ 0x14);
    charArr[2] = (char) (charArr[4] ^ 0x23);
    charArr[23] = (char) (charArr[32] ^ 0xf);
    charArr[31] = (char) (charArr[19] ^ 7);
    charArr[18] = (char) (charArr[35] ^ 6);
    charArr[38] = (char) (charArr[14] ^ 0x3a);
    charArr[15] = (char) (charArr[14] ^ 0x1d);
    charArr[8] = (char) (charArr[22] ^ 0x38);
    charArr[5] = (char) (charArr[18] ^ 0x2a);

    return charArr;
  }

  // Rebuilds a scrambled string from the seed
  private char[] unscrambleCharsAlt(int seed) {
    // Same scheme with its own seed mask and order, rooted at d[14]. This is an instance method
    // while unscrambleChars is static, so the static createIntent can only use the latter.
    final char[] d = new char[39];
    d[14] = (char) (seed ^ 0x32b8);
    d[6] = (char) (d[14] ^ 7);
    d[16] = (char) (d[6] ^ 0x17);
    d[2] = (char) (d[6] ^ 0);
    d[1] = (char) (d[2] ^ 0xb);
    d[18] = (char) (d[2] ^ 0x2b);
    d[17] = (char) (d[6] ^ 0x40);
    d[24] = (char) (d[6] ^ 0x3e);
    d[10] = (char) (d[14] ^ 0xa);
    d[22] = (char) (d[16] ^ 0x38);
    d[15] = (char) (d[18] ^ 0x31);
    d[35] = (char) (d[16] ^ 0x3a);
    d[25] = (char) (d[1] ^ 0x24);
    d[0] = (char) (d[24] ^ 3);
    d[5] = (char) (d[24] ^ 0x3f);
    d[8] = (char) (d[16] ^ 0);
    d[3] = (char) (d[8] ^ 0x1d);
    d[34] = (char) (d[1] ^ 0x2a);
    d[12] = (char) (d[2] ^ 7);
    d[33] = (char) (d[15] ^ 0x26);
    d[21] = (char) (d[12] ^ 0x3b);
    d[23] = (char) (d[2] ^ 0x31);
    d[36] = (char) (d[5] ^ 0x2a);
    d[9] = (char) (d[36] ^ 4);
    d[31] = (char) (d[2] ^ 0x31);
    d[20] = (char) (d[15] ^ 0x20);
    d[26] = (char) (d[10] ^ 0x3a);
    d[19] = (char) (d[25] ^ 0x19);
    d[32] = (char) (d[16] ^ 0x29);
    d[29] = (char) (d[15] ^ 0x3a);
    d[37] = (char) (d[19] ^ 0xb);
    d[11] = (char) (d[23] ^ 0x2b);
    d[38] = (char) (d[19] ^ 0xb);
    d[7] = (char) (d[6] ^ 0xb);
    d[30] = (char) (d[29] ^ 0x1a);
    d[28] = (char) (d[12] ^ 0x2c);
    d[13] = (char) (d[10] ^ 0x15);
    d[27] = (char) (d[3] ^ 0x29);
    d[4] = (char) (d[31] ^ 0x12);

    return d;
  }
}
