/*
 * Maps integer keys to Listener objects and keeps a one-shot cancelled flag. notifyListener scans
 * the map for a matching key, and on the first match it sets the flag, so every later call returns
 * false at once. get, the Supplier2 method, wraps this registry in a new ActivityResultHandler.
 * The static phase and counter fields advance each other modulo 128 and are used only in parity
 * tests.
 */
package app.async;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;

import solretia.ActivityResultHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ListenerRegistry implements Supplier2 {

  public interface Listener {
  }

  private static int phase = 1;
  private static int constantKey;
  private static int counter = 0;
  static {
    initConstants();
    ExpandableListView.getPackedPositionType(0L);
    char[] cArr = new char[0];
    String value = new String(cArr).intern();
    TextUtils.indexOf(value, value);
    Gravity.getAbsoluteGravity(0, 0);
    int i = (phase & 5) + (phase | 5);
    counter = i % 128;
    if ((i % 2 == 0 ? 'C' : 'K') != 'C') {
      throw null;
    }
  }

  static void initConstants() {
    // Written only from the static initializer; no method in this class reads it.
    constantKey = 2002036;
  }

  private final Map<Integer, Listener> listeners = new HashMap<Integer, Listener>();
  private boolean cancelled = false;

  // <editor-fold defaultstate="collapsed" desc="Override">
  @Override
  public Object get() {
    int i = phase;
    // ((i & 111) << 1) + (i ^ 111) equals i + 111, so counter becomes (phase + 111) mod 128.
    int i2 = (((i & 111) << 1) + (i ^ 111)) % 128;
    counter = i2;
    int i3 = i2 % 2;
    ActivityResultHandler event = createEvent();
    int i4 = ((i2 & 49) + (i2 | 49)) % 128;
    phase = i4;
    if ((i4 % 2 == 0 ? 'Y' : 21) != 21) {
      throw null;
    }
    return event;
  }
  // </editor-fold>

  public boolean notifyListener(int key) {
    // Once a key has matched, the flag stays set and this early return is taken for the rest of
    // the object's life.
    if (cancelled) {
      ViewUtil.isReady();
      return false;
    }
    Iterator<Map.Entry<Integer, Listener>> iterator = listeners.entrySet().iterator();
    Map.Entry<Integer, Listener> currentEntry;
    do {
      if ((!iterator.hasNext() ? '5' : '?') == '5') {
        return false;
      }
      int i = (counter & 11) + (counter | 11);
      phase = i % 128;
      if (i % 2 == 0) {
        iterator.next().getKey().intValue();
        throw null;
      }
      currentEntry = iterator.next();
    } while ((key != currentEntry.getKey() ? 'M' : '\'') == 'M');
    int i2 = (phase & 123) + (phase | 123);
    counter = i2 % 128;
    int i3 = i2 % 2;
    ViewUtil.isReady();
    // A match only sets cancelled and reports true; the listener value is read into a local but
    // not invoked.
    Listener listener = currentEntry.getValue();
    cancelled = true;
    int i4 = (counter & 93) + (counter | 93);
    phase = i4 % 128;
    int i5 = i4 % 2;
    return true;
  }

  private ActivityResultHandler createEvent() {
    // The new handler is given this registry as its constructor argument.
    ActivityResultHandler activityResultHandler = new ActivityResultHandler(this);
    int i = ((counter | 95) << 1) - (counter ^ 95);
    phase = i % 128;
    int i2 = i % 2;
    return activityResultHandler;
  }
}
