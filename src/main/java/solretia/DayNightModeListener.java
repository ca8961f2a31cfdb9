/*
 * Callback contract with two hooks that each receive a DayNightModeSetting.
 */
package solretia;

import bank.telvoro.mobilepay.core.model.DayNightModeSetting;

public interface DayNightModeListener {
    void onModeChanged(DayNightModeSetting mode);
    void onModeSelected(DayNightModeSetting mode);
}
