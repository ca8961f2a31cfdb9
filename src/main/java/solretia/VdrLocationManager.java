/*
 * Holds a running flag, retry and error counters that start at false or zero, and a VDR sensor
 * provider, and builds the algorithm wrapper.
 */
package solretia;

import android.content.Context;

import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrLocationManager {
   public static VdrLocationAlgoWrapper algoWrapper;
   public volatile boolean running;
   public int retryCount;
   public int errorCount;
   public final SensorProvider provider;

   public VdrLocationManager(Context context, String name) {
      this.running = false;
      this.retryCount = 0;
      this.errorCount = 0;
      // The field is static, so each new instance replaces the wrapper seen by all instances.
      algoWrapper = VdrLocationAlgoWrapper.a(context, name);
      this.provider = SensorProvider.getInstance(context, LocationSourceType.VDR);
   }
}
