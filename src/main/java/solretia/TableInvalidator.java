/*
 * Holds parallel arrays of table ids and names and tells a NamedGroup delegate which of those
 * tables changed. The constructor pairs tableIds[i] with tableNames[i]. Both invalidate methods
 * collect the matching stored names and call delegate.collectNames only when at least one table
 * matched. A single-table instance reuses one prebuilt unmodifiable set instead of allocating a
 * set on each call.
 */
package solretia;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TableInvalidator {
    final NamedGroup delegate;
    final int[] tableIds;

    private final String[] tableNames;

    private final Set<String> singleTableNames;

    TableInvalidator(NamedGroup delegate, int[] tableIds, String[] tableNames) {
        this.delegate = delegate;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // The single-table case is decided by the length of tableIds but reads tableNames[0], so
        // the two arrays must have the same length.
        if (tableIds.length == 1) {
            final Set<String> singleTable = new HashSet<>();
            singleTable.add(tableNames[0]);
            singleTableNames = Collections.unmodifiableSet(singleTable);
        } else {
            // This field is null for multi-table instances and is read only on the single-table
            // paths.
            singleTableNames = null;
        }
    }

    void invalidateByIds(Set<Integer> tablesInTransaction) {
        final int length = tableIds.length;
        Set<String> invalidated = null;
        for (int i = 0; i < length; i++) {
            if (tablesInTransaction.contains(tableIds[i])) {
                if (length == 1) {
                    // this is the only table, just use the singleton set
                    invalidated = singleTableNames;
                } else {
                    if (invalidated == null) {
                        // The set is allocated lazily, so a call with no matches creates nothing
                        // and skips the delegate. For example, ids {3, 7}, names {"a", "b"} and a
                        // transaction of {7, 9} produce {"b"}.
                        invalidated = new HashSet<>(length);
                    }
                    invalidated.add(tableNames[i]);
                }
            }
        }
        if (invalidated != null) {
            delegate.collectNames(invalidated);
        }
    }

    void invalidateByNames(String[] tableNames) {
        Set<String> invalidated = null;
        if (this.tableNames.length == 1) {
            // single table query, check if contains
            for (String tableName : tableNames) {
                // Names are compared case-insensitively, and the stored spelling, not the
                // caller's, is what reaches the delegate.
                if (tableName.equalsIgnoreCase(this.tableNames[0])) {
                    invalidated = singleTableNames;
                    break;
                }
            }
        } else {
            Set<String> set = new HashSet<>();
            // For each input name, the inner loop stops at the first stored match. For example,
            // stored {"User", "Post"} with input {"user", "USER"} yields {"User"} once, because
            // the set drops the duplicate.
            for (String tableName : tableNames) {
                for (String existing : this.tableNames) {
                    if (existing.equalsIgnoreCase(tableName)) {
                        set.add(existing);
                        break;
                    }
                }
            }
            // An empty result stays null, so the delegate is not called when nothing matched.
            if (set.size() > 0) {
                invalidated = set;
            }
        }
        if (invalidated != null) {
            delegate.collectNames(invalidated);
        }

    }
}
