/*
 * Fragment for the pairing screen; its two flags arrive in the arguments bundle and it inflates
 * the pairing layout. The PlaybackController callbacks fill the binding's title, message, status
 * and button views for three states: pairing prompt, unavailable, and error. The primary action
 * goes to the presenter's resumeFlow. A retry first requests notification permission and then
 * calls the presenter's proceed. The remaining callbacks leave the screen by starting PIN login,
 * sending a local message, closing, or finishing the task's activities.
 */
package solretia;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;

public class PairingFragment3
    extends BaseFragment3<PlaybackController, PairingFragment, PairingActivationBinding>
    implements PlaybackController {
  /**
   * Created once per instance in the constructor; its result callback and retryPairing's callback
   * both end in onRetryTriggered.
   */
  protected final ActivityResultLauncher<String> retryTrigger;

  public PairingFragment3() {
    // The seed sum stays below Integer.MAX_VALUE, so it does not overflow; the decoded permission
    // string is interned.
    retryTrigger = NotificationPermissionHelper.registerPermissionLauncher(this, new String(decodeChars(1496012947 + 566086550 + 37)).intern(), () -> onRetryTriggered());
  }
  
  /**
   * Passing the flags through setArguments rather than a custom constructor keeps them in the
   * bundle Android restores when it recreates the fragment.
   */
  public static PairingFragment3 newInstance(final boolean forcePairing, final boolean afterMigration) {
    Bundle bundle = PairingFragment.createArguments(forcePairing, afterMigration);
    PairingFragment3 fragment = new PairingFragment3();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return ResourceIds46.pairingLayout;
  }

  @Override
  public void setShuffleRepeat(final boolean forcedPairing, final boolean afterMigration) {
    // Each formatted string takes the nameArgument resource as its only format argument.
    String header =
        formatString(
            forcedPairing ? ResourceIds81.forcedPairingTitle : ResourceIds81.pairingTitle,
                    new Object[] {resolveString(ResourceIds81.nameArgument)});

    getBinding().titleView.setText(header);
    // forcedPairing takes precedence: with forcedPairing=false and afterMigration=true the
    // migration message is chosen, and with both true it is the forced message.
    getBinding().messageView.setText(
        resolveText(
            forcedPairing
                ? ResourceIds81.forcedPairingMessage
                : afterMigration
                    ? ResourceIds81.migrationMessage
                    : ResourceIds81.pairingMessage));

    // Button text depends only on afterMigration, and the button is made visible again because
    // toggle hides it.
    String buttonText = formatString(afterMigration ? ResourceIds81.migrationButton : ResourceIds81.pairingButton, new Object[] {resolveString(ResourceIds81.nameArgument)});

    getBinding().actionButton.setText(buttonText);
    getBinding().actionButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void toggle() {
    // The provider is looked up here and a second time below to fetch the message.
    boolean anyFunctionUnsupported =
        ServiceLocator.get3(BankProfileConfigurationProvider.class).isAnyFunctionUnsupported();

    getBinding().titleView.setText(ResourceIds81.unavailableTitle);

    getBinding()
        .messageView.setText(
            anyFunctionUnsupported
                ? ServiceLocator.get3(BankProfileConfigurationProvider.class)
                    .getFunctionalMessage(hostContext())
                : resolveString(ResourceIds81.unavailableMessage));

    // Shows the status view and hides the action button; setShuffleRepeat later restores the
    // button but leaves statusView as it is.
    getBinding().statusView.setVisibility(View.VISIBLE);
    getBinding().actionButton.setVisibility(View.GONE);
  }

  @Override
  public void stop() {
    // Title and message come from LocalizedStrings, while the button text is set straight from the
    // resource id.
    getBinding().titleView.setText(LocalizedStrings.getFormattedString(ResourceIds81.errorTitle));
    getBinding().messageView.setText(LocalizedStrings.getFormattedString(ResourceIds81.errorMessage));
    getBinding().statusView.setVisibility(View.VISIBLE);
    getBinding().actionButton.setVisibility(View.VISIBLE);
    getBinding().actionButton.setText(ResourceIds81.errorButton);
  }

  @Override
  public void handle(final LocalMessage localMessage) {
    // Messages carrying ignoredMessageId are dropped; every other message goes to the base
    // handling.
    if (localMessage.getWhat() != ResourceIds117.ignoredMessageId) {
      super.handle(localMessage);
    }
  }

  @Override
  public boolean isMediumSessionRequired() {
    return false;
  }

  public void retryPairing() {
    // Passes the same onRetryTriggered callback as the launcher, so both paths reach the
    // presenter's proceed.
    NotificationPermissionHelper.requestNotificationPermission(hostContext(), retryTrigger, () -> onRetryTriggered());
  }

  private void onRetryTriggered() {
    getPresenter().proceed();
  }

  @Override
  public void onPrimaryAction() {
    getPresenter().resumeFlow();
  }

  @Override
  public void play() {
    // Starts PIN login with request code 700 before closing this screen.
    PinLoginActivity.launch(hostContext(), 700);
    closeScreen();
  }

  @Override
  public void release2() {
    // Sends notifiedMessageId through the shared LocalMessageManager before closing.
    LocalMessageManager.getInstance().send(ResourceIds117.notifiedMessageId);
    closeScreen();
  }

  @Override
  public boolean canScrollUp() {
    // Direction -1 checks upward scrolling, so this is true whenever the scroll view is not at its
    // top.
    return getBinding().scrollView.canScrollVertically(-1);
  }

  @Override
  public void skipPrevious() {
    closeScreen();
  }

  @Override
  public void skipNext() {
    // Finishes the host activity and the activities below it in the task that share its affinity.
    hostActivity().finishAffinity();
  }

  // Rebuilds an obfuscated 37-character string from the given seed.
  private static char[] decodeChars(int i) {
    // All 37 slots are assigned exactly once, each from the seed or from a slot set earlier, so
    // ret[12] must come first and reordering lines would read unset zero chars.
    char[] ret = new char[37];
    ret[12] = (char) (i ^ 9255);
    ret[34] = (char) (ret[12] ^ 38);
    ret[14] = (char) (ret[12] ^ 26);
    ret[20] = (char) (ret[14] ^ 60);
    ret[7] = (char) (ret[14] ^ 93);
    ret[30] = (char) (ret[14] ^ 48);
    ret[19] = (char) (ret[12] ^ 57);
    ret[25] = (char) (ret[30] ^ 12);
    ret[18] = (char) (ret[34] ^ 97);
    ret[28] = (char) (ret[7] ^ 104);
    ret[8] = (char) (ret[30] ^ 51);
    ret[6] = (char) (ret[8] ^ 20);
    ret[17] = (char) (ret[12] ^ 7);
    ret[21] = (char) (ret[8] ^ 35);
    ret[26] = (char) (ret[34] ^ 27);
    ret[0] = (char) (ret[12] ^ 8);
    ret[5] = (char) (ret[8] ^ 25);
    ret[23] = (char) (ret[7] ^ 113);
    ret[11] = (char) (ret[34] ^ 34);
    ret[33] = (char) (ret[26] ^ 29);
    ret[3] = (char) (ret[14] ^ 1);
    ret[4] = (char) (ret[7] ^ 65);
    ret[15] = (char) (ret[20] ^ 38);
    ret[31] = (char) (ret[18] ^ 111);
    ret[10] = (char) (ret[6] ^ 22);
    ret[36] = (char) (ret[15] ^ 58);
    ret[24] = (char) (ret[18] ^ 96);
    ret[13] = (char) (ret[25] ^ 60);
    ret[9] = (char) (ret[7] ^ 75);
    ret[1] = (char) (ret[10] ^ 28);
    ret[32] = (char) (ret[26] ^ 0);
    ret[35] = (char) (ret[23] ^ 17);
    ret[22] = (char) (ret[7] ^ 122);
    ret[16] = (char) (ret[3] ^ 29);
    ret[29] = (char) (ret[34] ^ 6);
    ret[2] = (char) (ret[20] ^ 43);
    ret[27] = (char) (ret[19] ^ 25);
    return ret;
  }
}
