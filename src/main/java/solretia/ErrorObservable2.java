/*
 * Observable that, on every subscription, asks its supplier for a Throwable and hands it to
 * ErrorNotifier for that observer. The supplied value goes through a null check and a cast before
 * it is used. If the supplier, the check or the cast throws, that exception is reported to
 * ErrorHandler3 and is delivered to the observer in place of the supplied error.
 */
package solretia;

/**
 * Constructs and signals an error returned by a supplier instance for each individual Subscriber.
 *
 * @param <T> the value type
 */
public final class ErrorObservable2<T> extends Observable6<T> {

  final ThrowingSupplier<? extends Throwable> errorSupplier;

    public ErrorObservable2(ThrowingSupplier<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
    }

  @Override
  public void subscribeActual(Observer3<? super T> observer) {
    Throwable error;

    try {
      // Called again on every subscribe, so each observer can receive a different Throwable
      // instance.
      Object supplied = errorSupplier.get();
      // Assembles the message text that is handed to the null check below.
      char[] cs = new char[35];
      cs[18] = (char) (0x1267 ^ 0x1206);
      cs[4] = (char) (cs[18] ^ 0xd);
      cs[2] = (char) (cs[4] ^ 0x1c);
      cs[15] = (char) (cs[2] ^ 0x15);
      cs[1] = (char) (cs[18] ^ 0x14);
      cs[32] = (char) (cs[2] ^ 0x1c);
      cs[30] = (char) (cs[4] ^ 0xd);
      cs[16] = (char) (cs[4] ^ 8);
      cs[24] = (char) (cs[15] ^ 0x45);
      cs[31] = (char) (cs[24] ^ 0x42);
      cs[29] = (char) (cs[31] ^ 0x15);
      cs[10] = (char) (cs[24] ^ 0x45);
      cs[19] = (char) (cs[32] ^ 0x4c);
      cs[26] = (char) (cs[16] ^ 0xc);
      cs[7] = (char) (cs[2] ^ 2);
      cs[20] = (char) (cs[29] ^ 0x19);
      cs[21] = (char) (cs[26] ^ 0x1d);
      cs[13] = (char) (cs[16] ^ 0x16);
      cs[17] = (char) (cs[21] ^ 0x55);
      cs[14] = (char) (cs[13] ^ 0x1c);
      cs[22] = (char) (cs[20] ^ 2);
      cs[8] = (char) (cs[10] ^ 0x45);
      cs[11] = (char) (cs[32] ^ 0x18);
      cs[12] = (char) (cs[22] ^ 0x19);
      cs[9] = (char) (cs[21] ^ 7);
      cs[6] = (char) (cs[10] ^ 0);
      cs[3] = (char) (cs[10] ^ 0x15);
      cs[5] = (char) (cs[19] ^ 0x49);
      cs[28] = (char) (cs[9] ^ 0x1d);
      cs[25] = (char) (cs[29] ^ 0x23);
      cs[23] = (char) (cs[5] ^ 5);
      cs[27] = (char) (cs[14] ^ 0x1c);
      cs[33] = (char) (cs[30] ^ 4);
      cs[34] = (char) (cs[7] ^ 0x5c);
      cs[0] = (char) (cs[15] ^ 0x36);
      // Passes the supplied value and the message to Errors.checkNotNull; the result is cast to
      // Throwable and becomes the error.
      error = (Throwable) Errors.checkNotNull(supplied, new String(cs).intern());
    } catch (Throwable ex) {
      // Catching Throwable means the subscriber still receives an error signal even when producing
      // the intended error fails; the failure is reported before it is delivered.
      ErrorHandler3.report(ex);
      error = ex;
    }

    // Both paths reach this call, so this method notifies the observer exactly once.
    ErrorNotifier.notifyError(error, observer);
  }
}
