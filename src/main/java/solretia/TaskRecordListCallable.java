/*
 * Runs a query on the task database and turns each row into a TaskRecord that carries its related
 * items and data. The cursor is read twice. A first pass collects the non-null ids as keys of two
 * maps, and TaskDatabase fills those maps in bulk. The cursor is then rewound, and a second pass
 * builds one record per row, attaching that id's lists or empty ones. The cursor is closed in
 * finally, including when a step throws.
 */
package solretia;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskRecordListCallable implements Callable<List<TaskRecord>> {
    /**
     * Only stores the database and query; nothing is read until call().
     */
    TaskRecordListCallable(final TaskDatabase taskDatabase, final ItemDescriptor query) {
        this.taskDatabase = taskDatabase;
        this.query = query;
    }

    @Override
    public List<TaskRecord> call()
            throws Exception {
        Cursor cursor = DbUtil.query(taskDatabase.db, query, true, null);
        List<TaskRecord> records;
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int stateIndex = CursorUtil.getColumnIndex(cursor, "state");
            int outputIndex = CursorUtil.getColumnIndex(cursor, "output");
            int runAttemptCountIndex = CursorUtil.getColumnIndex(cursor, "run_attempt_count");
            ArrayMap2 relatedItemsById = new ArrayMap2<>();
            ArrayMap2 relatedDataById = new ArrayMap2<>();
            // Collect the ids first so the related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    String id = cursor.getString(idIndex);
                    // Rows that share an id map to one list, so their records share the same
                    // related lists.
                    if ((ArrayList) relatedItemsById.get(id) == null) {
                        relatedItemsById.put(id, new ArrayList<>());
                    }
                }
                // Both maps get the same keys; the second holds the related data.
                if (!cursor.isNull(idIndex)) {
                    String id = cursor.getString(idIndex);
                    if ((ArrayList) relatedDataById.get(id) == null) {
                        relatedDataById.put(id, new ArrayList<>());
                    }
                }
            }
            // Rewinds to before the first row; without this the second loop's moveToNext returns
            // false at once and the result is empty.
            cursor.moveToPosition(-1);
            // These calls fill the lists in place, keyed by the ids collected above.
            TaskDatabase.fetchRelatedItems(taskDatabase, relatedItemsById);
            TaskDatabase.fetchRelatedData(taskDatabase, relatedDataById);
            // Sized to the row count, since each row yields one record.
            records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ArrayList relatedItems;
                if (!cursor.isNull(idIndex)) {
                    relatedItems = (ArrayList) relatedItemsById.get(cursor.getString(idIndex));
                } else {
                    relatedItems = null;
                }
                // A null id, or an id with no entry, gets a fresh empty list, so a record's lists
                // are never null.
                if (relatedItems == null) {
                    relatedItems = new ArrayList<>();
                }
                ArrayList relatedData;
                if (!cursor.isNull(idIndex)) {
                    relatedData = (ArrayList) relatedDataById.get(cursor.getString(idIndex));
                } else {
                    relatedData = null;
                }
                if (relatedData == null) {
                    relatedData = new ArrayList<>();
                }
                TaskRecord taskRecord = new TaskRecord();
                // An index of -1 marks a column the cursor lacks, and the field keeps its
                // TaskRecord default.
                if (idIndex != -1) {
                    taskRecord.id = cursor.getString(idIndex);
                }
                if (stateIndex != -1) {
                    // The stored int goes back through StateConverter, and the output blob through
                    // BlobConverter below.
                    taskRecord.state = StateConverter.fromInt(cursor.getInt(stateIndex));
                }
                if (outputIndex != -1) {
                    taskRecord.output = BlobConverter.fromBytes(cursor.getBlob(outputIndex));
                }
                if (runAttemptCountIndex != -1) {
                    taskRecord.runAttemptCount = cursor.getInt(runAttemptCountIndex);
                }
                taskRecord.relatedItems = relatedItems;
                taskRecord.relatedData = relatedData;
                records.add(taskRecord);
            }
        } finally {
            // Releases the cursor on every exit; records is returned only after both passes
            // finish.
            cursor.close();
        }
        return records;
    }

    final TaskDatabase taskDatabase;
    final ItemDescriptor query;
}
