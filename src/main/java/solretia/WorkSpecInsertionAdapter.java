/*
 * Binds a WorkSpec to the 25-placeholder INSERT OR IGNORE statement from createQuery, with each
 * field going to the placeholder at its column's position. Enum-like fields become integers
 * through StateConverter, and booleans are stored as 1 or 0. Object fields go in as byte arrays
 * through BlobConverter or StateConverter.
 */
package solretia;

public class WorkSpecInsertionAdapter extends BatchInserter<WorkSpec> {
    final WorkSpecDaoImpl owner;

    WorkSpecInsertionAdapter(final WorkSpecDaoImpl dao, Database database) {
        super(database);
        owner = dao;
    }

    @Override
    public void bind(ProgressSource progressSource, WorkSpec workSpec) {
        // Placeholder indices are 1-based and must follow the column order in createQuery;
        // shifting one index misplaces every later column.
        if (workSpec.id == null) {
            progressSource.bindNull(1);
        } else {
            progressSource.bindString(1, workSpec.id);
        }
        progressSource.bindLong(2, StateConverter.stateToInt( workSpec.state));
        if (workSpec.workerClassName == null) {
            progressSource.bindNull(3);
        } else {
            progressSource.bindString(3, workSpec.workerClassName);
        }
        if (workSpec.inputMergerClassName == null) {
            progressSource.bindNull(4);
        } else {
            progressSource.bindString(4, workSpec.inputMergerClassName);
        }
        // A null byte array from the converter is bound as SQL NULL rather than as an empty blob.
        byte[] blob = BlobConverter.toByteArray( workSpec.input);
        if (blob == null) {
            progressSource.bindNull(5);
        } else {
            progressSource.bindBlob(5,blob);
        }
        byte[] blob2 = BlobConverter.toByteArray( workSpec.output);
        if (blob2 == null) {
            progressSource.bindNull(6);
        } else {
            progressSource.bindBlob(6,blob2);
        }
        progressSource.bindLong(7, workSpec.initialDelay);
        progressSource.bindLong(8, workSpec.intervalDuration);
        progressSource.bindLong(9, workSpec.flexDuration);
        progressSource.bindLong(10,workSpec.runAttemptCount);
        progressSource.bindLong(11, StateConverter.backoffPolicyToInt( workSpec.backoffPolicy));
        progressSource.bindLong(12,workSpec.backoffDelayDuration);
        progressSource.bindLong(13,workSpec.periodStartTime);
        progressSource.bindLong(14,workSpec.minimumRetentionDuration);
        progressSource.bindLong(15,workSpec.scheduleRequestedAt);
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        progressSource.bindLong(16,workSpec.runInForeground ? 1 : 0);
        progressSource.bindLong(17, StateConverter.outOfQuotaPolicyToInt( workSpec.outOfQuotaPolicy));
        WorkConstraints taskConstraints = workSpec.constraints;
        // When constraints are present, columns 18 to 25 receive the network type, four flags, two
        // delays and the content URI trigger bytes.
        if (taskConstraints != null) {
            progressSource.bindLong(18, StateConverter.networkTypeToInt( taskConstraints.getRequiredNetworkType()));
            progressSource.bindLong(19, taskConstraints.requiresCharging() ? 1 : 0);
            progressSource.bindLong(20,taskConstraints.requiresDeviceIdle()? 1 : 0);
            progressSource.bindLong(21,taskConstraints.requiresBatteryNotLow() ? 1 : 0);
            progressSource.bindLong(22, taskConstraints.requiresStorageNotLow() ? 1 : 0);
            progressSource.bindLong(23,taskConstraints.getTriggerContentUpdateDelay());
            progressSource.bindLong(24, taskConstraints.getTriggerMaxContentDelay());
            byte[] blob3 = StateConverter.contentUriTriggersToByteArray( taskConstraints.getContentUriTriggers());
            if (blob3 == null) {
                progressSource.bindNull(25);
            } else {
                progressSource.bindBlob(25, blob3);
            }
        } else {
            // Without constraints, each of the eight constraint columns 18 to 25 is bound NULL.
            progressSource.bindNull(18);
            progressSource.bindNull(19);
            progressSource.bindNull(20);
            progressSource.bindNull(21);
            progressSource.bindNull(22);
            progressSource.bindNull(23);
            progressSource.bindNull(24);
            progressSource.bindNull(25);
        }
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would violate a constraint, such as a duplicate
        // key, instead of failing the statement. The 25 question marks map one to one onto the
        // listed columns.
        return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
