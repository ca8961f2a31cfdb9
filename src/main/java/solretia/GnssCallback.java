package solretia;

import android.location.GnssMeasurementsEvent;

/** The GnssMeasurementsEvent callback GnssCollector registers: each batch goes to onMeasurements. */
public class GnssCallback extends GnssMeasurementsEvent.Callback {
    final GnssCollector owner;

    GnssCallback(GnssCollector owner) {
        this.owner = owner;
    }

    @Override
    public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
        GnssCollector.onMeasurements(owner, event);
    }
}
