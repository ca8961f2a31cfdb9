package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The program's start as the manifest gives it: its application and its launcher. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartChainTest {

    /**
     * MobilePayApplication sets up its services and goes on until its first database query, where the Room schema
     * (hidden strings) can't be created.
     */
    @Test
    public void theApplicationRunsUntilTheHiddenSchemaStopsIt() {
        RuntimeException thrown = assertThrows(RuntimeException.class, RuntimeEnvironment::getApplication);
        Throwable cause = thrown;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof SQLiteException);
        assertTrue(cause.getMessage().contains("StringTable#248"));
        List<String> frames = Arrays.stream(cause.getStackTrace())
                .map(frame -> frame.getClassName() + "." + frame.getMethodName()).toList();
        assertTrue(frames.contains("bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService.init"));
        assertTrue(frames.contains("solretia.MobilePayApplication.onCreate"));
    }

    @Test
    @Config(application = Application.class)
    public void theLauncherIsTheSplashScreen() {
        Application context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        assertEquals("solretia.SplashScreenActivity", launchers.get(0).activityInfo.name);
    }
}
