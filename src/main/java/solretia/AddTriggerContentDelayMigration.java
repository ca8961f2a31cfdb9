/*
 * Room migration that adds two integer columns, trigger_content_update_delay and
 * trigger_max_content_delay, to the workspec table.
 */
package solretia;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddTriggerContentDelayMigration extends Migration {

   public AddTriggerContentDelayMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      // SQLite's ALTER TABLE cannot add a NOT NULL column without a default, so DEFAULT -1 is
      // required here and also fills existing rows.
      database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
      database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
   }
}
