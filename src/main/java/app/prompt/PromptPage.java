/*
 * A task node that shows a confirmation prompt and holds its texts. The constructor takes the node
 * name from a string resource for the superclass. It takes title and message from the arguments
 * or, when they are null, from default resources, and normalizes each one with AppUtils.normalize.
 * The button text always comes from resources. execute places a PromptFragment in the host's
 * container, wired to a PromptCallback that forwards taps to the session callback. dispatch serves
 * either a default title for a Context or the stored message for a page, selected by its key
 * arguments.
 */
package app.prompt;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import solretia.ResourceIds65;
import solretia.ResourceIds87;

import app.async.AppUtils;
import app.auth.DecoderProvider;
import app.prompt2.SessionCallback;
import app.prompt2.TaskNode;

public final class PromptPage
    extends TaskNode {
  private static long seed;
  // Counters that drive the branch checks spread over this class.
  private static int flowParity;
  /**
   * Resource ids are copied once in the static initializer and shared by all instances.
   */
  private static final int NAME_RES;
  private static final int TITLE_RES;
  private static final int MESSAGE_RES;
  private static final int BUTTON_TEXT_RES;
  private static final int NODE_KIND;
  private static int flowCounter;
  /**
   * Set by execute and still null before the page is shown.
   */
  private FragmentManager fragmentManager;
  private PromptFragment fragment;
  /**
   * Set by execute, the same callback that the PromptCallback forwards to.
   */
  private SessionCallback callback;
  private final String buttonText;
  private final String message;
  private final DecoderProvider options;
  private final String title;
  
  /**
   * Copies the resource ids before any instance exists, so that the constructor's static helpers
   * can resolve strings.
   */
  static
  {
    flowCounter = 1;
    initSeed();
    ViewConfiguration.getScrollBarFadeDuration();
    NAME_RES = ResourceIds65.prompt_name;
    TITLE_RES = ResourceIds65.prompt_title;
    MESSAGE_RES = ResourceIds65.prompt_message;
    BUTTON_TEXT_RES = ResourceIds65.prompt_button;
    NODE_KIND = ResourceIds87.prompt_node;
    int step = flowParity + 15;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
  
  // Picks the default title or the stored message, depending on the key arguments.
  public static Object dispatch(Object[] args, int key, int checkKey, int noise)
  {
    int notCheckKey = ~checkKey;
    int notKey = ~key;
    int notNoise = ~noise;
    Object result;
    // Callers that pass a Context in args[0] and callers that pass a page in args[0] use different
    // key pairs, matching the casts in the two branches.
    if (key * 495 + checkKey * -493 + (key | notCheckKey) * -988 + (checkKey | notKey | notNoise) * 494
        + (~(key | checkKey) | (~(notNoise | checkKey) | ~(notCheckKey | notKey))) * 494 != 1) {
      result = readMessage(args);
    } else {
      Context context = (Context) args[0];
      int step = flowCounter + 25;
      flowParity = step % 128;
      int parity = step % 2;
      // Resolves the title resource through the context that the caller passed.
      result = context.getResources().getString(TITLE_RES);
      int nextStep = flowParity + 119;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    return result;
  }
  
  /**
   * The result becomes the node name passed to TaskNode's constructor.
   */
  private static String getName(Context context)
  {
    int step = flowCounter + 107;
    flowParity = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    Resources resources = context.getResources();
    if (odd != 0) {
      resources.getString(NAME_RES);
      throw null;
    }
    String string = resources.getString(NAME_RES);
    int nextStep = flowParity + 119;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return string;
  }
  
  /**
   * Used by the constructor only when no message is given.
   */
  private static String getMessage(Context context)
  {
    int step = flowCounter + 31;
    flowParity = step % 128;
    int odd = step % 2 != 0 ? 1 : 0;
    Resources resources = context.getResources();
    if (odd != 0) {
      resources.getString(MESSAGE_RES);
      throw null;
    }
    return resources.getString(MESSAGE_RES);
  }
  
  private static String getButtonText(Context context)
  {
    int step = flowParity + 75;
    flowCounter = step % 128;
    int odd = step % 2 == 0 ? 0 : 1;
    Resources resources = context.getResources();
    if (odd == 0) {
      resources.getString(BUTTON_TEXT_RES);
      throw null;
    }
    String string = resources.getString(BUTTON_TEXT_RES);
    int nextStep = flowParity + 67;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      return string;
    }
    int crash = 0 / 0;
    return string;
  }
  
  /**
   * Always reports true, whatever the page's state.
   */
  @Override
  public final boolean isActive()
  {
    int step = flowCounter + 83;
    int parityValue = flowParity = step % 128;
    int parity = step % 2;
    int nextStep = parityValue + 47;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return true;
  }
  
  public PromptPage(Context context, String title, String message, DecoderProvider options)
  {
    // getName runs before any field is set, so it can rely only on static state and the context.
    super(getName(context), NODE_KIND);
    // A null title falls back to dispatch with the context, the same call that the static
    // getTitle(Context) makes; a given title is only normalized.
    if (title == null) {
      this.title = AppUtils.normalize((CharSequence) (String) dispatch(new Object[] { context }, -606209209, 606209210,
          (int) System.currentTimeMillis()));
    } else {
      this.title = AppUtils.normalize((CharSequence) title);
    }
    // A null message falls back to the message resource, and both paths are normalized.
    if (message == null) {
      this.message = AppUtils.normalize((CharSequence) getMessage(context));
    } else {
      this.message = AppUtils.normalize((CharSequence) message);
    }
    // The button text never comes from the caller, only from the resource.
    buttonText = getButtonText(context);
    this.options = options;
  }
  
  public final String getTitle()
  {
    int step = flowCounter + 15;
    flowParity = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return title;
  }
  
  /**
   * Returns the message stored in the page at args[0], already normalized by the constructor.
   */
  private static Object readMessage(Object[] args)
  {
    PromptPage page = (PromptPage) args[0];
    int step = flowParity + 51;
    int counter = flowCounter = step % 128;
    int parity = step % 2;
    String message = page.message;
    int nextStep = counter + 69;
    flowParity = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return message;
  }
  
  public final String getButtonText()
  {
    int step = flowParity + 87;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return buttonText;
  }
  
  @Override
  public final void execute(FragmentActivity host, int containerId, CancellationSignal signal, SessionCallback callback)
  {
    // A new fragment and callback are built on each execute, so a repeated call replaces the
    // earlier prompt.
    this.fragment = new PromptFragment(this, new PromptCallback(this, callback));
    FragmentManager manager = fragmentManager = host.getSupportFragmentManager();
    this.callback = callback;
    manager.beginTransaction().replace(containerId, this.fragment).addToBackStack((String) null).commit();
    int step = flowParity + 39;
    flowCounter = step % 128;
    int parity = step % 2;
  }
  
  @Override
  public final boolean link(TaskNode other)
  {
    int parityValue = flowParity;
    int step = parityValue + 13;
    flowCounter = step % 128;
    int parity = step % 2;
    if (other == null) {
      int nextStep = parityValue + 27;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      parityValue += 115;
      flowCounter = parityValue % 128;
      int lastParity = parityValue % 2;
      return true;
    }
    return false;
  }
  
  /**
   * Called from the static initializer before the resource ids are copied.
   */
  static void initSeed()
  {
    seed = -3350958209710222213L;
  }
  
  /**
   * Returns the same text that the fragment shows in its message view.
   */
  public final String getKey()
  {
    return (String) dispatch(new Object[] { this }, 1978573414, -1978573414, System.identityHashCode(this));
  }
  
  private static String getTitle(Context context)
  {
    return (String) dispatch(new Object[] { context }, -606209209, 606209210, (int) System.currentTimeMillis());
  }
}
