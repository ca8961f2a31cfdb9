/*
 * Connects the prompt fragment's buttons to the session callback for one page. A confirm tap goes
 * through dispatch, which reports a CONFIRM access request stamped with the current time through
 * onPrepared. A cancel reports BiometricError.CANCELED through onFinished. Both pass the same page
 * as the node, so the session side knows which prompt answered.
 */
package app.prompt;

import java.util.Date;

import app.codec11.AccessRequest;
import app.codec11.NullToken;
import app.prompt2.BiometricError;
import app.prompt2.SessionCallback;

public final class PromptCallback
    implements PromptFragment.ActionListener {
  private static int flowCounter = 1;
  private static int flowParity;
  /**
   * Supplied by PromptPage.execute and receives both outcomes of the prompt.
   */
  private final SessionCallback callback;
  private final PromptPage page;

  PromptCallback(PromptPage promptPage, SessionCallback sessionCallback) {
    this.page = promptPage;
    this.callback = sessionCallback;
  }

  public static Object dispatch(Object[] args, int key, int checkKey, int noise) {
    // args[0] holds the callback object; onConfirm passes itself here, and the callback and page
    // are read from it.
    PromptCallback promptCallback = (PromptCallback)args[0];
    // The Date is taken at the moment of the tap, not when the prompt was built.
    promptCallback.callback.onPrepared(new NullToken(AccessRequest.Kind.CONFIRM, new Date()), promptCallback.page);
    int step = flowCounter + 85;
    flowParity = step % 128;
    int parity = step % 2;
    return null;
  }

  @Override
  public final void onCancel() {
    int step = PromptCallback.flowCounter + 110 - 1;
    flowParity = step % 128;
    int parity = step % 2;
    // The cancel is reported with the page as the node, the same node that onConfirm reports.
    this.callback.onFinished(BiometricError.CANCELED, this.page);
    int counter = PromptCallback.flowCounter;
    int nextStep = (counter & 0x51) + (counter | 0x51);
    flowParity = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final void onConfirm() {
    // Wraps itself as args[0] so the static dispatch can reach this instance's callback and page.
    dispatch(new Object[]{this}, 2037828437, -2037828437, System.identityHashCode(this));
  }
}
