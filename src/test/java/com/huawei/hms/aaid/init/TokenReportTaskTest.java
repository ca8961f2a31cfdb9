package com.huawei.hms.aaid.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.huawei.hms.aaid.HmsInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** A push token request made at start-up reaches the app's token handler (its messaging service). */
@RunWith(RobolectricTestRunner.class)
public class TokenReportTaskTest {

    @Test
    public void tokenRequestReachesAppTokenHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The meta-data key the app declares to receive tokens, as the task itself builds it.
        Method keyBuilder = TokenReportTask.class.getDeclaredMethod("buildPrimaryChars", int.class);
        keyBuilder.setAccessible(true);
        String handlerKey = new String((char[]) keyBuilder.invoke(new TokenReportTask(app), (0x6577b085 ^ 0x1e3dc544) + 98));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle meta = new Bundle();
        meta.putString("com.huawei.hms.client.appid", "appid=107654321");
        meta.putString(handlerKey, "true");
        info.applicationInfo.metaData = meta;

        new TokenReportTask(app).run();

        Intent delivered = shadowOf(app).getNextStartedService();
        assertNotNull("no token event was sent to the app", delivered);
        assertEquals(app.getPackageName(), delivered.getPackage());
        String token = HmsInstanceId.getInstance(app).getToken("107654321", null);
        Bundle extras = delivered.getExtras();
        boolean carriesToken = false;
        for (String key : extras.keySet()) {
            carriesToken |= token.equals(extras.get(key));
        }
        assertTrue("the token event does not carry the app's token", carriesToken);
    }
}
