/*
 * At class load, builds a table that maps each MigrationState ordinal to a case number from 1 to
 * 5, and any ordinal not set stays 0. Each assignment has its own NoSuchFieldError catch, so a
 * constant missing from the enum at runtime leaves only that slot at 0 and the table still loads.
 */
package solretia;

/** Maps {@link DataMigration.MigrationState} ordinals to switch case numbers. */
public class MigrationStateMap {

    /**
     * The array is sized from values(), so every ordinal of the running enum is a valid index.
     */
    static final int[] MIGRATION_STATE_CASES = new int[DataMigration.MigrationState.values().length];

    static {
        try {
            MIGRATION_STATE_CASES[DataMigration.MigrationState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MIGRATION_STATE_CASES[DataMigration.MigrationState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MIGRATION_STATE_CASES[DataMigration.MigrationState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MIGRATION_STATE_CASES[DataMigration.MigrationState.FAILED_CRITICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MIGRATION_STATE_CASES[DataMigration.MigrationState.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
