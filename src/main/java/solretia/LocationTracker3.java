/*
 * Keeps throttled wrappers around LocationListener instances and keeps one SessionController
 * session open while at least one wrapper exists. requestLocationUpdates first lets the controller
 * accept or refuse the time and distance limits, then replaces any earlier wrapper for the same
 * listener and opens the session for the first one. removeLocationUpdates drops a wrapper and
 * closes the session when the list becomes empty. dispatchLocation hands each fix to every
 * wrapper, and each method logs its outcome under a tag it assembles char by char.
 */
package solretia;

import android.location.Location;
import android.location.LocationListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered location listeners and forwards updates to them while a location session is open.
 */
public class LocationTracker3 {
  /**
   * Stays null when isSessionSupported returns false; requestLocationUpdates then refuses every
   * request, so open and close are never reached while it is null.
   */
  private SessionController locationClient;
  /**
   * A CopyOnWriteArrayList lets dispatchLocation iterate over a snapshot while listeners are added
   * or removed.
   */
  private final CopyOnWriteArrayList<ThrottledLocationListener> listeners;
  /**
   * True between a successful open and the matching close, which keeps the session from being
   * opened or closed twice.
   */
  private boolean requested;

  public LocationTracker3() {
    locationClient = null;
    listeners = new CopyOnWriteArrayList<>();
    requested = false;

    // The controller is built only when the class check in isSessionSupported passes.
    if (isSessionSupported()) {
      locationClient = new SessionController();
    }
  }

  private static boolean isSessionSupported() {
    // Derives a class name from a fixed key via decodeChars and checks through ReflectionUtils
    // whether that class exists; the result decides support.
    char[] buf = decodeChars(103 - 1117852666 ^ 0x861334e5);
    boolean available =
        ReflectionUtils.classExists(new String(buf).intern());
    // Assembles the log tag used for both outcomes below.
    buf = new char[11];
    buf[9] = (char) (0x7405 ^ 0x7460);
    buf[3] = (char) (buf[9] ^ 53);
    buf[6] = (char) (buf[9] ^ 0x13);
    buf[10] = (char) (buf[3] ^ 34);
    buf[1] = (char) (buf[6] ^ 18);
    buf[2] = (char) (buf[1] ^ 9);
    buf[0] = (char) (buf[10] ^ 33);
    buf[7] = (char) (buf[9] ^ 0xc);
    buf[4] = (char) (buf[6] ^ 4);
    buf[5] = (char) (buf[0] ^ 60);
    buf[8] = (char) (buf[1] ^ 0);
    String tag = new String(buf).intern();
    // Logs at debug level when the class is present and at info level when it is absent, then
    // returns the matching flag.
    if (available) {
      buf = new char[11];
      buf[4] = (char) (0xffffcb9e ^ 0xffffcbf1);
      buf[2] = (char) (buf[4] ^ 31);
      buf[7] = (char) (buf[2] ^ 80);
      buf[3] = (char) (buf[4] ^ 31);
      buf[8] = (char) (buf[2] ^ 3);
      buf[6] = (char) (buf[8] ^ 7);
      buf[9] = (char) (buf[3] ^ 20);
      buf[10] = (char) (buf[9] ^ 9);
      buf[0] = (char) (buf[9] ^ 23);
      buf[5] = (char) (buf[0] ^ 1);
      buf[1] = (char) (buf[4] ^ 26);
      Logger4.debug(tag, new String(buf).intern());
      return true;
    } else {
      buf = new char[15];
      buf[4] = (char) (0x3084 ^ 0x30f7);
      buf[13] = (char) (buf[4] ^ 23);
      buf[9] = (char) (buf[4] ^ 1);
      buf[5] = (char) (buf[13] ^ 17);
      buf[3] = (char) (buf[4] ^ 0x53);
      buf[6] = (char) (buf[9] ^ 2);
      buf[10] = (char) (buf[9] ^ 6);
      buf[8] = (char) (buf[4] ^ 28);
      buf[12] = (char) (buf[9] ^ 1);
      buf[14] = (char) (buf[5] ^ 24);
      buf[2] = (char) (buf[13] ^ 16);
      buf[0] = (char) (buf[10] ^ 26);
      buf[11] = (char) (buf[2] ^ 84);
      buf[1] = (char) (buf[8] ^ 0);
      buf[7] = (char) (buf[13] ^ 20);
      Logger4.info(tag, new String(buf).intern());
      return false;
    }
  }

  /**
   * Scans all wrappers and keeps the last one whose delegate is the same object as the argument,
   * compared by identity and not equals; returns false when none matches.
   */
  private boolean removeListener(LocationListener coordinateListener) {
    ThrottledLocationListener throttled = null;
    for (ThrottledLocationListener listener : this.listeners) {
      if (listener.delegate == coordinateListener) {
        throttled = listener;
      }
    }
    if (throttled == null) {
      return false;
    }

    return this.listeners.remove(throttled);
  }

