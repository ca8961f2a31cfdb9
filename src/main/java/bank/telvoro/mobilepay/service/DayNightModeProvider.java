/*
 * Works out the app's theme setting (dark, light, system or the seasonal christmas theme) from
 * preferences and the remote common configuration, and pushes it into AppCompat's default night
 * mode. getDayNightMode is the read path for isNightMode, isChristmas, checkSeasonalTheme and
 * applyNightModeToSystem, and it runs a legacy migration before it reads the stored value. The
 * christmas choice is a boolean preference, read through isPinLockEnabled, that sits on top of the
 * ordinary setting. Turning it on or off leaves the ordinary value stored underneath.
 * checkSeasonalTheme offers that flag in December and clears it from February on, using a stored
 * timestamp of the last offer.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.content.res.Configuration;

import bank.telvoro.mobilepay.core.model.DayNightModeSetting;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.DayNightModeListener;
import solretia.Logger8;
import androidx.appcompat.app.AppCompatDelegate;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayNightModeProvider implements IService {
    /**
     * Used only to read the current UI mode from the resources configuration.
     */
    private Context context;
    private PrefsService prefsService;

    public DayNightModeProvider(Context context) {
        this.context = context;
        prefsService = ServiceLocator.get(PrefsService.class);
    }

    /**
     * Forced settings answer directly. Christmas and system both defer to the device, and the mask
     * keeps only the night bits, so only UI_MODE_NIGHT_YES gives true while NIGHT_NO or UNDEFINED
     * give false.
     */
    public boolean isNightMode() {
        switch (getDayNightMode()) {
            case DARK:
                return true; // forced dark mode
            case LIGHT:
                return false; // forced light mode

            case CHRISTMAS:
            case SYSTEM:
                int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return currentNightMode == Configuration.UI_MODE_NIGHT_YES;

            // Reached only by a setting constant not listed in the cases above.
            default:
                throw new IllegalStateException(StringTable.get(1274));
        }
    }

    public boolean isChristmas() {
        switch (getDayNightMode()) {
            case DARK:
            case LIGHT:
            case SYSTEM:
                return false;

            case CHRISTMAS:
                return true;

            default:
                throw new IllegalStateException(StringTable.get(1273));
        }
    }

    /**
     * The christmas flag wins over any stored value. Otherwise the ordinal place of the configured
     * default setting is the argument to getStoredInt, and the int it returns is mapped back to a
     * setting through fromOrdinal.
     */
    public DayNightModeSetting getDayNightMode() {
        int ordinalPlace = ServiceLocator.get(SaromService.class).getCommon().getDayNightModeDefault().getOrdinalPlace();
        if (prefsService.isPinLockEnabled()) {
            // the christmas theme is stored as a separate flag
            return DayNightModeSetting.CHRISTMAS;
        } else {
            // Must run before the read, so that a legacy dark flag has already been turned into a
            // stored DARK or LIGHT setting.
            migrateLegacySetting();
            return DayNightModeSetting.fromOrdinal(prefsService.getStoredInt(ordinalPlace));
        }
    }

    /**
     * Choosing any ordinary theme also switches the christmas flag off, so the new choice takes
     * effect at once in getDayNightMode.
     */
    public void setDayNightMode(DayNightModeSetting selectedRegisteredThemeSetting) {
        if (DayNightModeSetting.CHRISTMAS == selectedRegisteredThemeSetting) {
            // the ordinary theme setting stays stored underneath the christmas flag
            prefsService.setPinLockEnabled(true);
        } else { // user clicked an ordinary theme
            prefsService.setPinLockEnabled(false);
            prefsService.setThemeSettingOrdinal(selectedRegisteredThemeSetting.getOrdinalPlace());
        }
    }

    /**
     * The result follows enum declaration order. For example, in November it holds only dark,
     * light and system, and in December christmas is added in its declared position.
     */
    public List<DayNightModeSetting> getAvailableSettings() {

        List<DayNightModeSetting> themeSettingList = new ArrayList<>();
        Calendar currentCalenderDate = Calendar.getInstance();
        // important: set current time
        currentCalenderDate.setTime(new Date());

        for (DayNightModeSetting setting : DayNightModeSetting.values()) {
            switch (setting) {
                case DARK:
                case LIGHT:
                case SYSTEM:
                    themeSettingList.add(setting);
                    break;

                case CHRISTMAS:
                    if (isDecember(currentCalenderDate)) {
                        themeSettingList.add(DayNightModeSetting.CHRISTMAS);
                    }
                    break;

                default:
                    throw new IllegalStateException(StringTable.get(1272));
            }
        }
        return themeSettingList;
    }

    /**
     * Runs in two phases. In December it offers christmas at most once per calendar month and
     * never while it is already active. Outside December and January it turns an active christmas
     * theme back off. In any other case the callback is not called.
     */
    public void checkSeasonalTheme(DayNightModeListener callback) {
        Calendar currentCalenderDate = Calendar.getInstance();

        if (isDecember(currentCalenderDate)) {

            // the christmas theme is offered only once per month
            if (!wasShownThisMonth(currentCalenderDate) && !isChristmas()) {

                // remember when the christmas theme was offered
                prefsService.setLastSyncTimestamp(currentCalenderDate.getTimeInMillis());

                // The timestamp is stored before the callback, so a second call in the same month
                // finds wasShownThisMonth true and does not offer christmas again.
                callback.onModeSelected(DayNightModeSetting.CHRISTMAS);
            }
        } // january afterwards is okay
        else if (isChristmas() && !isDecemberOrJanuary(currentCalenderDate)) {
            // This clears the flag first, so getDayNightMode then reports the ordinary setting
            // stored underneath. For example, christmas still active in February goes back to the
            // earlier dark, light or system choice, while in January nothing changes.
            prefsService.setPinLockEnabled(false);
            callback.onModeChanged(getDayNightMode());
        }
    }

    /**
     * A missing timestamp means christmas was never offered. Both month and year must match, so a
     * December offer made a year earlier gives false.
     */
    public boolean wasShownThisMonth(Calendar calendarCurrentDate) {
        Long lastShownDate = prefsService.getLastSyncTimestamp();
        if (lastShownDate == null) {
            return false;
        }

        Calendar calendarLastDate = Calendar.getInstance();
        calendarLastDate.setTimeInMillis(lastShownDate);

        return calendarCurrentDate.get(Calendar.MONTH) == calendarLastDate.get(Calendar.MONTH) &&
                calendarCurrentDate.get(Calendar.YEAR) == calendarLastDate.get(Calendar.YEAR);
    }

    public boolean isDecember(Calendar calendarCurrentDate) {
        return Calendar.DECEMBER == calendarCurrentDate.get(Calendar.MONTH);
    }

    public boolean isDecemberOrJanuary(Calendar calendarCurrentDate) {
        return Calendar.DECEMBER == calendarCurrentDate.get(Calendar.MONTH) ||
                calendarCurrentDate.get(Calendar.MONTH) == Calendar.JANUARY;
    }

    /**
     * Runs on every getDayNightMode call, but after the legacy value is removed it returns at the
     * first check.
     */
    private void migrateLegacySetting() {
        if (!prefsService.hasLegacyValue()) {
            return; // nothing left to migrate
        }

        // When pending state exists, no setting is derived, but the legacy value is still removed.
        if (!prefsService.hasPendingState()) {
            // derive dark or light from the legacy dark theme flag
            boolean legacyDarkThemeDefault = ServiceLocator.get(SaromService.class).getCommon().getLegacyDarkThemeAsDefault();
            // The configured legacy default is passed to getLegacyFlag, presumably as the value to
            // use when no legacy flag is stored.
            boolean legacyDarkMode = prefsService.getLegacyFlag(legacyDarkThemeDefault);

            if (legacyDarkMode) {
                // Goes through the instance registered in ServiceLocator. setDayNightMode also
                // clears the christmas flag and stores the ordinal.
                ServiceLocator.get(DayNightModeProvider.class).setDayNightMode(DayNightModeSetting.DARK);
            } else {
                ServiceLocator.get(DayNightModeProvider.class).setDayNightMode(DayNightModeSetting.LIGHT);
            }
        }
        // Removing the value makes the migration one-shot.
        prefsService.removeLegacyValue();
    }

    /**
     * Returns true only when it actually changed AppCompat's default night mode. It returns false
     * when AppCompat already had the target mode.
     */
    public boolean applyNightModeToSystem() {
        DayNightModeSetting themeSetting = getDayNightMode();
        Logger8.debug(StringTable.get(1266), themeSetting.name());
        // night modes: -1 follows the system, 1 is light, 2 is dark
        switch (themeSetting.ordinal()) {
            case 3:
            case 2:
                if (AppCompatDelegate.getDefaultNightMode() != -1) {
                    Logger8.debug(StringTable.get(1269));
                    AppCompatDelegate.setDefaultNightMode(-1);
                    return true;
                } else {
                    Logger8.debug(StringTable.get(1267));
                    return false;
                }
            case 0:
                if (AppCompatDelegate.getDefaultNightMode() != 1) {
                    Logger8.debug(StringTable.get(1270));
                    AppCompatDelegate.setDefaultNightMode(1);
                    return true;
                } else {
                    Logger8.debug(StringTable.get(1267));
                    return false;
                }
            case 1:
                if (AppCompatDelegate.getDefaultNightMode() != 2) {
                    Logger8.debug(StringTable.get(1271));
                    AppCompatDelegate.setDefaultNightMode(2);
                    return true;
                } else {
                    Logger8.debug(StringTable.get(1267));
                    return false;
                }

            // Any ordinal beyond 0 to 3 ends here.
            default:
                throw new IllegalStateException(StringTable.get(1268));
        }
    }
}
