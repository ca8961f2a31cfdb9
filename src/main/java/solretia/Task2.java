/*
 * Defines an abstract asynchronous-result type. Concrete subclasses must supply success and
 * failure listener registration and the state queries: complete, successful, canceled, result and
 * exception. The continuation methods and the complete and canceled listener methods have bodies
 * here, but each one only throws UnsupportedOperationException. Each throwing body builds its
 * message in a char array: one slot is seeded from the XOR of two literals, each later slot is the
 * XOR of an already-written slot with a small constant, and the result is interned. The class
 * holds no fields, and no member here calls another.
 */
package solretia;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * TResult is the type a finished instance hands back through getResult. With no fields declared,
 * subclasses decide how completion state and the result are stored.
 */
public abstract class Task2<TResult>
{
    /**
     * Every call throws, so the continuation is never run or stored and no Task2 is returned. The
     * arguments are never read, so a null continuation still ends in UnsupportedOperationException
     * rather than NullPointerException.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWith(ContinuationFunction<TResult, TContinuationResult> continuation)
    {
        // The array length fixes the message length at 32 characters. A slot read before it is
        // written holds the default char zero, so the assignments below depend on their order.
        char[] chars = new char[32];
        // Both operands are int literals whose high bits match, so those bits cancel in the int
        // XOR. The char cast then keeps only the low 16 bits as the seed for the chain.
        chars[31] = (char)(0x2ca2^0x2cc6);
        // Each slot is a chain of XORs back to the seed. If chars[31] holds v, this gives v ^ 0xa,
        // and the next line gives chars[26] = v ^ 0xa ^ 3 = v ^ 0x9.
        chars[1] = (char)(chars[31]^0xa);
        chars[26] = (char)(chars[1]^3);
        chars[29] = (char)(chars[26]^0x19);
        chars[21] = (char)(chars[26]^4);
        chars[23] = (char)(chars[21]^0x19);
        chars[4] = (char)(chars[21]^0xa);
        chars[5] = (char)(chars[23]^0x13);
        chars[30] = (char)(chars[4]^6);
        chars[28] = (char)(chars[30]^0xb);
        chars[18] = (char)(chars[28]^1);
        chars[11] = (char)(chars[21]^0x1a);
        chars[10] = (char)(chars[28]^0xf);
        chars[12] = (char)(chars[18]^4);
        chars[6] = (char)(chars[28]^0xb);
        chars[24] = (char)(chars[4]^0xf);
        chars[7] = (char)(chars[23]^3);
        chars[14] = (char)(chars[18]^6);
        chars[22] = (char)(chars[6]^8);
        chars[15] = (char)(chars[23]^3);
        chars[0] = (char)(chars[5]^0xc);
        chars[8] = (char)(chars[1]^0x1d);
        chars[2] = (char)(chars[11]^0x20);
        chars[9] = (char)(chars[2]^7);
        chars[19] = (char)(chars[0]^0x1b);
        chars[13] = (char)(chars[19]^0x54);
        chars[25] = (char)(chars[15]^0x16);
        chars[3] = (char)(chars[31]^0x11);
        // XOR with zero copies the value, so positions 17 and 1 of the message hold the same
        // character.
        chars[17] = (char)(chars[1]^0);
        chars[20] = (char)(chars[1]^0x4e);
        chars[27] = (char)(chars[10]^4);
        chars[16] = (char)(chars[14]^0x49);
        // new String copies the array into a fresh String. intern then returns the pooled
        // instance, so repeated calls throw with the same String object even though a new array is
        // built each time.
        String message = new String(chars).intern();
        // UnsupportedOperationException is unchecked, so callers are not forced to catch it. The
        // declared Task2 return value is never produced.
        throw new UnsupportedOperationException(message);
    }

    /**
     * The executor is never used, so nothing is submitted to it. The call throws whatever executor
     * and continuation are passed, null included.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWith(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation)
    {
        // This message is also 32 characters long but is built from a different seed and chain.
        char[] chars = new char[32];
        // These hex literals are negative ints, and their upper 16 bits are all ones in both
        // operands. Those bits cancel, so the XOR is a small positive value before the char cast.
        chars[2] = (char)(0xffff98b1^0xffff98e2);
        // chars[25] is later set with this same formula, chars[2] ^ 0x36, so positions 25 and 27
        // always match.
        chars[27] = (char)(chars[2]^0x36);
        chars[17] = (char)(chars[2]^0x3d);
        chars[12] = (char)(chars[17]^5);
        chars[19] = (char)(chars[27]^0x11);
        chars[10] = (char)(chars[12]^0xa);
        chars[13] = (char)(chars[27]^0x45);
        chars[21] = (char)(chars[17]^7);
        chars[16] = (char)(chars[12]^0x4b);
        chars[7] = (char)(chars[19]^7);
        chars[3] = (char)(chars[21]^0x1c);
        chars[30] = (char)(chars[16]^0x45);
        chars[23] = (char)(chars[19]^4);
        chars[24] = (char)(chars[7]^0x1f);
        chars[0] = (char)(chars[21]^6);
        chars[25] = (char)(chars[2]^0x36);
        chars[1] = (char)(chars[13]^0x4e);
        chars[29] = (char)(chars[16]^0x54);
        chars[31] = (char)(chars[19]^0x10);
        chars[20] = (char)(chars[1]^0x4e);
        chars[28] = (char)(chars[3]^0x1b);
        chars[26] = (char)(chars[28]^3);
        chars[4] = (char)(chars[27]^6);
        chars[15] = (char)(chars[12]^0x18);
        chars[5] = (char)(chars[10]^2);
        chars[14] = (char)(chars[30]^0xc);
        chars[18] = (char)(chars[25]^0xa);
        chars[11] = (char)(chars[5]^0x10);
        chars[8] = (char)(chars[26]^0x1e);
        chars[22] = (char)(chars[10]^0xc);
        // XOR with zero makes chars[6] a copy of chars[27], and so also equal to chars[25].
        chars[6] = (char)(chars[27]^0);
        chars[9] = (char)(chars[14]^0x3d);
        String message = new String(chars).intern();
        // This throws on every call, just like the single-argument continueWith above.
        throw new UnsupportedOperationException(message);
    }

    /**
     * This overload takes a Continuation2 instead of a ContinuationFunction but behaves the same
     * way: it throws before the continuation is touched.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWith(Continuation2<TResult, TContinuationResult> continuation)
    {
        // The message is 31 characters, one shorter than the ContinuationFunction overloads.
        char[] chars = new char[31];
        chars[29] = (char)(0xa2c^0xa49);
        chars[22] = (char)(chars[29]^0x15);
        chars[13] = (char)(chars[22]^0x19);
        // Applying 0x49 twice cancels out. chars[15] is chars[13] ^ 0x49, and the next line XORs
        // 0x49 again, so chars[4] ends up equal to chars[13].
        chars[15] = (char)(chars[13]^0x49);
        chars[4] = (char)(chars[15]^0x49);
        chars[3] = (char)(chars[22]^4);
        chars[16] = (char)(chars[13]^7);
        chars[26] = (char)(chars[4]^0xc);
        chars[9] = (char)(chars[22]^0x19);
        chars[7] = (char)(chars[22]^0x15);
        chars[19] = (char)(chars[29]^0x45);
        chars[21] = (char)(chars[16]^3);
        chars[18] = (char)(chars[19]^0x54);
        chars[11] = (char)(chars[15]^0x48);
        chars[10] = (char)(chars[3]^0);
        chars[27] = (char)(chars[26]^0xb);
        chars[6] = (char)(chars[10]^1);
        chars[14] = (char)(chars[21]^0x1e);
        chars[30] = (char)(chars[3]^0x10);
        chars[25] = (char)(chars[19]^0x4d);
        chars[8] = (char)(chars[30]^0x33);
        chars[20] = (char)(chars[16]^7);
        chars[28] = (char)(chars[22]^4);
        chars[12] = (char)(chars[15]^0);
        chars[17] = (char)(chars[21]^2);
        chars[24] = (char)(chars[15]^0x45);
        chars[0] = (char)(chars[14]^0x10);
        chars[23] = (char)(chars[6]^0x19);
        chars[2] = (char)(chars[19]^0x4e);
        chars[5] = (char)(chars[0]^0xd);
        chars[1] = (char)(chars[5]^1);
        // Interning shares one String instance across calls; the char array itself is discarded.
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * The executor and continuation are both ignored, and the method throws on entry.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWith(Executor executor, Continuation2<TResult, TContinuationResult> continuation)
    {
        char[] chars = new char[31];
        // Both literals are negative ints with identical upper halves, so only their low 16 bits
        // decide the seed stored in chars[6].
        chars[6] = (char)(0xffffaec4^0xffffaeb1);
        chars[16] = (char)(chars[6]^0x1b);
        chars[29] = (char)(chars[6]^0x10);
        // chars[18] is later computed with the same chars[6] ^ 1, so positions 3 and 18 carry the
        // same character.
        chars[3] = (char)(chars[6]^1);
        chars[21] = (char)(chars[3]^0x19);
        chars[0] = (char)(chars[29]^6);
        // XOR with zero copies chars[29] into chars[26].
        chars[26] = (char)(chars[29]^0);
        chars[23] = (char)(chars[0]^0xf);
        chars[18] = (char)(chars[6]^1);
        chars[13] = (char)(chars[23]^5);
        chars[19] = (char)(chars[3]^0x54);
        chars[27] = (char)(chars[18]^0x1a);
        chars[9] = (char)(chars[0]^0xa);
        chars[14] = (char)(chars[29]^0x16);
        chars[24] = (char)(chars[23]^9);
        chars[17] = (char)(chars[21]^2);
        chars[2] = (char)(chars[16]^0);
        chars[30] = (char)(chars[17]^0xb);
        chars[20] = (char)(chars[30]^0xd);
        chars[10] = (char)(chars[3]^0);
        chars[11] = (char)(chars[13]^1);
        // chars[19] is chars[3] ^ 0x54, and this XORs 0x54 back out. chars[28] therefore equals
        // chars[3].
        chars[28] = (char)(chars[19]^0x54);
        chars[4] = (char)(chars[16]^7);
        chars[5] = (char)(chars[2]^0);
        chars[22] = (char)(chars[23]^0x1c);
        chars[12] = (char)(chars[22]^0x50);
        chars[1] = (char)(chars[22]^0x1f);
        chars[25] = (char)(chars[20]^4);
        chars[7] = (char)(chars[21]^8);
        chars[8] = (char)(chars[19]^0x77);
        chars[15] = (char)(chars[5]^0x4e);
        // The exception message is 31 characters, matching the other Continuation2 overload.
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Here the continuation would return a Task2 rather than a plain value, but the body throws
     * before using it, so no task is chained or flattened.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(Continuation2<TResult, Task2<TContinuationResult>> continuation)
    {
        // This message is 35 characters, the longest of the continuation methods.
        char[] chars = new char[35];
        // The literals share their high byte, so the seed comes only from the differing low bits.
        chars[12] = (char)(0x1766^0x1732);
        chars[2] = (char)(chars[12]^0x3a);
        chars[13] = (char)(chars[12]^0x35);
        chars[0] = (char)(chars[13]^2);
        chars[34] = (char)(chars[12]^0x30);
        chars[3] = (char)(chars[13]^0x15);
        chars[6] = (char)(chars[3]^1);
        chars[1] = (char)(chars[6]^0x1a);
        chars[14] = (char)(chars[1]^0x1c);
        chars[4] = (char)(chars[34]^0xd);
        chars[26] = (char)(chars[12]^0x24);
        chars[27] = (char)(chars[34]^8);
        chars[10] = (char)(chars[26]^4);
        chars[29] = (char)(chars[10]^0x19);
        chars[9] = (char)(chars[1]^6);
        chars[17] = (char)(chars[14]^0x1a);
        chars[33] = (char)(chars[14]^0x16);
        chars[24] = (char)(chars[26]^0x19);
        chars[15] = (char)(chars[1]^4);
        chars[22] = (char)(chars[6]^1);
        chars[5] = (char)(chars[14]^0x1d);
        chars[11] = (char)(chars[4]^1);
        chars[23] = (char)(chars[10]^0x54);
        chars[32] = (char)(chars[17]^0x1d);
        chars[28] = (char)(chars[11]^0xd);
        chars[25] = (char)(chars[27]^1);
        chars[18] = (char)(chars[24]^0x1a);
        chars[16] = (char)(chars[23]^0);
        chars[8] = (char)(chars[13]^0x36);
        // Both chars[31] and chars[20] are chars[5] ^ 0, so the message repeats chars[5] at
        // positions 20 and 31.
        chars[31] = (char)(chars[5]^0);
        chars[30] = (char)(chars[10]^0x11);
        chars[20] = (char)(chars[5]^0);
        chars[7] = (char)(chars[15]^0xe);
        chars[21] = (char)(chars[6]^0x1a);
        chars[19] = (char)(chars[12]^0x74);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * This executor overload throws too. It submits no work to the executor and never checks it
     * for null.
     */
    public <TContinuationResult> Task2<TContinuationResult> continueWithTask(Executor executor, Continuation2<TResult, Task2<TContinuationResult>> continuation)
    {
        char[] chars = new char[35];
        // Both operands share their high byte, so the XOR leaves only a low-byte value as
        // chars[7].
        chars[7] = (char)(0x3d68^0x3d0d);
        chars[23] = (char)(chars[7]^0x45);
        chars[30] = (char)(chars[23]^0x45);
        chars[0] = (char)(chars[7]^6);
        chars[12] = (char)(chars[30]^0x31);
        chars[21] = (char)(chars[30]^0xa);
        chars[3] = (char)(chars[23]^0x54);
        chars[16] = (char)(chars[23]^0);
        chars[6] = (char)(chars[0]^0x16);
        chars[11] = (char)(chars[0]^0xb);
        chars[24] = (char)(chars[23]^0x49);
        chars[8] = (char)(chars[16]^0x77);
        chars[19] = (char)(chars[30]^0x45);
        chars[13] = (char)(chars[16]^0x41);
        chars[5] = (char)(chars[21]^1);
        chars[4] = (char)(chars[7]^0xc);
        chars[25] = (char)(chars[3]^0x19);
        chars[33] = (char)(chars[7]^0);
        chars[1] = (char)(chars[6]^0x1a);
        chars[15] = (char)(chars[4]^2);
        chars[18] = (char)(chars[21]^0x1c);
        chars[9] = (char)(chars[15]^2);
        chars[2] = (char)(chars[3]^0x1a);
        chars[29] = (char)(chars[16]^0x4d);
        chars[14] = (char)(chars[4]^0x1a);
        chars[32] = (char)(chars[8]^0x23);
        chars[20] = (char)(chars[7]^0xb);
        chars[10] = (char)(chars[1]^0x1b);
        chars[27] = (char)(chars[1]^3);
        chars[26] = (char)(chars[21]^0x1f);
        chars[28] = (char)(chars[32]^0x11);
        chars[31] = (char)(chars[27]^2);
        chars[34] = (char)(chars[31]^0xa);
        chars[17] = (char)(chars[26]^0x19);
        chars[22] = (char)(chars[29]^0x19);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * The Activity argument is never read, and the listener is neither stored nor called. A task
     * that uses this method cannot report completion through it.
     */
    public Task2<TResult> addOnCompleteListener(Activity disregarded, OnCompleteListener<TResult> listener)
    {
        // This message is 40 characters, the length shared by all three addOnCompleteListener
        // overloads.
        char[] chars = new char[40];
        // The two literals differ only in the low byte, and that difference becomes the seed.
        chars[26] = (char)(0xd7e^0xd11);
        chars[11] = (char)(chars[26]^0x1b);
        chars[21] = (char)(chars[11]^0x54);
        chars[19] = (char)(chars[26]^0xa);
        chars[2] = (char)(chars[26]^0xb);
        chars[4] = (char)(chars[21]^0x4e);
        chars[17] = (char)(chars[11]^0x11);
        chars[31] = (char)(chars[17]^0x15);
        chars[8] = (char)(chars[21]^0x50);
        chars[18] = (char)(chars[31]^0x1e);
        chars[32] = (char)(chars[26]^3);
        chars[13] = (char)(chars[11]^0x38);
        chars[7] = (char)(chars[26]^2);
        chars[36] = (char)(chars[18]^0);
        chars[39] = (char)(chars[36]^0xa);
        chars[6] = (char)(chars[13]^0x23);
        chars[16] = (char)(chars[17]^0x11);
        chars[5] = (char)(chars[39]^0x27);
        chars[22] = (char)(chars[11]^0x1d);
        chars[24] = (char)(chars[36]^0x4e);
        chars[20] = (char)(chars[36]^0x1c);
        chars[29] = (char)(chars[20]^0x1b);
        chars[9] = (char)(chars[31]^0x1c);
        chars[3] = (char)(chars[29]^0x26);
        chars[34] = (char)(chars[9]^1);
        chars[38] = (char)(chars[32]^9);
        chars[0] = (char)(chars[9]^0xd);
        chars[10] = (char)(chars[32]^9);
        chars[35] = (char)(chars[17]^0);
        chars[1] = (char)(chars[21]^0x44);
        chars[28] = (char)(chars[39]^0x44);
        chars[14] = (char)(chars[3]^0x26);
        chars[37] = (char)(chars[19]^0x11);
        chars[12] = (char)(chars[21]^0x45);
        chars[30] = (char)(chars[28]^0x4d);
        chars[33] = (char)(chars[36]^0xb);
        chars[23] = (char)(chars[35]^0x16);
        chars[15] = (char)(chars[31]^3);
        chars[25] = (char)(chars[28]^0x4e);
        chars[27] = (char)(chars[33]^0x11);
        // The same interned String is returned on every call, so throwing repeatedly does not grow
        // the string pool.
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * The listener-only overload throws like the others. Registering a completion listener through
     * any of the three overloads always fails.
     */
    public Task2<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener)
    {
        char[] chars = new char[40];
        chars[14] = (char)(0x4b62^0x4b0b);
        chars[23] = (char)(chars[14]^0x1a);
        chars[29] = (char)(chars[14]^0);
        chars[6] = (char)(chars[29]^6);
        chars[0] = (char)(chars[6]^0xe);
        chars[13] = (char)(chars[23]^0x3f);
        chars[18] = (char)(chars[29]^7);
        chars[36] = (char)(chars[0]^0xf);
        chars[34] = (char)(chars[36]^3);
        chars[16] = (char)(chars[0]^0x15);
        chars[32] = (char)(chars[34]^1);
        chars[28] = (char)(chars[16]^0x54);
        chars[33] = (char)(chars[0]^4);
        chars[8] = (char)(chars[6]^0x1f);
        chars[30] = (char)(chars[14]^4);
        chars[35] = (char)(chars[13]^0x29);
        chars[3] = (char)(chars[28]^0x6f);
        chars[21] = (char)(chars[35]^0x45);
        chars[17] = (char)(chars[18]^0xb);
        chars[7] = (char)(chars[6]^2);
        chars[11] = (char)(chars[29]^0x1d);
        chars[4] = (char)(chars[13]^0x22);
        chars[27] = (char)(chars[30]^0x19);
        chars[10] = (char)(chars[4]^0xb);
        chars[39] = (char)(chars[33]^1);
        chars[15] = (char)(chars[18]^0x1d);
        chars[20] = (char)(chars[15]^1);
        // XOR with zero makes chars[2] equal chars[39], which itself is chars[33] ^ 1.
        chars[2] = (char)(chars[39]^0);
        chars[22] = (char)(chars[4]^7);
        chars[31] = (char)(chars[20]^2);
        chars[19] = (char)(chars[15]^0x16);
        chars[1] = (char)(chars[8]^0x14);
        chars[24] = (char)(chars[0]^0x41);
        chars[9] = (char)(chars[2]^8);
        chars[37] = (char)(chars[7]^0x19);
        chars[12] = (char)(chars[29]^0xc);
        chars[5] = (char)(chars[10]^0x26);
        chars[38] = (char)(chars[23]^0x16);
        chars[26] = (char)(chars[1]^0xb);
        chars[25] = (char)(chars[1]^0xa);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Neither the executor nor the listener is used, and the call throws on entry.
     */
    public Task2<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener)
    {
        char[] chars = new char[40];
        // These literals are small positive ints, so nothing needs to cancel and the XOR already
        // fits in a char.
        chars[4] = (char)(0x1b7^0x1d9);
        chars[8] = (char)(chars[4]^0x1e);
        chars[10] = (char)(chars[8]^0x15);
        chars[34] = (char)(chars[10]^8);
        chars[39] = (char)(chars[4]^0xa);
        chars[18] = (char)(chars[10]^0xb);
        chars[13] = (char)(chars[39]^0x28);
        chars[6] = (char)(chars[10]^0xa);
        chars[7] = (char)(chars[8]^0x1d);
        chars[27] = (char)(chars[10]^0x11);
        chars[22] = (char)(chars[18]^7);
        chars[12] = (char)(chars[18]^0xb);
        chars[38] = (char)(chars[13]^0x29);
        chars[0] = (char)(chars[13]^0x2d);
        chars[2] = (char)(chars[13]^0x28);
        chars[5] = (char)(chars[2]^0x27);
        chars[9] = (char)(chars[6]^3);
        chars[36] = (char)(chars[34]^3);
        chars[3] = (char)(chars[8]^0x3f);
        chars[23] = (char)(chars[7]^0x1e);
        chars[20] = (char)(chars[4]^0x1c);
        chars[16] = (char)(chars[13]^0x38);
        chars[24] = (char)(chars[38]^0x45);
        chars[1] = (char)(chars[39]^0);
        chars[19] = (char)(chars[16]^0x11);
        chars[29] = (char)(chars[36]^7);
        chars[17] = (char)(chars[27]^0x11);
        chars[11] = (char)(chars[24]^0x54);
        chars[37] = (char)(chars[8]^4);
        chars[35] = (char)(chars[10]^0);
        chars[32] = (char)(chars[22]^5);
        chars[25] = (char)(chars[3]^0x21);
        chars[30] = (char)(chars[35]^8);
        chars[31] = (char)(chars[34]^0x1d);
        chars[21] = (char)(chars[16]^0x54);
        chars[26] = (char)(chars[20]^0x1d);
        chars[15] = (char)(chars[36]^0x1d);
        chars[28] = (char)(chars[16]^0x54);
        chars[33] = (char)(chars[19]^0);
        chars[14] = (char)(chars[38]^0xc);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Subclasses must implement this, so failure listeners are one of the two listener kinds that
     * can actually be registered. The Activity parameter's handling is left to the subclass.
     */
    public abstract Task2<TResult> addOnFailureListener(Activity disregarded, FailureCallback listener);

    /**
     * Returning Task2 lets a caller chain further listener calls on the result.
     */
    public abstract Task2<TResult> addOnFailureListener(FailureCallback listener);

    /**
     * How the executor is used to deliver the FailureCallback is decided by the implementing
     * subclass.
     */
    public abstract Task2<TResult> addOnFailureListener(Executor executor, FailureCallback listener);

    /**
     * The success-listener trio mirrors the failure trio: an Activity-scoped form, a plain form
     * and an executor form, all abstract.
     */
    public abstract Task2<TResult> addOnSuccessListener(Activity disregarded, OnSuccessListener<TResult> listener);

    public abstract Task2<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    /**
     * The OnSuccessListener is typed by TResult, so a subclass can hand it a value of the task's
     * result type.
     */
    public abstract Task2<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    /**
     * Cancellation listeners are typed as Task3, not a listener interface. This overload ignores
     * both arguments and throws.
     */
    public Task2<TResult> addOnCanceledListener(Activity disregarded, Task3 listener)
    {
        // This message is 41 characters, the length shared by all three addOnCanceledListener
        // overloads.
        char[] chars = new char[41];
        // The shared high byte of the two literals cancels, leaving the seed in chars[25].
        chars[25] = (char)(0x7b1e^0x7b70);
        chars[33] = (char)(chars[25]^0xb);
        // XOR with zero copies the seed into chars[7], which then serves as the base for many
        // later slots.
        chars[7] = (char)(chars[25]^0);
        chars[13] = (char)(chars[33]^0x29);
        chars[6] = (char)(chars[13]^0x2d);
        chars[38] = (char)(chars[13]^0x29);
        chars[26] = (char)(chars[7]^1);
        chars[40] = (char)(chars[7]^0x40);
        chars[14] = (char)(chars[7]^7);
        chars[27] = (char)(chars[7]^0x1a);
        chars[2] = (char)(chars[26]^0xb);
        chars[20] = (char)(chars[33]^0x17);
        chars[21] = (char)(chars[33]^0x45);
        chars[34] = (char)(chars[27]^0x19);
        chars[8] = (char)(chars[26]^0xc);
        chars[3] = (char)(chars[40]^0x61);
        chars[22] = (char)(chars[7]^7);
        chars[4] = (char)(chars[2]^0xa);
        chars[32] = (char)(chars[38]^9);
        chars[15] = (char)(chars[40]^0x5d);
        chars[16] = (char)(chars[22]^0x1d);
        chars[19] = (char)(chars[6]^4);
        chars[11] = (char)(chars[7]^0xb);
        chars[36] = (char)(chars[22]^7);
        chars[31] = (char)(chars[4]^0x1e);
        chars[9] = (char)(chars[13]^0x29);
        chars[24] = (char)(chars[31]^0x50);
        chars[12] = (char)(chars[31]^0x14);
        chars[35] = (char)(chars[34]^8);
        chars[28] = (char)(chars[38]^0x45);
        chars[23] = (char)(chars[21]^0x53);
        chars[17] = (char)(chars[24]^0x45);
        chars[30] = (char)(chars[6]^0xc);
        chars[0] = (char)(chars[15]^0x12);
        chars[10] = (char)(chars[20]^0x1e);
        chars[39] = (char)(chars[33]^1);
        chars[37] = (char)(chars[11]^0x11);
        chars[1] = (char)(chars[39]^0);
        chars[29] = (char)(chars[3]^0x26);
        chars[18] = (char)(chars[38]^0xb);
        chars[5] = (char)(chars[35]^0x26);
        // new String reads all 41 slots in index order, regardless of the order in which they were
        // filled above.
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * The single-argument form also throws before the Task3 is read.
     */
    public Task2<TResult> addOnCanceledListener(Task3 listener)
    {
        char[] chars = new char[41];
        // Both literals are negative with equal upper halves, so only the low bits survive into
        // chars[12].
        chars[12] = (char)(0xffff8227^0xffff8243);
        chars[7] = (char)(chars[12]^0xa);
        chars[31] = (char)(chars[12]^0x14);
        chars[20] = (char)(chars[31]^2);
        chars[29] = (char)(chars[31]^0x19);
        chars[27] = (char)(chars[12]^0x10);
        chars[30] = (char)(chars[7]^3);
        chars[11] = (char)(chars[7]^0xb);
        chars[10] = (char)(chars[30]^1);
        chars[18] = (char)(chars[31]^0x1e);
        chars[39] = (char)(chars[18]^0xa);
        // chars[2] copies chars[39] through XOR with zero.
        chars[2] = (char)(chars[39]^0);
        chars[40] = (char)(chars[31]^0x5e);
        chars[38] = (char)(chars[30]^8);
        chars[28] = (char)(chars[31]^0x50);
        chars[21] = (char)(chars[20]^0x52);
        chars[34] = (char)(chars[18]^3);
        chars[26] = (char)(chars[28]^0x4f);
        chars[14] = (char)(chars[21]^0x49);
        chars[4] = (char)(chars[26]^1);
        chars[3] = (char)(chars[12]^0x2b);
        chars[25] = (char)(chars[34]^3);
        chars[16] = (char)(chars[28]^0x54);
        chars[36] = (char)(chars[14]^7);
        chars[35] = (char)(chars[12]^1);
        chars[19] = (char)(chars[29]^0xc);
        chars[8] = (char)(chars[21]^0x43);
        chars[13] = (char)(chars[26]^0x23);
        // chars[9] uses the same formula as chars[11], chars[7] ^ 0xb, so positions 9 and 11
        // match.
        chars[9] = (char)(chars[7]^0xb);
        chars[33] = (char)(chars[35]^0);
        chars[22] = (char)(chars[18]^7);
        chars[37] = (char)(chars[40]^0x5a);
        chars[32] = (char)(chars[18]^2);
        chars[0] = (char)(chars[29]^8);
        chars[24] = (char)(chars[7]^0x4e);
        chars[6] = (char)(chars[10]^0xd);
        chars[15] = (char)(chars[36]^0x1d);
        chars[17] = (char)(chars[38]^0);
        chars[23] = (char)(chars[6]^0x12);
        chars[1] = (char)(chars[15]^0x17);
        chars[5] = (char)(chars[22]^0x2a);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * The executor form throws like the others. No listener is attached to any thread or executor.
     */
    public Task2<TResult> addOnCanceledListener(Executor executor, Task3 listener)
    {
        char[] chars = new char[41];
        // The high bytes of the two literals cancel, and the low-byte XOR seeds chars[38].
        chars[38] = (char)(0x6b7f^0x6b1a);
        chars[25] = (char)(chars[38]^0xb);
        chars[0] = (char)(chars[38]^4);
        chars[16] = (char)(chars[0]^0x15);
        chars[36] = (char)(chars[0]^0xf);
        chars[15] = (char)(chars[16]^7);
        chars[5] = (char)(chars[16]^0x37);
        chars[19] = (char)(chars[38]^0);
        chars[23] = (char)(chars[25]^0x1d);
        chars[35] = (char)(chars[36]^0xb);
        chars[18] = (char)(chars[25]^0);
        chars[34] = (char)(chars[5]^0x2e);
        chars[40] = (char)(chars[35]^0x4b);
        chars[39] = (char)(chars[15]^0x17);
        chars[9] = (char)(chars[15]^0x16);
        chars[7] = (char)(chars[18]^0);
        chars[26] = (char)(chars[34]^2);
        chars[27] = (char)(chars[35]^0x11);
        chars[4] = (char)(chars[39]^0xa);
        chars[30] = (char)(chars[36]^3);
        chars[17] = (char)(chars[39]^1);
        chars[28] = (char)(chars[36]^0x4e);
        chars[2] = (char)(chars[15]^0x17);
        chars[37] = (char)(chars[9]^0x11);
        chars[14] = (char)(chars[4]^7);
        chars[31] = (char)(chars[0]^0x11);
        chars[21] = (char)(chars[7]^0x4e);
        chars[22] = (char)(chars[34]^4);
        // chars[12] and chars[1] are both chars[19] ^ 1, so those two positions match.
        chars[12] = (char)(chars[19]^1);
        chars[1] = (char)(chars[19]^1);
        chars[24] = (char)(chars[0]^0x41);
        chars[3] = (char)(chars[7]^0x21);
        chars[10] = (char)(chars[24]^0x4c);
        chars[8] = (char)(chars[10]^0xf);
        chars[13] = (char)(chars[25]^0x22);
        chars[32] = (char)(chars[23]^0x1f);
        chars[33] = (char)(chars[36]^0xb);
        chars[11] = (char)(chars[38]^0);
        chars[29] = (char)(chars[34]^4);
        chars[20] = (char)(chars[10]^0x1e);
        chars[6] = (char)(chars[1]^5);
        String message = new String(chars).intern();
        // The exception is thrown before anything is returned.
        throw new UnsupportedOperationException(message);
    }
    
    /**
     * isComplete, isSuccessful and isCanceled are the state queries each subclass must answer;
     * their relationships are set by the implementation.
     */
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract boolean isCanceled();
    /**
     * getResult returns the TResult produced by the task; its behaviour before completion or after
     * failure belongs to the subclass.
     */
    public abstract TResult getResult();
    /**
     * Because the throws clause names the type parameter E, the Class argument fixes which checked
     * exception the caller must handle. Passing a given exception class makes that class part of
     * the call's checked exceptions.
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> disregarded) throws E;
    /**
     * getException exposes a failure as a plain Exception, separate from getResult, for subclasses
     * to fill in.
     */
    public abstract Exception getException();
}
