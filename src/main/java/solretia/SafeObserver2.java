/*
 * Adapts a single-value emitter onto a ValueObserver3 so the downstream receives at most one
 * terminal signal, either onValue or onError. The class itself is an AtomicReference holding the
 * current resource; the first onNext or onError swaps in the DISPOSED sentinel with getAndSet, and
 * only the caller whose swap returns something other than DISPOSED delivers its signal and
 * disposes the resource it took out. Later values are dropped, and later errors go to
 * ErrorHandler2. onSubscribe and onSuccess install the resource that is released on completion or
 * through dispose.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver2<T> extends AtomicReference<Disposable2> implements ValueEmitter<T>, Disposable2 {

  /**
   * Serialization version id, needed because AtomicReference is Serializable.
   */
  private static final long serialVersionUID = -2467358622224974244L;
  /**
   * Target of the one value or error this emitter delivers.
   */
  final ValueObserver3<? super T> downstream;

  /**
   * Wraps the given downstream observer.
   */
  SafeObserver2(ValueObserver3<? super T> downstream) { this.downstream = downstream; }

  /**
   * Delivers one value, or an error for null, then releases the held resource; calls after the
   * first terminal signal have no effect.
   */
  @Override public void onNext(T values) {
    // Cheap read first, so an already finished emitter skips the atomic swap.
    if (get() != DisposableHelper2.DISPOSED) {
      // Atomically takes the current resource and marks this emitter finished; the returned value
      // decides whether this call owns delivery.
      Disposable2 action = getAndSet(DisposableHelper2.DISPOSED);

      // Another thread or an earlier call got here first, so this value is dropped. Example: with
      // resource r installed, the first onNext gets r back, delivers and disposes r; a second
      // onNext then reads DISPOSED at the first check and does nothing.
      if (action != DisposableHelper2.DISPOSED) {
        try {
          // A null value is turned into an error for the downstream instead of being delivered;
          // the message is built character by character.
          if (values == null) {
            char[] cs = new char[95];
            cs[2] = (char) (0xffffe582 ^ 0xffffe5d1);
            cs[71] = (char) (cs[2] ^ 0x2b);
            cs[85] = (char) (cs[2] ^ 0x37);
            cs[78] = (char) (cs[85] ^ 0x10);
            cs[13] = (char) (cs[71] ^ 0x14);
            cs[61] = (char) (cs[71] ^ 0x17);
            cs[53] = (char) (cs[71] ^ 0x58);
            cs[50] = (char) (cs[85] ^ 8);
            cs[19] = (char) (cs[53] ^ 0x54);
            cs[57] = (char) (cs[19] ^ 0x54);
            cs[28] = (char) (cs[19] ^ 0x3a);
            cs[39] = (char) (cs[78] ^ 0x54);
            cs[90] = (char) (cs[61] ^ 0x1d);
            cs[11] = (char) (cs[78] ^ 0x15);
            cs[81] = (char) (cs[39] ^ 0x53);
            cs[87] = (char) (cs[2] ^ 0x20);
            cs[77] = (char) (cs[19] ^ 0x15);
            cs[58] = (char) (cs[19] ^ 0x15);
            cs[62] = (char) (cs[39] ^ 0x57);
            cs[42] = (char) (cs[11] ^ 4);
            cs[36] = (char) (cs[53] ^ 0x55);
            cs[66] = (char) (cs[19] ^ 0x1d);
            cs[10] = (char) (cs[39] ^ 0x43);
            cs[17] = (char) (cs[19] ^ 3);
            cs[79] = (char) (cs[42] ^ 0xa);
            cs[83] = (char) (cs[58] ^ 0);
            cs[21] = (char) (cs[17] ^ 0x57);
            cs[4] = (char) (cs[61] ^ 0xc);
            cs[27] = (char) (cs[81] ^ 0x53);
            cs[74] = (char) (cs[2] ^ 0x23);
            cs[52] = (char) (cs[77] ^ 0x18);
            cs[18] = (char) (cs[17] ^ 0x1e);
            cs[67] = (char) (cs[78] ^ 0x1a);
            cs[29] = (char) (cs[62] ^ 2);
            cs[33] = (char) (cs[83] ^ 0x17);
            cs[26] = (char) (cs[39] ^ 0xe);
            cs[88] = (char) (cs[67] ^ 1);
            cs[5] = (char) (cs[42] ^ 6);
            cs[70] = (char) (cs[71] ^ 0x56);
            cs[86] = (char) (cs[4] ^ 0x43);
            cs[24] = (char) (cs[77] ^ 0xd);
            cs[16] = (char) (cs[13] ^ 0x4c);
            cs[91] = (char) (cs[71] ^ 0x1b);
            cs[72] = (char) (cs[77] ^ 0x41);
            cs[41] = (char) (cs[5] ^ 0x11);
            cs[55] = (char) (cs[66] ^ 6);
            cs[76] = (char) (cs[4] ^ 0x11);
            cs[7] = (char) (cs[28] ^ 0x3d);
            cs[9] = (char) (cs[10] ^ 0x43);
            cs[12] = (char) (cs[78] ^ 0x18);
            cs[3] = (char) (cs[36] ^ 0);
            cs[31] = (char) (cs[21] ^ 0x4c);
            cs[80] = (char) (cs[12] ^ 0x1e);
            cs[32] = (char) (cs[72] ^ 0);
            cs[54] = (char) (cs[33] ^ 0x18);
            cs[51] = (char) (cs[70] ^ 0x42);
            cs[22] = (char) (cs[42] ^ 0xb);
            cs[84] = (char) (cs[36] ^ 0x1b);
            cs[45] = (char) (cs[81] ^ 0x16);
            cs[48] = (char) (cs[33] ^ 4);
            cs[34] = (char) (cs[32] ^ 0x41);
            cs[65] = (char) (cs[79] ^ 0x4f);
            cs[37] = (char) (cs[84] ^ 0xb);
            cs[93] = (char) (cs[33] ^ 5);
            cs[1] = (char) (cs[27] ^ 0x4e);
            cs[63] = (char) (cs[11] ^ 4);
            cs[23] = (char) (cs[34] ^ 0x14);
            cs[75] = (char) (cs[81] ^ 0x16);
            cs[73] = (char) (cs[9] ^ 0x4f);
            cs[64] = (char) (cs[76] ^ 0x16);
            cs[40] = (char) (cs[80] ^ 0x13);
            cs[68] = (char) (cs[4] ^ 0x43);
            cs[82] = (char) (cs[13] ^ 0x4c);
            cs[43] = (char) (cs[61] ^ 0x4f);
            cs[35] = (char) (cs[90] ^ 0x1e);
            cs[69] = (char) (cs[3] ^ 0x47);
            cs[8] = (char) (cs[24] ^ 0x1f);
            cs[25] = (char) (cs[33] ^ 0x1a);
            cs[59] = (char) (cs[76] ^ 0x1e);
            cs[49] = (char) (cs[77] ^ 0);
            cs[20] = (char) (cs[37] ^ 0xd);
            cs[89] = (char) (cs[34] ^ 0x14);
            cs[46] = (char) (cs[71] ^ 0x16);
            cs[14] = (char) (cs[74] ^ 0x15);
            cs[38] = (char) (cs[4] ^ 0x10);
            cs[92] = (char) (cs[2] ^ 0x36);
            cs[60] = (char) (cs[7] ^ 0x1f);
            cs[94] = (char) (cs[38] ^ 0x5d);
            cs[0] = (char) (cs[9] ^ 0x4f);
            cs[47] = (char) (cs[14] ^ 0);
            cs[44] = (char) (cs[9] ^ 0x47);
            cs[56] = (char) (cs[48] ^ 6);
            cs[15] = (char) (cs[1] ^ 0xa);
            cs[6] = (char) (cs[22] ^ 0xb);
            cs[30] = (char) (cs[57] ^ 0x4c);
            downstream.onError(new NullPointerException(new String(cs).intern()));
          } else {
            // A non-null value goes to onValue, the only success path to the downstream.
            downstream.onValue(values);
          }
        } finally {
          // Runs even if the downstream throws, so the resource taken out is released; null means
          // nothing was ever installed.
          if (action != null) {
            action.dispose();
          }
        }
      }
    }
  }

  /**
   * Reports an error once; if a value or error was already reported, the error is handed to
   * ErrorHandler2 rather than dropped.
   */
  @Override public void onError(Throwable throwable) {
    // A null throwable is replaced by a NullPointerException so both the downstream and the
    // fallback handler get a real error.
    if (throwable == null) {
      char[] cs = new char[93];
      cs[17] = (char) (0x32b4 ^ 0x32c0);
      cs[67] = (char) (cs[17] ^ 0x46);
      cs[52] = (char) (cs[17] ^ 0x1a);
      cs[78] = (char) (cs[52] ^ 0x1c);
      cs[30] = (char) (cs[67] ^ 0x12);
      cs[55] = (char) (cs[67] ^ 0x12);
      cs[87] = (char) (cs[52] ^ 0x1b);
      cs[66] = (char) (cs[30] ^ 0);
      cs[12] = (char) (cs[78] ^ 0x17);
      cs[0] = (char) (cs[30] ^ 0x4f);
      cs[70] = (char) (cs[78] ^ 0x52);
      cs[28] = (char) (cs[17] ^ 0x18);
      cs[6] = (char) (cs[67] ^ 0x40);
      cs[61] = (char) (cs[70] ^ 0x45);
      cs[83] = (char) (cs[78] ^ 0x16);
      cs[46] = (char) (cs[12] ^ 0x17);
      cs[56] = (char) (cs[0] ^ 0xe);
      cs[23] = (char) (cs[17] ^ 0x18);
      cs[14] = (char) (cs[87] ^ 0x55);
      cs[18] = (char) (cs[52] ^ 6);
      cs[91] = (char) (cs[28] ^ 0x1f);
      cs[25] = (char) (cs[91] ^ 0x53);
      cs[72] = (char) (cs[61] ^ 0x15);
      cs[1] = (char) (cs[78] ^ 0x1c);
      cs[33] = (char) (cs[18] ^ 4);
      cs[42] = (char) (cs[70] ^ 0x47);
      cs[54] = (char) (cs[0] ^ 0x1b);
      cs[9] = (char) (cs[28] ^ 0xd);
      cs[21] = (char) (cs[28] ^ 0x19);
      cs[73] = (char) (cs[91] ^ 0x16);
      cs[2] = (char) (cs[14] ^ 0x65);
      cs[31] = (char) (cs[70] ^ 0x56);
      cs[40] = (char) (cs[28] ^ 9);
      cs[80] = (char) (cs[17] ^ 0x54);
      cs[24] = (char) (cs[87] ^ 0x5b);
      cs[58] = (char) (cs[83] ^ 8);
      cs[39] = (char) (cs[67] ^ 0x40);
      cs[50] = (char) (cs[0] ^ 0x16);
      cs[29] = (char) (cs[56] ^ 0xd);
      cs[47] = (char) (cs[31] ^ 0x17);
      cs[90] = (char) (cs[72] ^ 0x15);
      cs[51] = (char) (cs[9] ^ 0x41);
      cs[27] = (char) (cs[2] ^ 0x30);
      cs[69] = (char) (cs[31] ^ 0xe);
      cs[76] = (char) (cs[47] ^ 0x15);
      cs[34] = (char) (cs[51] ^ 0x55);
      cs[64] = (char) (cs[34] ^ 0x1c);
      cs[60] = (char) (cs[2] ^ 0x32);
      cs[32] = (char) (cs[50] ^ 0x18);
      cs[15] = (char) (cs[76] ^ 3);
      cs[26] = (char) (cs[9] ^ 0x2f);
      cs[86] = (char) (cs[2] ^ 0x2a);
      cs[92] = (char) (cs[56] ^ 0x4f);
      cs[88] = (char) (cs[83] ^ 0x16);
      cs[35] = (char) (cs[46] ^ 0x17);
      cs[75] = (char) (cs[18] ^ 9);
      cs[3] = (char) (cs[12] ^ 0x17);
      cs[13] = (char) (cs[66] ^ 0x44);
      cs[79] = (char) (cs[34] ^ 6);
      cs[53] = (char) (cs[78] ^ 0x1d);
      cs[11] = (char) (cs[13] ^ 8);
      cs[7] = (char) (cs[24] ^ 0xe);
      cs[41] = (char) (cs[61] ^ 0x45);
      cs[22] = (char) (cs[51] ^ 0x4c);
      cs[82] = (char) (cs[29] ^ 2);
      cs[71] = (char) (cs[40] ^ 0xa);
      cs[16] = (char) (cs[24] ^ 0x47);
      cs[57] = (char) (cs[6] ^ 0x1e);
      cs[62] = (char) (cs[24] ^ 0x4a);
      cs[8] = (char) (cs[26] ^ 0x2d);
      cs[81] = (char) (cs[58] ^ 0xd);
      cs[59] = (char) (cs[17] ^ 0x1b);
      cs[68] = (char) (cs[81] ^ 0x4f);
      cs[74] = (char) (cs[24] ^ 0x5c);
      cs[38] = (char) (cs[30] ^ 0x41);
      cs[5] = (char) (cs[23] ^ 3);
      cs[10] = (char) (cs[60] ^ 0x1b);
      cs[89] = (char) (cs[68] ^ 0x4d);
      cs[37] = (char) (cs[8] ^ 0x43);
      cs[45] = (char) (cs[6] ^ 0x17);
      cs[48] = (char) (cs[74] ^ 0x1e);
      cs[84] = (char) (cs[26] ^ 0x6e);
      cs[20] = (char) (cs[70] ^ 0x4e);
      cs[65] = (char) (cs[16] ^ 7);
      cs[85] = (char) (cs[33] ^ 0x1f);
      cs[49] = (char) (cs[8] ^ 0xf);
      cs[36] = (char) (cs[10] ^ 0x1f);
      cs[63] = (char) (cs[72] ^ 0x50);
      cs[44] = (char) (cs[12] ^ 0xb);
      cs[4] = (char) (cs[50] ^ 0xb);
      cs[19] = (char) (cs[62] ^ 0x44);
      cs[77] = (char) (cs[55] ^ 0x4f);
      cs[43] = (char) (cs[10] ^ 9);
      throwable = new NullPointerException(new String(cs).intern());
    }

    // Same single-winner swap as onNext: only the call that takes out a non-DISPOSED value reports
    // downstream.
    if (get() != DisposableHelper2.DISPOSED) {
      Disposable2 action = getAndSet(DisposableHelper2.DISPOSED);

      if (action != DisposableHelper2.DISPOSED) {
        try {
          downstream.onError(throwable);
        } finally {
          // Disposed after the downstream call, even if that call throws.
          if (action != null) {
            action.dispose();
          }
        }

        // Delivery done; returning skips the fallback below.
        return;
      }
    }

    // Reached when the emitter had already finished, so the error cannot go downstream and is
    // passed to the static handler instead.
    ErrorHandler2.onError(throwable);
  }

  @Override public void onSubscribe(Disposable2 disposable) {
    // Stores the incoming resource in this reference through DisposableHelper2.set; what happens
    // to an earlier resource or after disposal is decided by that helper.
    DisposableHelper2.set(this, disposable);
  }

  @Override public void onSuccess(ThrowingTask ThrowingTask) {
    // Wraps the task in a DisposableRef so it is held as the resource and disposed when the
    // emitter finishes.
    onSubscribe(new DisposableRef(ThrowingTask));
  }

  @Override
  public void dispose() {
    // Disposes through the helper with this reference as the slot; it sends nothing to the
    // downstream.
    DisposableHelper2.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    // Delegates to the helper on the current slot value, which is DISPOSED after onNext or onError
    // has won.
    return DisposableHelper2.isDisposed(get());
  }
}
