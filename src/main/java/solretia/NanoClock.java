/*
 * Thin static wrapper returning System.nanoTime, a monotonic value meant for measuring elapsed
 * time, not for wall-clock time.
 */
package solretia;

public final class NanoClock {
   public static long nanoTime() {
      return System.nanoTime();
   }
}
