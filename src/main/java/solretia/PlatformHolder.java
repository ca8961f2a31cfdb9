package solretia;

import com.google.common.base.Supplier;


@ElementTypesAreNonnullByDefault
public final class PlatformHolder {
   /**
    * Chosen once at class load and never replaced.
    */
   private static final Supplier<Platform> provider;

   public static Platform get() {
      return provider.get();
   }

   PlatformHolder() {
   }

   static {
      Supplier<Platform> supplier;
      try {
         // Falls back to the other supplier when the probe cannot be created.
         new PlatformProbe();
         supplier = new SecondMessageSupplier();
      } catch (Throwable e) {
         supplier = new FirstMessageSupplier();
      }

      provider = supplier;
   }
}
