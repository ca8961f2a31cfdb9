/*
 * Helpers that attach a SeekBar change listener built from optional callbacks, and that set a
 * progress value only when it differs from the current one.
 */
package solretia;

import android.widget.SeekBar;

public class SeekBarBinder {


    public static void setSeekListeners(SeekBar seekBar, ProgressCallback progress,
                                        SeekBarHandler startTracking, StopCallback stopTracking,
                                        Refreshable4 refresh) {
        // When all four callbacks are null, the listener is cleared instead of installing one that
        // would do nothing.
        if (progress == null && startTracking == null && stopTracking == null && refresh == null) {
            seekBar.setOnSeekBarChangeListener(null);
            return;
        }
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(stopTracking, refresh,
                progress, startTracking));
    }

    public static void setProgressIfChanged(SeekBar seekBar, int progressValue) {
        if (progressValue != seekBar.getProgress()) {
            seekBar.setProgress(progressValue);
        }
    }
}
