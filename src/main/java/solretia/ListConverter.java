/*
 * Converts a list of records into tasks by calling build on each one, keeping their order. A null
 * list gives null and an empty list gives an empty one.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class ListConverter implements Mapper<List<TaskRecord>, List<Task>> {
    ListConverter() {
    }

    @Override
    public List<Task> apply(List<TaskRecord> data) {
        if (data == null) {
            return null;
        }
        List<Task> result = new ArrayList<>(data.size());
        for (TaskRecord record : data) {
            result.add(record.build());
        }
        return result;
    }
}
