/*
 * Runnable that reads the location-setting state and network connectivity from the shared app
 * context when run and passes both booleans, in that order, to the stored LocationUpdater.
 */
package solretia;

public class FlagNotifyTask implements Runnable {

    final LocationUpdater listener;

    FlagNotifyTask(LocationRequestManager3 locationRequestManager2, LocationUpdater locationUpdater) {
        this.listener = locationUpdater;
    }

    @Override
    public void run() {
        boolean isOn = LocationSettingsUtil.isLocationOn(AppContextHolder.getContext());
        boolean isConnected = NetworkHelper.isConnected(AppContextHolder.getContext());
        listener.update(isOn, isConnected);
    }
}
