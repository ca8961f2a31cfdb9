/*
 * Reacts to callbacks from a wallet migration run on behalf of a WalletMigrationViewModel, which
 * it keeps as controller. onStart marks the migration as begun in PrefsService. onCancel tracks an
 * analytics event. onProgress logs to analytics and then shows its int argument as an error on the
 * controller's view. onStop hands off to the view model's card submission, and onFinished records
 * a failed state, shows the failure and tracks an event that carries an error code. Each analytics
 * text is rebuilt on every call by XOR steps over a char array and then interned, and services are
 * looked up through ServiceLocator on each call rather than held in fields.
 */
package solretia;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

/**
 * Implements ProgressListener so the migration code can drive it through the five callbacks below;
 * the listener keeps no state of its own beyond the controller.
 */
public class MigrationListener implements ProgressListener {

    /**
     * View model the callbacks act on; it is set once in the constructor and is also passed
     * explicitly to WalletMigrationViewModel's static helpers in onStop and onFinished.
     */
    final WalletMigrationViewModel controller;

    /**
     * Package-private, so only code in the solretia package can create the listener; the
     * controller is stored as given, with no check.
     */
    MigrationListener(final WalletMigrationViewModel controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel() {
        // The analytics service is fetched from ServiceLocator on every cancel, so nothing is
        // cached between callbacks.
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // event name is assembled at runtime from an encoded char table
        char[] data = new char[34];
        // The seed slot comes from XOR of two constants whose high bits are equal and cancel, so
        // the cast keeps only the low 16 bits. Every later slot is derived from a slot that is
        // already filled, so the assignments must stay in this order; moving one above its source
        // would read a zero char.
        data[8] = (char) (0xffffcc56 ^ 0xffffcc26);
        data[2] = (char) (data[8] ^ 0x15);
        data[5] = (char) (data[2] ^ 0x3a);
        data[29] = (char) (data[8] ^ 0x11);
        data[7] = (char) (data[2] ^ 0x15);
        data[31] = (char) (data[2] ^ 0x11);
        data[24] = (char) (data[7] ^ 2);
        data[12] = (char) (data[8] ^ 0x14);
        data[1] = (char) (data[31] ^ 2);
        data[33] = (char) (data[29] ^ 5);
        data[28] = (char) (data[2] ^ 0x11);
        data[6] = (char) (data[1] ^ 0x17);
        data[22] = (char) (data[7] ^ 0x2f);
        data[20] = (char) (data[5] ^ 0x2d);
        data[27] = (char) (data[20] ^ 1);
        data[15] = (char) (data[22] ^ 0x3a);
        data[23] = (char) (data[12] ^ 0x17);
        data[30] = (char) (data[28] ^ 6);
        data[13] = (char) (data[31] ^ 0x15);
        data[9] = (char) (data[29] ^ 0x3e);
        data[4] = (char) (data[31] ^ 0);
        data[18] = (char) (data[24] ^ 0x43);
        data[25] = (char) (data[20] ^ 2);
        data[19] = (char) (data[7] ^ 0x2f);
        data[32] = (char) (data[1] ^ 0x13);
        data[3] = (char) (data[23] ^ 0x1d);
        data[0] = (char) (data[31] ^ 0x11);
        data[21] = (char) (data[3] ^ 0x5d);
        data[17] = (char) (data[0] ^ 0x17);
        data[11] = (char) (data[15] ^ 0x15);
        data[26] = (char) (data[8] ^ 0x2f);
        data[10] = (char) (data[32] ^ 0x10);
        data[16] = (char) (data[7] ^ 0x2f);
        data[14] = (char) (data[27] ^ 7);
        // new String copies all 34 chars, and intern returns the pooled instance, so repeated
        // cancels hand trackEvent the same String object.
        analyticsService.trackEvent(new String(data).intern());
    }

    @Override
    public void onStart() {
        // Only the started flag is persisted here; no analytics call or view update happens when
        // migration starts.
        ServiceLocator
                .get(PrefsService.class)
                .setMigrationStarted(true);
    }

    @Override
    public void onProgress(int what) {
        // The first table has 45 chars and becomes the event label passed as the first argument of
        // log.
        char[] data = new char[45];
        // Slot 18 is the seed and must be set first, because every other slot in this table chains
        // from it either directly (44, 25, 24) or through other slots.
        data[18] = (char) (0x41d9 ^ 0x41b4);
        data[44] = (char) (data[18] ^ 9);
        data[25] = (char) (data[18] ^ 2);
        data[9] = (char) (data[44] ^ 0x17);
        data[35] = (char) (data[44] ^ 0x3b);
        data[36] = (char) (data[9] ^ 1);
        data[5] = (char) (data[35] ^ 0);
        data[15] = (char) (data[44] ^ 0x11);
        data[24] = (char) (data[18] ^ 1);
        data[0] = (char) (data[25] ^ 0xa);
        data[37] = (char) (data[5] ^ 0x3a);
        data[42] = (char) (data[35] ^ 0x2b);
        data[2] = (char) (data[44] ^ 1);
        data[12] = (char) (data[24] ^ 2);
        data[20] = (char) (data[37] ^ 0x11);
        data[10] = (char) (data[44] ^ 0xd);
        data[1] = (char) (data[5] ^ 0x29);
        data[43] = (char) (data[42] ^ 0x11);
        data[31] = (char) (data[36] ^ 0x13);
        data[28] = (char) (data[2] ^ 0x17);
        data[26] = (char) (data[42] ^ 3);
        data[40] = (char) (data[15] ^ 0x10);
        data[14] = (char) (data[15] ^ 0x14);
        data[4] = (char) (data[1] ^ 2);
        data[16] = (char) (data[12] ^ 0x1a);
        data[32] = (char) (data[24] ^ 0x19);
        data[34] = (char) (data[37] ^ 0xd);
        data[6] = (char) (data[4] ^ 7);
        data[7] = (char) (data[12] ^ 0xb);
        data[22] = (char) (data[31] ^ 2);
        data[8] = (char) (data[34] ^ 0x1b);
        data[38] = (char) (data[2] ^ 0x14);
        data[39] = (char) (data[38] ^ 4);
        data[29] = (char) (data[5] ^ 0x3a);
        data[27] = (char) (data[22] ^ 0x3c);
        data[13] = (char) (data[5] ^ 0);
        data[17] = (char) (data[31] ^ 0xe);
        data[33] = (char) (data[6] ^ 7);
        data[19] = (char) (data[0] ^ 4);
        data[23] = (char) (data[19] ^ 0x3e);
        data[3] = (char) (data[27] ^ 0x31);
        data[30] = (char) (data[37] ^ 0x3a);
        data[41] = (char) (data[1] ^ 5);
        data[11] = (char) (data[32] ^ 0x1a);
        data[21] = (char) (data[4] ^ 0x1d);
        // The label is fixed into a String before the array variable is reused, so overwriting
        // data below does not change event.
        String event = new String(data).intern();
        // A second table of 76 chars holds the text passed as the second argument of log; it uses
        // the same scheme, with slot 61 as its seed.
        data = new char[76];
        // The seed again comes from two constants whose upper bits cancel, and every other slot is
        // derived from slot 61 or from slots already built from it.
        data[61] = (char) (0xffff8c35 ^ 0xffff8c54);
        data[70] = (char) (data[61] ^ 0x14);
        data[23] = (char) (data[61] ^ 0xc);
        data[58] = (char) (data[23] ^ 0x19);
        data[64] = (char) (data[23] ^ 2);
        data[21] = (char) (data[64] ^ 0x1b);
        data[0] = (char) (data[61] ^ 0x3a);
        data[24] = (char) (data[0] ^ 0x3a);
        data[8] = (char) (data[23] ^ 8);
        data[38] = (char) (data[64] ^ 0xe);
        data[1] = (char) (data[64] ^ 0x3d);
        data[51] = (char) (data[64] ^ 0x4f);
        data[27] = (char) (data[24] ^ 2);
        data[65] = (char) (data[51] ^ 0x4e);
        data[52] = (char) (data[38] ^ 0);
        data[5] = (char) (data[0] ^ 0x3a);
        data[57] = (char) (data[61] ^ 0xf);
        data[72] = (char) (data[58] ^ 6);
        data[39] = (char) (data[21] ^ 0);
        data[59] = (char) (data[65] ^ 7);
        data[44] = (char) (data[0] ^ 8);
        data[10] = (char) (data[39] ^ 0x39);
        data[20] = (char) (data[24] ^ 0x14);
        data[53] = (char) (data[72] ^ 7);
        data[66] = (char) (data[10] ^ 0x6d);
        data[55] = (char) (data[53] ^ 0x1d);
        data[28] = (char) (data[58] ^ 0x54);
        data[32] = (char) (data[0] ^ 0x7b);
        data[12] = (char) (data[23] ^ 3);
        data[6] = (char) (data[20] ^ 0x19);
        data[36] = (char) (data[8] ^ 0xc);
        data[46] = (char) (data[53] ^ 6);
        data[7] = (char) (data[66] ^ 0x4c);
        data[17] = (char) (data[0] ^ 6);
        data[40] = (char) (data[61] ^ 4);
        data[29] = (char) (data[59] ^ 0x25);
        data[49] = (char) (data[61] ^ 0xe);
        data[63] = (char) (data[20] ^ 0x1c);
        data[60] = (char) (data[51] ^ 0x43);
        data[74] = (char) (data[38] ^ 5);
        data[34] = (char) (data[27] ^ 0);
        data[62] = (char) (data[32] ^ 0x54);
        data[13] = (char) (data[10] ^ 0x2c);
        data[25] = (char) (data[40] ^ 0x11);
        data[54] = (char) (data[12] ^ 0x1a);
        data[9] = (char) (data[57] ^ 0x1a);
        data[37] = (char) (data[36] ^ 0x1f);
        data[50] = (char) (data[64] ^ 1);
        data[31] = (char) (data[6] ^ 0x3b);
        data[11] = (char) (data[27] ^ 2);
        data[69] = (char) (data[53] ^ 4);
        data[19] = (char) (data[7] ^ 0xd);
        data[16] = (char) (data[38] ^ 0x13);
        data[67] = (char) (data[36] ^ 0x1b);
        data[15] = (char) (data[8] ^ 0);
        data[14] = (char) (data[27] ^ 4);
        data[75] = (char) (data[49] ^ 0x50);
        data[30] = (char) (data[53] ^ 0x3a);
        data[35] = (char) (data[16] ^ 6);
        data[26] = (char) (data[25] ^ 0x1d);
        data[68] = (char) (data[54] ^ 0x11);
        data[45] = (char) (data[37] ^ 0x13);
        data[2] = (char) (data[75] ^ 0x4f);
        data[41] = (char) (data[27] ^ 0x2f);
        data[18] = (char) (data[63] ^ 0x49);
        data[73] = (char) (data[54] ^ 0x11);
        data[42] = (char) (data[27] ^ 0xc);
        data[22] = (char) (data[36] ^ 6);
        data[48] = (char) (data[51] ^ 0x49);
        data[4] = (char) (data[5] ^ 0x36);
        data[43] = (char) (data[46] ^ 4);
        data[3] = (char) (data[50] ^ 0xd);
        data[71] = (char) (data[41] ^ 0x25);
        data[47] = (char) (data[8] ^ 0x16);
        data[33] = (char) (data[69] ^ 0x10);
        data[56] = (char) (data[68] ^ 0);
        String analyticsLog = new String(data).intern();
        // The third argument is an empty Object array, so no extra values go with the label and
        // text.
        ServiceLocator.get(RpcHceAnalyticsService.class).log(
                event, analyticsLog, new Object[0]);

        // Logging comes first, so the analytics entry is already written before showError runs;
        // the int passed to onProgress is forwarded unchanged.
        controller.getView().showError(what);
    }

    @Override
    public void onStop() {
        // Delegates to a static helper on the view model with the controller passed explicitly;
        // this callback makes no analytics or view call of its own.
        WalletMigrationViewModel.triggerSubmitCards(controller);
    }

    @Override
    public void onFinished(final boolean fatalError, WalletDashboardPresenter.DashboardErrorInfo info) {
        // true selects FAILED_CRITICAL and false selects FAILED, so this callback never records
        // any state other than one of these two.
        WalletMigrationViewModel.setMigrationState(controller, fatalError
                ? WalletMigrationViewModel.MigrationState.FAILED_CRITICAL
                : WalletMigrationViewModel.MigrationState.FAILED);
        // The same flag goes to showFailure, so the view and the stored state are driven by one
        // value.
        controller.getView().showFailure(fatalError);

        // A single char array variable is reused for the error code, then for the parameter key,
        // then for the event name; each one is turned into a String before the next table replaces
        // it.
        char[] event;
        RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
        // errorCode is assigned in both branches of this block, so it is definitely assigned
        // before the put below. A fatal run yields a 4-char code and any other run a 5-char code.
        String errorCode; {
            if (fatalError) {
                event = new char[4];
                // In the 4-char table, slot 3 is the seed, and slots 2, 0 and 1 follow it in that
                // order.
                event[3] = (char) (0x345a ^ 0x343f);
                event[2] = (char) (event[3] ^ 0x10);
                event[0] = (char) (event[2] ^ 1);
                event[1] = (char) (event[0] ^ 6);
                errorCode = new String(event).intern();
            } else {
                event = new char[5];
                // In the 5-char table, slot 2 is the seed, and slot 3 needs slot 4, so slot 4 is
                // set first.
                event[2] = (char) (0xffff8418 ^ 0xffff8474);
                event[4] = (char) (event[2] ^ 9);
                event[0] = (char) (event[2] ^ 0xa);
                event[1] = (char) (event[2] ^ 0xd);
                event[3] = (char) (event[4] ^ 0x16);
                errorCode = new String(event).intern();
            }

        }
        // A fresh parameter set is made on each call, so codes from earlier runs cannot leak into
        // this event.
        EventParams parameters = EventParams.create();
        // This 35-char table is the key under which errorCode is stored; slot 24 is its seed.
        event = new char[35];
        event[24] = (char) (0xfffff2ce ^ 0xfffff2bc);
        event[19] = (char) (event[24] ^ 0x16);
        event[25] = (char) (event[24] ^ 0x17);
        event[18] = (char) (event[25] ^ 0);
        event[10] = (char) (event[24] ^ 0x2d);
        event[20] = (char) (event[10] ^ 0);
        event[17] = (char) (event[25] ^ 9);
        event[30] = (char) (event[18] ^ 0x17);
        event[3] = (char) (event[30] ^ 0x2d);
        event[0] = (char) (event[30] ^ 0x13);
        event[6] = (char) (event[0] ^ 5);
        event[8] = (char) (event[0] ^ 0x15);
        event[7] = (char) (event[10] ^ 0x3e);
        event[29] = (char) (event[18] ^ 0);
        event[9] = (char) (event[7] ^ 4);
        event[5] = (char) (event[6] ^ 0x14);
        event[21] = (char) (event[25] ^ 0xc);
        event[1] = (char) (event[30] ^ 2);
        event[13] = (char) (event[29] ^ 0x3a);
        event[14] = (char) (event[24] ^ 0x14);
        event[33] = (char) (event[21] ^ 5);
        event[12] = (char) (event[7] ^ 0x52);
        event[28] = (char) (event[30] ^ 4);
        event[2] = (char) (event[29] ^ 0x15);
        event[15] = (char) (event[3] ^ 0x3e);
        event[26] = (char) (event[21] ^ 0xa);
        event[31] = (char) (event[15] ^ 0);
        event[27] = (char) (event[31] ^ 0xe);
        event[22] = (char) (event[30] ^ 1);
        event[32] = (char) (event[3] ^ 0x3d);
        event[23] = (char) (event[22] ^ 0x2c);
        event[34] = (char) (event[7] ^ 4);
        event[11] = (char) (event[22] ^ 1);
        event[4] = (char) (event[33] ^ 0x19);
        event[16] = (char) (event[14] ^ 0xf);
        // put returns the EventParams that is later sent with the event; the key is interned, like
        // the other texts.
        EventParams errorParams = parameters.put(new String(event).intern(), errorCode);

        // This 33-char table is the event name passed to trackEvent; slot 5 is its seed, and slots
        // 9, 22 and 19 copy it through XOR with 0.
        event = new char[33];
        event[5] = (char) (0x1a59 ^ 0x1a06);
        event[9] = (char) (event[5] ^ 0);
        event[22] = (char) (event[5] ^ 0);
        event[2] = (char) (event[5] ^ 0x3a);
        event[10] = (char) (event[2] ^ 0x10);
        event[12] = (char) (event[5] ^ 0x3b);
        event[17] = (char) (event[2] ^ 0x17);
        event[19] = (char) (event[22] ^ 0);
        event[32] = (char) (event[22] ^ 0x3b);
        event[29] = (char) (event[32] ^ 0xd);
        event[13] = (char) (event[22] ^ 0x3e);
        event[18] = (char) (event[10] ^ 0x44);
        event[31] = (char) (event[9] ^ 0x3a);
        event[20] = (char) (event[13] ^ 0x13);
        event[24] = (char) (event[2] ^ 0x17);
        event[1] = (char) (event[17] ^ 4);
        event[14] = (char) (event[1] ^ 2);
        event[15] = (char) (event[14] ^ 0x11);
        event[25] = (char) (event[18] ^ 0x41);
        event[0] = (char) (event[29] ^ 0xc);
        event[30] = (char) (event[0] ^ 9);
        event[21] = (char) (event[17] ^ 0x41);
        event[27] = (char) (event[5] ^ 0x39);
        event[6] = (char) (event[29] ^ 8);
        event[7] = (char) (event[15] ^ 0x15);
        event[16] = (char) (event[6] ^ 0x3e);
        event[26] = (char) (event[2] ^ 0x3a);
        event[23] = (char) (event[19] ^ 0x2c);
        event[8] = (char) (event[31] ^ 0x15);
        event[3] = (char) (event[6] ^ 0xf);
        event[4] = (char) (event[13] ^ 0x15);
        event[28] = (char) (event[30] ^ 0xd);
        event[11] = (char) (event[26] ^ 0x2f);

        // The event goes out together with errorParams, so the tracked entry carries the error
        // code picked above for the fatal or non-fatal case.
        analyticsService.trackEvent(
                new String(event).intern(),
                errorParams);
    }
}
