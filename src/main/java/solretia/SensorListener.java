package solretia;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorListener implements SensorEventListener {

    final SensorRecorder delegate;

    SensorListener(SensorRecorder d) {
        delegate = d;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        delegate.recordSample(event);
    }
}
