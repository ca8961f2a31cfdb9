/*
 * Maps a list of task records to the result of its first record, returning null when the list is
 * null or empty.
 */
package solretia;

import java.util.List;

public class FirstResultMapper implements Mapper<List<TaskRecord>, TaskResult> {
	final TaskLoader owner;

    FirstResultMapper(final TaskLoader owner) {
        this.owner = owner;

    }

    @Override
    public TaskResult apply(final List<TaskRecord> input) {
        if (input != null && input.size() > 0) return input.get(0).getResult();
        return null;
    }
    }
