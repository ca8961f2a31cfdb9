/*
 * Runs inserts for entities of type T through one shared statement per call. Each public method
 * acquires a statement, has the subclass bind an element into it, executes the insert, and
 * releases the statement in a finally block. The batch forms reuse that one statement for every
 * element in iteration order. The ID-returning forms collect each executeInsert result in the same
 * order, as a primitive array, a boxed array or a list.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase oData) {
        super(oData);
    }

    /**
     * Subclasses copy one element's values into the statement here; it runs once before every
     * executeInsert, on the same statement object across a whole batch.
     */
    public abstract void bind(SupportSQLiteStatement oStatement, T oElement);

    public final void insert(T obj) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            bind(oStatement, obj);
            oStatement.executeInsert();
        } finally {
            // Release sits in finally, so the statement is returned even when bind or
            // executeInsert throws.
            release(oStatement);
        }
    }

    public final void insert(T[] objs) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            // An empty array runs no insert at all; a null array throws inside the try, so release
            // still runs.
            for (T obj : objs) {
                bind(oStatement, obj);
                oStatement.executeInsert();
            }
        } finally {
            release(oStatement);
        }
    }

    public final void insert(Iterable<? extends T> objs) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            for (T obj : objs) {
                bind(oStatement, obj);
                oStatement.executeInsert();
            }
        } finally {
            release(oStatement);
        }
    }

    public final long insertAndReturnId(T obj) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            bind(oStatement, obj);
            return oStatement.executeInsert();
        } finally {
            release(oStatement);
        }
    }

    public final long[] insertAndReturnIdsArray(Collection<? extends T> collection) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            // The array is sized from collection.size() before iterating, so slot i receives the
            // ID of the i-th element the iterator yields; for a two-element collection whose
            // inserts return 7 and 8, the result is [7, 8].
            long[] result = new long[collection.size()];
            int index = 0;
            for (T obj : collection) {
                bind(oStatement, obj);
                result[index++] = oStatement.executeInsert();
            }
            return result;
        } finally {
            release(oStatement);
        }
    }

    public final long[] insertAndReturnIdsArray(T[] objs) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            long[] result = new long[objs.length];
            int index = 0;
            for (T obj : objs) {
                bind(oStatement, obj);
                result[index++] = oStatement.executeInsert();
            }
            return result;
        } finally {
            release(oStatement);
        }
    }

    public final Long[] insertAndReturnIdsArrayBox(Collection<? extends T> collection) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            Long[] result = new Long[collection.size()];
            int index = 0;
            for (T obj : collection) {
                bind(oStatement, obj);
                // The long from executeInsert is autoboxed into the Long slot.
                result[index++] = oStatement.executeInsert();
            }
            return result;
        } finally {
            release(oStatement);
        }
    }

    public final Long[] insertAndReturnIdsArrayBox(T[] objs) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            Long[] result = new Long[objs.length];
            int index = 0;
            for (T obj : objs) {
                bind(oStatement, obj);
                result[index++] = oStatement.executeInsert();
            }
            return result;
        } finally {
            release(oStatement);
        }
    }

    public final List<Long> insertAndReturnIdsList(T[] objs) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            List<Long> result = new ArrayList<>(objs.length);
            int index = 0;
            for (T obj : objs) {
                bind(oStatement, obj);
                // index always equals the list's current size here, so add(index++, id) appends;
                // for three elements the IDs land at positions 0, 1 and 2.
                result.add(index++, oStatement.executeInsert());
            }
            return result;
        } finally {
            release(oStatement);
        }
    }

    public final List<Long> insertAndReturnIdsList(Collection<? extends T> collection) {
        SupportSQLiteStatement oStatement = acquire();
        try {
            List<Long> result = new ArrayList<>(collection.size());
            int index = 0;
            for (T obj : collection) {
                bind(oStatement, obj);
                result.add(index++, oStatement.executeInsert());
            }
            return result;
        } finally {
            release(oStatement);
        }
    }


}
