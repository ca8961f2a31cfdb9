/*
 * Runs a prepared query inside a database transaction and turns each row into a TaskRecord with
 * its tags and progress attached. It makes two passes over the cursor. The first pass records each
 * non-null id with an empty list in two maps; the DAO then fills those lists in bulk; the second
 * pass builds the records from the columns and the filled maps. The transaction is marked
 * successful only after every row is built. call() leaves the statement open, and only finalize()
 * closes it.
 */
package solretia;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WorkInfoLoader implements Callable<List<TaskRecord>> {

  final WorkSpecDaoImpl database;
  final SqlStatement statement;

  WorkInfoLoader(final WorkSpecDaoImpl workSpecDao, final SqlStatement _statement) {
    database = workSpecDao;
    statement = _statement;
  }

  @Override
  public List<TaskRecord> call() throws Exception {
    database.db.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(database.db, statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
        final int _cursorIndexOfOutput = CursorUtil.getColumnIndex(_cursor, "output");
        final int _cursorIndexOfRunAttemptCount = CursorUtil.getColumnIndex(_cursor, "run_attempt_count");
        // Keyed by the id column value; the lists stay empty until fetchRelationshipTags and
        // fetchRelationshipProgress fill them.
        final ArrayMap2<String, ArrayList<String>> _collectionTags = new ArrayMap2<String, ArrayList<String>>();
        final ArrayMap2<String, ArrayList<TaskData>> _collectionProgress = new ArrayMap2<String, ArrayList<TaskData>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // Rows with a null id get no map entry, and repeated ids reuse the list already stored,
          // so each id has exactly one entry.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<String> _tmpTagsCollection = _collectionTags.get(_tmpKey);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<String>();
              _collectionTags.put(_tmpKey, _tmpTagsCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<TaskData> _progressCollection = _collectionProgress.get(_tmpKey_1);
            if (_progressCollection == null) {
              _progressCollection = new ArrayList<TaskData>();
              _collectionProgress.put(_tmpKey_1, _progressCollection);
            }
          }
        }
        // Rewinds to before the first row so that the second pass, using moveToNext, starts again
        // at row 0.
        _cursor.moveToPosition(-1);
        // Tags and progress for all collected ids are loaded after the first pass, in one call per
        // map rather than per row.
        database.fetchRelationshipTags(database, _collectionTags);
        database.fetchRelationshipProgress(database, _collectionProgress);
        final List<TaskRecord> _result = new ArrayList<TaskRecord>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskRecord _item;
          final ArrayList<String> _tmpTagsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_2);
          } else {
            _tmpTagsCollection_1 = null;
          }
          // A null id, or an id missing from the map, gets a new empty list, so tags and progress
          // are never null.
          final ArrayList<String> _tagsCollection = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<String>();
          final ArrayList<TaskData> _progressCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _progressCollection_1 = _collectionProgress.get(_tmpKey_3);
          } else {
            _progressCollection_1 = null;
          }
          final ArrayList<TaskData> _progressCollection_2 = _progressCollection_1 != null ? _progressCollection_1 : new ArrayList<TaskData>();
          _item = new TaskRecord();
          _item.id = _cursor.getString(_cursorIndexOfId);
          _item.state = StateConverter.toState(_cursor.getInt(_cursorIndexOfState));
          _item.output = BlobConverter.toData(_cursor.getBlob(_cursorIndexOfOutput));
          _item.runAttemptCount = _cursor.getInt(_cursorIndexOfRunAttemptCount);
          _item.tags = _tagsCollection;
          _item.progress = _progressCollection_2;
          _result.add(_item);
        }
        // Reached only after every row is built; any exception skips it, so endTransaction runs
        // without success being set.
        database.db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      database.db.endTransaction();
    }
  }

  @Override
  protected void finalize() {
    statement.close();
  }
}
