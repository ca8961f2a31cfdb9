/*
 * Wraps a TensorFlow Lite NativeInterpreterWrapper and forwards each interpreter call to it. Every
 * forwarding method first runs ensureNotClosed, so once close has released the wrapper and set the
 * field to null, any later call throws IllegalStateException instead of reaching the wrapper.
 * close can run more than once, and finalize calls it so a wrapper that was never closed
 * explicitly is still released when the object is collected.
 */
package solretia;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.NativeInterpreterWrapper;

public class NativeInterpreter implements blr {
   /**
    * Null after close; ensureNotClosed treats null as the closed state.
    */
   NativeInterpreterWrapper wrapper;

   /**
    * The model is passed on by its absolute path, so a relative File resolves against the
    * process's current directory here.
    */
   public NativeInterpreter(File modelFile, hOL options) {
      this.wrapper = new NativeInterpreterWrapper(modelFile.getAbsolutePath(), options);
   }

   public NativeInterpreter(ByteBuffer byteBuffer, hOL options) {
      this.wrapper = new NativeInterpreterWrapper(byteBuffer, options);
   }

   /**
    * Package-private so code in this package can wrap an existing NativeInterpreterWrapper without
    * loading a model.
    */
   NativeInterpreter(NativeInterpreterWrapper wrapper) {
      this.wrapper = wrapper;
   }

   /**
    * Single-input, single-output form: the input becomes a one-element array and the output is
    * registered under index 0. The multi-input overload then does the closed check and the run.
    */
   @Override
   public void a(Object input, Object output) {
      Object[] inputs = new Object[]{input};
      // A raw Map is used here, so the put below is unchecked, but it holds only Integer keys.
      Map outputs = new HashMap<Integer, Object>();
      outputs.put(0, output);
      this.a(inputs, outputs);
   }

   @Override
   public void a(Object[] inputs, Map<Integer, Object> outputs) {
      this.ensureNotClosed();
      this.wrapper.a(inputs, outputs);
   }

   @Override
   public void b() {
      this.ensureNotClosed();
      this.wrapper.d();
   }

   /**
    * Same as the three-argument overload with false passed as its last argument.
    */
   @Override
   public void a(int idx, int[] dims) {
      this.ensureNotClosed();
      this.wrapper.a(idx, dims, false);
   }

   @Override
   public void a(int idx, int[] dims, boolean strict) {
      this.ensureNotClosed();
      this.wrapper.a(idx, dims, strict);
   }

   @Override
   public int h() {
      this.ensureNotClosed();
      return this.wrapper.b();
   }

   @Override
   public int d(String opName) {
      this.ensureNotClosed();
      return this.wrapper.c(opName);
   }

   @Override
   public bbG b(int inputIndex) {
      this.ensureNotClosed();
      return this.wrapper.c(inputIndex);
   }

   @Override
   public int d() {
      this.ensureNotClosed();
      return this.wrapper.f();
   }

   @Override
   public int a(String opName) {
      this.ensureNotClosed();
      return this.wrapper.d(opName);
   }

   @Override
   public bbG a(int outputIndex) {
      this.ensureNotClosed();
      return this.wrapper.a(outputIndex);
   }

   @Override
   public Long a() {
      this.ensureNotClosed();
      return this.wrapper.h();
   }

   /**
    * Package-private and not part of the implemented interface.
    */
   int getSignatureCount() {
      this.ensureNotClosed();
      return this.wrapper.i();
   }

   /**
    * Copies the field to a local before the null test and sets it to null after close(), so a
    * second call sees null and does nothing.
    */
   @Override
   public void close() {
      NativeInterpreterWrapper current = this.wrapper;
      if (current != null) {
         current.close();
         this.wrapper = null;
      }
   }

   /**
    * Called at the start of every forwarding method; the IllegalStateException message is
    * assembled in a char array at run time.
    */
   void ensureNotClosed() {
      if (this.wrapper == null) {
         char[] chars = new char[56];
         chars[8] = (char)(0xffff8fd1 ^ 0xffff8ff1);
         chars[18] = (char)(chars[8] ^ 69);
         chars[36] = (char)(chars[8] ^ 65);
         chars[51] = (char)(chars[36] ^ 14);
         chars[15] = (char)(chars[18] ^ 69);
         chars[6] = (char)(chars[8] ^ 65);
         chars[20] = (char)(chars[36] ^ 40);
         chars[10] = (char)(chars[20] ^ 59);
         chars[52] = (char)(chars[51] ^ 28);
         chars[5] = (char)(chars[6] ^ 15);
         chars[49] = (char)(chars[8] ^ 67);
         chars[4] = (char)(chars[20] ^ 59);
         chars[0] = (char)(chars[51] ^ 38);
         chars[38] = (char)(chars[36] ^ 19);
         chars[42] = (char)(chars[52] ^ 10);
         chars[23] = (char)(chars[49] ^ 6);
         chars[43] = (char)(chars[4] ^ 82);
         chars[2] = (char)(chars[6] ^ 21);
         chars[33] = (char)(chars[15] ^ 65);
         chars[12] = (char)(chars[6] ^ 14);
         chars[37] = (char)(chars[0] ^ 37);
         chars[22] = (char)(chars[37] ^ 24);
         chars[30] = (char)(chars[36] ^ 19);
         chars[44] = (char)(chars[23] ^ 7);
         chars[29] = (char)(chars[5] ^ 11);
         chars[13] = (char)(chars[22] ^ 6);
         chars[28] = (char)(chars[4] ^ 6);
         chars[35] = (char)(chars[4] ^ 82);
         chars[50] = (char)(chars[44] ^ 14);
         chars[45] = (char)(chars[13] ^ 23);
         chars[21] = (char)(chars[22] ^ 26);
         chars[46] = (char)(chars[0] ^ 44);
         chars[53] = (char)(chars[5] ^ 11);
         chars[17] = (char)(chars[30] ^ 26);
         chars[16] = (char)(chars[49] ^ 55);
         chars[1] = (char)(chars[4] ^ 28);
         chars[34] = (char)(chars[10] ^ 1);
         chars[55] = (char)(chars[38] ^ 92);
         chars[25] = (char)(chars[0] ^ 57);
         chars[40] = (char)(chars[37] ^ 13);
         chars[14] = (char)(chars[36] ^ 91);
         chars[26] = (char)(chars[12] ^ 29);
         chars[27] = (char)(chars[4] ^ 23);
         chars[32] = (char)(chars[15] ^ 72);
         chars[9] = (char)(chars[5] ^ 11);
         chars[39] = (char)(chars[14] ^ 95);
         chars[24] = (char)(chars[1] ^ 28);
         chars[47] = (char)(chars[20] ^ 39);
         chars[7] = (char)(chars[2] ^ 24);
         chars[54] = (char)(chars[13] ^ 22);
         chars[3] = (char)(chars[55] ^ 75);
         chars[19] = (char)(chars[37] ^ 76);
         chars[11] = (char)(chars[46] ^ 23);
         chars[31] = (char)(chars[55] ^ 14);
         chars[48] = (char)(chars[52] ^ 83);
         chars[41] = (char)(chars[17] ^ 12);
         String message = (new String(chars)).intern();
         throw new IllegalStateException(message);
      }
   }

   /**
    * Runs close during garbage collection; the finally block makes sure Object.finalize still runs
    * even if close throws.
    */
   @Override
   protected void finalize() throws Throwable {
      try {
         this.close();
      } finally {
         super.finalize();
      }
   }
}
