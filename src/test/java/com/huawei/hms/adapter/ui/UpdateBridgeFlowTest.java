package com.huawei.hms.adapter.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The HMS Core update bridge (UpdateAdapter): what ends the bridge activity and which results it
 * takes as its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateBridgeFlowTest {

    /** Only results for the bridge's own request code are taken; others are passed over. */
    @Test
    public void onlyItsOwnRequestCodesResultsAreTaken() {
        UpdateAdapter adapter = new UpdateAdapter();
        assertFalse(adapter.onBridgeActivityResult(adapter.getRequestCode() + 1, Activity.RESULT_OK, null));
        assertTrue(adapter.onBridgeActivityResult(adapter.getRequestCode(), Activity.RESULT_FIRST_USER, null));
    }
}
