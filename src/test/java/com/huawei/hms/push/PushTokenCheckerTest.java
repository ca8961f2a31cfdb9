package com.huawei.hms.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.huawei.hms.aaid.utils.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.StatusProvider;

@RunWith(RobolectricTestRunner.class)
public class PushTokenCheckerTest {

    private static Application appWithMetaData(boolean autoInit) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("com.huawei.hms.client.appid", "appid=10001");
        meta.putBoolean("push_kit_auto_init_enabled", autoInit);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        return app;
    }

    /**
     * No push token yet and auto-init on: the check starts push's automatic initialization, whose
     * token task gets the installation its token; the next check finds it.
     */
    @Test
    public void withoutTokenAutoInitFetchesOneAndTheNextCheckFindsIt() throws InterruptedException {
        Application app = appWithMetaData(true);

        assertEquals(StatusProvider.AUTO_INIT_STARTED, PushTokenChecker.getTokenState(app));
        for (int i = 0; i < 100 && BaseUtils.getLocalToken(app, null) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(StatusProvider.TOKEN_PRESENT, PushTokenChecker.getTokenState(app));
    }

    /** Auto-init off (the default): the check reports it and no token is requested. */
    @Test
    public void withoutTokenAndAutoInitOffNothingIsRequested() throws InterruptedException {
        Application app = appWithMetaData(false);

        assertEquals(StatusProvider.AUTO_INIT_DISABLED, PushTokenChecker.getTokenState(app));
        Thread.sleep(100);
        assertNull(BaseUtils.getLocalToken(app, null));
    }
}
