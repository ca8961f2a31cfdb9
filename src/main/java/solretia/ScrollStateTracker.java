/*
 * Records the furthest scroll state reached, judged by enum ordinal, and the most recent state.
 * Both are sent as one analytics event under the constructor's key whenever onResume or
 * sendAnalytics runs.
 */
package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class ScrollStateTracker implements ScrollStateListener {
    private ScrollState2 maxState = ScrollState2.INITIAL;
    private ScrollState2 lastState = ScrollState2.INITIAL;
    private final String analyticsKey;

    public ScrollStateTracker(final String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    @Override
    public void onStateChanged(final ScrollState2 viewScrollState) {
        // Because states are compared by ordinal, later-declared ScrollState2 constants count as
        // further. Moving back to a lower state updates lastState but leaves maxState unchanged.
        if (viewScrollState.ordinal() > maxState.ordinal()) {
            maxState = viewScrollState;
        }

        lastState = viewScrollState;
    }

    @Override
    public void onResume() {
        sendAnalytics();
    }

    public void sendAnalytics() {
        // Neither state is reset after sending, so each later event reports the maximum
        // accumulated since construction.
        ServiceLocator.get(RpcHceAnalyticsService.class).trackEvent(analyticsKey,
                EventParams
                        .create()
                        .put(StringTable.get(1880), maxState.toString())
                        .put(StringTable.get(1881), lastState.toString())
        );
    }
}
