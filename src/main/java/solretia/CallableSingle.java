/*
 * Runs a Callable once per subscription and emits its result to the observer as a single success
 * or an error. The observer gets a disposable before the call runs, and every later step checks
 * it.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable6<T> {
    final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        // onSubscribe happens before the call, so an observer that disposes inside onSubscribe
        // stops the callable from ever running.
        Disposable3 d = Disposable3.create();

        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;

            try {
                // The text of the null-check message is built here, inside the try, on every
                // subscription before the callable runs.
                char[] chars = new char[34];
                chars[4] = (char)(0xfffff30b ^ 0xfffff368);
                chars[31] = (char)(((int)chars[4]) ^ 0x0000000f);
                chars[2] = (char)(((int)chars[31]) ^ 0x00000009);
                chars[11] = (char)(((int)chars[2]) ^ 0x00000000);
                chars[3] = (char)(((int)chars[2]) ^ 0x00000045);
                chars[21] = (char)(((int)chars[3]) ^ 0x00000000);
                chars[1] = (char)(((int)chars[11]) ^ 0x0000000d);
                chars[9] = (char)(((int)chars[1]) ^ 0x0000000a);
                chars[20] = (char)(((int)chars[2]) ^ 0x00000001);
                chars[19] = (char)(((int)chars[9]) ^ 0x00000007);
                chars[23] = (char)(((int)chars[20]) ^ 0x00000044);
                chars[6] = (char)(((int)chars[20]) ^ 0x00000008);
                chars[13] = (char)(((int)chars[23]) ^ 0x00000052);
                chars[14] = (char)(((int)chars[21]) ^ 0x00000045);
                chars[7] = (char)(((int)chars[21]) ^ 0x0000004c);
                chars[22] = (char)(((int)chars[1]) ^ 0x00000009);
                chars[15] = (char)(((int)chars[21]) ^ 0x00000054);
                chars[27] = (char)(((int)chars[4]) ^ 0x0000000f);
                chars[33] = (char)(((int)chars[6]) ^ 0x00000009);
                chars[30] = (char)(((int)chars[6]) ^ 0x0000000d);
                chars[26] = (char)(((int)chars[19]) ^ 0x00000009);
                chars[24] = (char)(((int)chars[21]) ^ 0x0000004e);
                chars[18] = (char)(((int)chars[23]) ^ 0x0000004e);
                chars[29] = (char)(((int)chars[19]) ^ 0x00000013);
                chars[28] = (char)(((int)chars[13]) ^ 0x00000052);
                chars[32] = (char)(((int)chars[14]) ^ 0x00000010);
                chars[25] = (char)(((int)chars[30]) ^ 0x00000014);
                chars[8] = (char)(((int)chars[7]) ^ 0x0000000d);
                chars[17] = (char)(((int)chars[8]) ^ 0x00000013);
                chars[16] = (char)(((int)chars[17]) ^ 0x00000007);
                chars[5] = (char)(((int)chars[16]) ^ 0x00000014);
                chars[10] = (char)(((int)chars[21]) ^ 0x0000004c);
                chars[12] = (char)(((int)chars[2]) ^ 0x00000045);
                chars[0] = (char)(((int)chars[16]) ^ 0x00000021);
                java.lang.String string = (new java.lang.String(chars)).intern();
                // A null result makes requireNonNull throw a NullPointerException with that
                // message. The handler below catches it and treats it like any other failure from
                // the callable.
                value = Objects.requireNonNull(callable.call(), string);
            } catch (Throwable ex) {
                // Every failure is reported first, whether or not the observer can still receive
                // it.
                ErrorHandler3.report(ex);
                // If disposal happened while the callable ran, the error goes to
                // RxErrors.onUndeliverable instead of the observer.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxErrors.onUndeliverable(ex);
                }
                return;
            }
            // A value produced after disposal is dropped silently, with no success signal sent.
            if (!d.isDisposed()) {
                observer.onSuccess(value);
            }
        }
    }
}
