package solretia;

import android.app.job.JobParameters;
import android.app.job.JobService;

import bank.telvoro.mobilepay.service.PrefsService;

/**
 * The pairing reminders PairingActivationService schedules: job 4 runs before the pairing
 * deadline and reminds the user to pair, job 5 runs at the deadline, marks the session expired
 * and tells the user pairing is now needed. Both finish at once.
 */
public class PairingJobService extends JobService {

    static final int JOB_WARNING = 4;
    static final int JOB_DEADLINE = 5;

    @Override
    public boolean onStartJob(final JobParameters params) {
        if (params.getJobId() == JOB_DEADLINE) {
            ServiceLocator.get(PrefsService.class).setSessionExpired(true);
            NotificationHelper2.showPromoDetailsNotification(this);
        } else if (params.getJobId() == JOB_WARNING) {
            NotificationHelper2.showPromoNotification(this);
        }
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        return false;
    }
}