  /**
   * Each of the nine chars comes by XOR from the char that was first derived from key, so key
   * alone determines the result.
   */
  private static char[] decodeChars(int key) {
    char[] buf = new char[9];
    buf[7] = (char) (0xffffd8ed ^ key);
    buf[8] = (char) (buf[7] ^ 8);
    buf[5] = (char) (buf[7] ^ 75);
    buf[6] = (char) (buf[5] ^ 72);
    buf[4] = (char) (buf[5] ^ 64);
    buf[1] = (char) (buf[7] ^ 11);
    buf[2] = (char) (buf[7] ^ 13);
    buf[0] = (char) (buf[4] ^ 8);
    buf[3] = (char) (buf[1] ^ 15);
    return buf;
  }

  public void removeLocationUpdates(LocationListener coordinateListener) {
    // Removal happens first, so the empty check below sees the updated list.
    boolean foundAndRemoved = removeListener(coordinateListener);

    char[] buf = new char[11];
    buf[9] = (char) (0x4cbb ^ 0x4cde);
    buf[7] = (char) (buf[9] ^ 12);
    buf[1] = (char) (buf[7] ^ 13);
    buf[6] = (char) (buf[9] ^ 19);
    buf[5] = (char) (buf[6] ^ 25);
    buf[4] = (char) (buf[5] ^ 29);
    buf[0] = (char) (buf[4] ^ 33);
    buf[10] = (char) (buf[7] ^ 27);
    buf[3] = (char) (buf[5] ^ 63);
    buf[8] = (char) (buf[6] ^ 18);
    buf[2] = (char) (buf[8] ^ 9);
    String tag = new String(buf).intern();
    // An unknown listener only produces a warning, and the session state stays unchanged.
    if (!foundAndRemoved) {
      buf = new char[15];
      buf[5] = (char) (0xffffc2ea ^ 0xffffc28f);
      buf[6] = (char) (buf[5] ^ 0);
      buf[14] = (char) (buf[6] ^ 0);
      buf[10] = (char) (buf[6] ^ 0);
      buf[3] = (char) (buf[10] ^ 69);
      buf[2] = (char) (buf[10] ^ 17);
      buf[7] = (char) (buf[2] ^ 16);
      buf[4] = (char) (buf[2] ^ 26);
      buf[0] = (char) (buf[14] ^ 11);
      buf[12] = (char) (buf[2] ^ 27);
      buf[8] = (char) (buf[5] ^ 69);
      buf[13] = (char) (buf[14] ^ 19);
      buf[9] = (char) (buf[14] ^ 23);
      buf[1] = (char) (buf[10] ^ 10);
      buf[11] = (char) (buf[1] ^ 2);
      Logger4.warn(tag, new String(buf).intern());
      return;
    }

    // Close the session once the last listener is gone
    if (this.requested && this.listeners.isEmpty()) {
      this.locationClient.close();
      // Cleared so that the next request for a first listener opens a new session.
      this.requested = false;
    }

    buf = new char[14];
    buf[9] = (char) (0x6fab ^ 0x6fc8);
    buf[12] = (char) (buf[9] ^ 16);
    buf[13] = (char) (buf[12] ^ 0);
    buf[10] = (char) (buf[13] ^ 16);
    buf[1] = (char) (buf[10] ^ 6);
    buf[8] = (char) (buf[12] ^ 6);
    buf[3] = (char) (buf[1] ^ 10);
    buf[2] = (char) (buf[13] ^ 30);
    buf[5] = (char) (buf[13] ^ 22);
    buf[4] = (char) (buf[10] ^ 21);
    buf[7] = (char) (buf[10] ^ 16);
    buf[6] = (char) (buf[13] ^ 83);
    buf[0] = (char) (buf[3] ^ 29);
    buf[11] = (char) (buf[10] ^ 6);
    Logger4.debug(tag, new String(buf).intern());
  }

