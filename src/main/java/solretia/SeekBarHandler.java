/*
 * Callback contract with one method that receives a SeekBar to act on.
 */
package solretia;

import android.widget.SeekBar;

public interface SeekBarHandler {
    void applySeekBar(SeekBar seekBar);
}
