/*
 * Static pass-throughs to GnssStatus carrier-frequency queries for one satellite index; the
 * private constructor keeps the class from being instantiated.
 */
package solretia;

import android.location.GnssStatus;

public class GnssCarrierHelper {
   private GnssCarrierHelper() {
   }

   static float getCarrierFrequencyHz(GnssStatus status, int satelliteIndex) {
      return status.getCarrierFrequencyHz(satelliteIndex);
   }

   static boolean hasCarrierFrequencyHz(GnssStatus status, int satelliteIndex) {
      return status.hasCarrierFrequencyHz(satelliteIndex);
   }
}
