/*
 * Collects ids, unique work names, tags and WorkManager states into four lists and turns them into
 * a ConfigSettings via build. Each static factory starts an empty builder and seeds one list. The
 * add methods append and return the builder, so criteria of every kind can be chained together.
 * build hands the builder itself to ConfigSettings and rejects one whose four lists are all empty.
 */
package solretia;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WorkQueryBuilder {
    /**
     * Package-private, and read through the builder that build passes on.
     */
    List<UUID> ids = new ArrayList<>();
    List<String> uniqueWorkNames = new ArrayList<>();
    List<String> tags = new ArrayList<>();
    List<WorkInfo.State> states = new ArrayList<>();

    private WorkQueryBuilder() { }

    public static WorkQueryBuilder forIds(List<UUID> ids) {
        WorkQueryBuilder builder = new WorkQueryBuilder();
        builder.addIds(ids);
        return builder;
    }

    public static WorkQueryBuilder forUniqueWorkNames(List<String> uniqueWorkNames) {
        WorkQueryBuilder builder = new WorkQueryBuilder();
        builder.addUniqueWorkNames(uniqueWorkNames);
        return builder;
    }

    public static WorkQueryBuilder forTags(List<String> tags) {
        WorkQueryBuilder builder = new WorkQueryBuilder();
        builder.addTags(tags);
        return builder;
    }

    public static WorkQueryBuilder forStates(List<WorkInfo.State> states) {
        WorkQueryBuilder builder = new WorkQueryBuilder();
        builder.addStates(states);
        return builder;
    }

    public WorkQueryBuilder addIds(List<UUID> ids) {
        // Appends without removing duplicates; a null argument makes addAll throw
        // NullPointerException.
        this.ids.addAll(ids);
        return this;
    }

    public WorkQueryBuilder addUniqueWorkNames(List<String> uniqueWorkNames) {
        this.uniqueWorkNames.addAll(uniqueWorkNames);
        return this;
    }

    public WorkQueryBuilder addTags(List<String> tags) {
        this.tags.addAll(tags);
        return this;
    }

    public WorkQueryBuilder addStates(List<WorkInfo.State> states) {
        this.states.addAll(states);
        return this;
    }

    public ConfigSettings build() {
        // One non-empty list of any kind is enough: forTags with one tag builds, while forIds with
        // an empty list throws.
        if (!this.ids.isEmpty() || !this.uniqueWorkNames.isEmpty() || !this.tags.isEmpty() || !this.states.isEmpty()) {
            return new ConfigSettings(this);
        } else {
            throw new IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery");
        }
    }
}
