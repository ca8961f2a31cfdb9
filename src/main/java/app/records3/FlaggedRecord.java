/*
 * Adds a label, a kind byte and two boolean flags to Transmitter, with getters and setters for
 * them. The label and active accessors pack their arguments into an array and go through dispatch,
 * which picks a static worker from the sum of its first two integer arguments. Every accessor
 * advances the shared static counters stateSeed and lastState, reduced modulo 128, so call order
 * changes those counters but not the field value returned.
 */
package app.records3;

import app.core.Codec;
import app.core.Transmitter;

public abstract class FlaggedRecord extends Transmitter {
  private final String label;
  private final byte kind;
  private boolean enabled3;
  private boolean active;
  // Counters that are stepped on every access.
  private static int stateSeed = 1;
  private static int lastState;

  // Picks the accessor from the mixed key arguments.
  public static Object dispatch(Object[] args, int key, int op1, int op2) {
    int a = ~key;
    int b = ~op2;
    int product = (key * -665) + (op1 * 334) + (a * -333) + ((~(a | b) | ~(op1 | op2)) * 333) + ((~(a | op2) | ~(op1 | b)) * 333);
    return switch (product) {
      case 1 -> readActive(args);
      case 2 -> readLabel(args);
      default -> writeActive(args);
    };
  }

  /**
   * Passes true to Transmitter whatever enabled holds, then records code, label and kind.
   */
  FlaggedRecord(boolean enabled, final Codec codec, final short pageCount, final int code, final String label, final byte kind) {
    super(true, codec, pageCount);
    this.code = code;
    this.label = label;
    this.kind = kind;
  }

  public final boolean isEnabled3() {
    int seed = stateSeed;
    // This equals seed + 57, since (x | y) * 2 - (x ^ y) is x + y; from the initial stateSeed of 1
    // it stores 58 in lastState.
    int next = ((seed | 0x39) << 1) - (seed ^ 0x39);
    lastState = next % 128;
    int parity = next % 2 == 0 ? 0 : 1;
    boolean value = enabled3;
    if (parity != 0) {
      int unused = 43 / 0;
    }
    return value;
  }

  public final void setEnabled(boolean value) {
    int current = lastState;
    // This is current + 41 in xor-plus-carry form, but stateSeed is overwritten below with
    // (current + 35) % 128, so only that second value persists.
    int next = (current ^ 0x29) + ((current & 0x29) << 1);
    stateSeed = next % 128;
    int parity = next % 2;
    enabled3 = value;
    int after = current + 36 - 1;
    stateSeed = after % 128;
    int afterParity = after % 2;
  }

  private static Object readActive(final Object[] pkt) {
    FlaggedRecord r = (FlaggedRecord) pkt[0];
    int current = lastState;
    // (x & y) + (x | y) also equals x + y, so this is lastState + 31.
    int next = (current & 0x1f) + (current | 0x1f);
    stateSeed = next % 128;
    int parity = next % 2;
    boolean value = r.active;
    int after = current + 39;
    stateSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  private static Object writeActive(final Object[] pkt) {
    FlaggedRecord r = (FlaggedRecord) pkt[0];
    // pkt[1] must be a Boolean, because unboxing a null there throws NullPointerException.
    boolean val = (Boolean) pkt[1];
    int current = lastState;
    int next = (current & 0x65) + (current | 0x65);
    stateSeed = next % 128;
    int parity = next % 2;
    r.active = val;
    int after = current + 122 - 1;
    stateSeed = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return null;
  }

  private static Object readLabel(final Object[] pkt) {
    FlaggedRecord r = (FlaggedRecord) pkt[0];
    int current = lastState;
    int next = current + 72 - 1;
    stateSeed = next % 128;
    String value = r.label;
    if (next % 2 == 0) {
      throw null;
    }
    current += 8;
    int after = current - 1;
    stateSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  public final byte getKind2() {
    int current = lastState;
    // Adds 81 to lastState in the same way, and kind is returned on both branches.
    int next = (current ^ 0x51) + ((current & 0x51) << 1);
    stateSeed = next % 128;
    byte value;
    if (next % 2 != 0) {
      value = kind;
    } else {
      value = kind;
      int unused = 75 / 0;
    }
    return value;
  }

  public final String getLabel() {
    Object[] p = new Object[]{this};
    int mix0 = -568174261;
    int mix1 = 568174263;
    // Only the sum of the first two arguments picks the worker, so the identity hash passed as op2
    // does not change which one runs.
    return (String) dispatch(p, mix0, mix1, System.identityHashCode(this));
  }

  public final void setActive(boolean val) {
    Object[] p = new Object[]{this, Boolean.valueOf(val)};
    int mix0 = 174053930;
    int mix1 = -174053930;
    dispatch(p, mix0, mix1, System.identityHashCode(this));
  }

  public final boolean isActive() {
    Object[] p = new Object[]{this};
    int mix0 = 813417612;
    int mix1 = -813417611;
    return (Boolean) dispatch(p, mix0, mix1, System.identityHashCode(this));
  }
}
