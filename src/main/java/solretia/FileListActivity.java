package solretia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import bank.telvoro.mobilepay.service.CrashReporter;

/**
 * The debug builds' list of stored crash reports, opened from the notification MobilePayApplication posts when
 * crashes are stored (NotificationHelper2.showOnboardingNotification): one line per report, in the order
 * CrashReporter loads them.
 */
public class FileListActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                ServiceLocator.get(CrashReporter.class).loadCrashReports()));
        setContentView(list);
    }
}
