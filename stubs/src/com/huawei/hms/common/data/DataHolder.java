package com.huawei.hms.common.data;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for HMS base's DataHolder (not served): only its Builder, which collects rows of column
 * values (from ContentValues or from a map) under the given columns.
 */
public final class DataHolder {

    private DataHolder() {
    }

    public static class Builder {
        private final String[] columns;
        private final String uniqueColumn;
        private final List<Map<String, Object>> rows = new ArrayList<>();

        /** The third argument is the builder's creator, which the builder does not use. */
        protected Builder(String[] columns, String uniqueColumn, Object creator) {
            this.columns = columns;
            this.uniqueColumn = uniqueColumn;
        }

        public Builder setDataForContentValuesHashMap(HashMap<String, Object> values) {
            rows.add(new HashMap<>(values));
            return this;
        }

        public Builder withRow(ContentValues values) {
            HashMap<String, Object> row = new HashMap<>();
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                row.put(entry.getKey(), entry.getValue());
            }
            return setDataForContentValuesHashMap(row);
        }
    }
}
