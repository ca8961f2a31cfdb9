/*
 * Builds the prompt screen for a PromptPage and routes its two buttons to an ActionListener.
 * onCreateView inflates the layout and fills the title, the message and the confirm button text
 * from the page. It wires the confirm button to onConfirm, and the close icon through dispatch and
 * handleClose to onCancel. When a boolean resource enables it, touching the confirm button also
 * shows a long toast hint. The page supplies all the text, and the listener decides what happens
 * after a tap.
 */
package app.prompt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import solretia.BaseFragment;
import solretia.PromptLayout;
import solretia.BoolResources;
import solretia.ResourceIds65;
import solretia.ResourceIds125;

import app.async.ViewTouchHandler;
import app.prompt2.TaskNode;

public final class PromptFragment
    extends BaseFragment
{
  private static int flowCounter = 1;
  private static int flowParity;
  private View rootView;
  private final PromptPage page;
  /**
   * Receives both button outcomes; PromptPage passes a PromptCallback here.
   */
  private final ActionListener listener;
  
  public static Object dispatch(Object[] args, int key, int checkKey, int noise)
  {
    // Every call goes to handleClose, so args must hold the fragment and the clicked view.
    return handleClose(args);
  }
  
  public PromptFragment(PromptPage page, ActionListener listener)
  {
    this.page = page;
    this.listener = listener;
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    int parityValue = flowParity;
    int step = (parityValue ^ 0x5f) + ((parityValue & 0x5f) << 1);
    flowCounter = step % 128;
    int parity = step % 2;
    rootView = inflater.inflate(PromptLayout.fragment_prompt, container, false);
    // getLinked may return null, so the identity is read only when a node is linked.
    TaskNode service = this.page.getLinked();
    if (service != null) {
      int serviceStep = flowCounter + 47;
      flowParity = serviceStep % 128;
      if (serviceStep % 2 == 0) {
        service.getIdentity();
      } else {
        service.getIdentity();
        int crash = 86 / 0;
      }
    }
    // The same button gets this click listener and, further down, an optional touch listener; the
    // click path ends in listener.onConfirm.
    Button button = (Button) rootView.findViewById(ResourceIds125.confirm_button);
    button.setText(this.page.getButtonText());
    button.setOnClickListener(view -> {
      int counter = flowCounter;
      int clickStep = (counter ^ 0x17) + ((counter & 0x17) << 1);
      flowParity = clickStep % 128;
      int clickParity = clickStep % 2;
      this.listener.onConfirm();
      int counterAfter = flowCounter;
      int doneStep = (counterAfter & 0x2b) + (counterAfter | 0x2b);
      flowParity = doneStep % 128;
      int doneParity = doneStep % 2;
    });
    ((TextView) rootView.findViewById(ResourceIds125.title_view)).setText(this.page.getTitle());
    TextView messageView = (TextView) rootView.findViewById(ResourceIds125.message_view);
    // Uses the same key pair as PromptPage.getKey, with the page as args[0], so the view shows the
    // text getKey returns.
    Object[] args = new Object[1];
    messageView.setText((String) PromptPage.dispatch(args, 1978573414, -1978573414,
        System.identityHashCode(args[0] = this.page)));
    // The hint is wired only when the prompt_touch_hint_enabled boolean resource is true;
    // otherwise this code adds no touch listener.
    if (getHostContext().getResources().getBoolean(BoolResources.prompt_touch_hint_enabled)) {
      // Captured so the anonymous handler can reach getHostContext for the hint string.
      PromptFragment fragment = this;
      // Shows a hint toast when the confirm button is touched.
      button.setOnTouchListener(new ViewTouchHandler() {
        private static int flowCounter = 1;
        private static int flowParity;

        @Override
        public final void onTouched(Context context) {
          int counter = flowCounter;
          int touchStep = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
          flowParity = touchStep % 128;
          Toast.makeText(context, fragment.getHostContext().getString(ResourceIds65.prompt_touch_hint),
              Toast.LENGTH_LONG).show();
        }
      });
      int parityNow = flowParity;
      int touchSetStep = (parityNow & 0x25) + (parityNow | 0x25);
      flowCounter = touchSetStep % 128;
      int touchSetParity = touchSetStep % 2;
    }
    ((ImageView) rootView.findViewById(ResourceIds125.close_button))
        .setOnClickListener(view -> dispatch(new Object[] { this, view }, -177248423, 177248423,
            System.identityHashCode(this)));
    return rootView;
  }
  
  /**
   * Unpacks args[0] as the fragment and args[1] as the view, then reports the close as a cancel to
   * that fragment's listener.
   */
  private static Object handleClose(Object[] args)
  {
    PromptFragment fragment = (PromptFragment) args[0];
    View view = (View) args[1];
    int counter = flowCounter;
    int step = ((counter | 0x15) << 1) - (counter ^ 0x15);
    flowParity = step % 128;
    if (step % 2 != 0) {
      fragment.listener.onCancel();
      ((Object) null).hashCode();
      throw null;
    }
    fragment.listener.onCancel();
    return null;
  }
  
  /**
   * Implemented by PromptCallback: the confirm button fires onConfirm, and the close icon fires
   * onCancel.
   */
  protected interface ActionListener
  {
    void onCancel();
    
    void onConfirm();
  }
}