  public boolean requestLocationUpdates(long minTime, float minDistance, LocationListener coordinateListener) {
    // Read once into a local so that the null check and the offer call use the same reference.
    SessionController client = this.locationClient;

    char[] buf = new char[11];
    buf[9] = (char) (0xffff8d6f ^ 0xffff8d0a);
    buf[3] = (char) (buf[9] ^ 53);
    buf[8] = (char) (buf[9] ^ 1);
    buf[5] = (char) (buf[9] ^ 10);
    buf[1] = (char) (buf[3] ^ 52);
    buf[7] = (char) (buf[9] ^ 12);
    buf[10] = (char) (buf[9] ^ 23);
    buf[4] = (char) (buf[5] ^ 29);
    buf[6] = (char) (buf[4] ^ 4);
    buf[2] = (char) (buf[7] ^ 4);
    buf[0] = (char) (buf[2] ^ 62);
    String tag = new String(buf).intern();
    boolean available = false;
    // With no controller, a warning is logged and available stays false, so the method returns
    // false.
    if (client == null) {
      buf = new char[15];
      buf[9] = (char) (0xab5 ^ 0xac7);
      buf[1] = (char) (buf[9] ^ 29);
      buf[4] = (char) (buf[1] ^ 28);
      buf[7] = (char) (buf[4] ^ 3);
      buf[2] = (char) (buf[4] ^ 7);
      buf[6] = (char) (buf[7] ^ 0);
      buf[3] = (char) (buf[4] ^ 83);
      buf[5] = (char) (buf[6] ^ 5);
      buf[11] = (char) (buf[7] ^ 80);
      buf[10] = (char) (buf[3] ^ 84);
      buf[0] = (char) (buf[3] ^ 78);
      buf[13] = (char) (buf[10] ^ 16);
      buf[14] = (char) (buf[4] ^ 30);
      buf[8] = (char) (buf[2] ^ 27);
      buf[12] = (char) (buf[11] ^ 83);
      Logger4.warn(tag, new String(buf).intern());
    } else {
      // If offer returns false, the method returns false before the listener list is touched.
      available = client.offer(minTime, minDistance);
    }
    if (!available) {
      return false;
    }

    // Any earlier wrapper for the same listener is dropped first, so registering again replaces
    // its limits and does not add a second entry; this is logged at info level.
    boolean foundAndRemoved = removeListener(coordinateListener);
    if (foundAndRemoved) {
      buf = new char[17];
      buf[5] = (char) (0xffffd9c8 ^ 0xffffd9ab);
      buf[4] = (char) (buf[5] ^ 10);
      buf[14] = (char) (buf[5] ^ 6);
      buf[11] = (char) (buf[14] ^ 0);
      buf[10] = (char) (buf[11] ^ 23);
      buf[16] = (char) (buf[5] ^ 23);
      buf[6] = (char) (buf[14] ^ 4);
      buf[15] = (char) (buf[16] ^ 7);
      buf[1] = (char) (buf[11] ^ 16);
      buf[8] = (char) (buf[16] ^ 17);
      buf[0] = (char) (buf[1] ^ 17);
      buf[3] = (char) (buf[8] ^ 9);
      buf[13] = (char) (buf[3] ^ 25);
      buf[2] = (char) (buf[8] ^ 21);
      buf[7] = (char) (buf[3] ^ 24);
      buf[12] = (char) (buf[3] ^ 29);
      buf[9] = (char) (buf[12] ^ 81);
      Logger4.info(tag, new String(buf).intern());
    }

    // The wrapper stores this listener's own minTime and minDistance along with the listener.
    ThrottledLocationListener data =
        new ThrottledLocationListener(minTime, minDistance, coordinateListener);
    this.listeners.add(data);
    // Open the session when the first listener is registered
    if (!this.requested && !this.listeners.isEmpty()) {
      // Opened once, with a LocationSessionCallback bound to this tracker; later requests only add
      // wrappers while requested stays true.
      this.locationClient
          .open(
              new LocationSessionCallback(
                  this));
      this.requested = true;
    }

    buf = new char[15];
    buf[14] = (char) (0xffffcde1 ^ 0xffffcd92);
    buf[6] = (char) (buf[14] ^ 7);
    buf[3] = (char) (buf[14] ^ 6);
    buf[11] = (char) (buf[6] ^ 23);
    buf[10] = (char) (buf[14] ^ 16);
    buf[13] = (char) (buf[11] ^ 16);
    buf[0] = (char) (buf[13] ^ 1);
    buf[8] = (char) (buf[3] ^ 6);
    buf[4] = (char) (buf[6] ^ 17);
    buf[12] = (char) (buf[8] ^ 22);
    buf[7] = (char) (buf[14] ^ 83);
    buf[9] = (char) (buf[4] ^ 16);
    buf[1] = (char) (buf[13] ^ 22);
    buf[2] = (char) (buf[4] ^ 20);
    buf[5] = (char) (buf[13] ^ 0);
    Logger4.debug(tag, new String(buf).intern());
    return true;
  }

  /**
   * Calls handleLocation on each wrapper in the list snapshot, in the order the wrappers were
   * added.
   */
  static void dispatchLocation(LocationTracker3 owner, Location location) {
    for (ThrottledLocationListener coordinateListener : owner.listeners) {
      coordinateListener.handleLocation(location);
    }
  }
}
