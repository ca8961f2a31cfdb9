/*
 * Passes each Intent to the Android JobScheduler as a work item of one job, whose JobInfo is built
 * once in the constructor from the component and job id.
 */
package solretia;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class JobSchedulerEnqueuer extends WorkDispatcher
{
    private final JobInfo jobInfo;
    private final JobScheduler jobScheduler;

    JobSchedulerEnqueuer( Context context, ComponentName cn, int jobId )
    {
        super( cn );
        ensureJobId( jobId );

        // An override deadline of 0 lets the job run without waiting for its other conditions.
        jobInfo = new JobInfo.Builder( jobId, componentName )
                .setOverrideDeadline( 0 )
                .build();
        jobScheduler = (JobScheduler) context.getApplicationContext()
                .getSystemService( Context.JOB_SCHEDULER_SERVICE );
    }

    @Override
    public void enqueueWork( Intent work )
    {
        // Every call reuses the same JobInfo, so items queue under the same job id.
        jobScheduler.enqueue( jobInfo, new JobWorkItem( work ) );
    }
}
