/*
 * Constructs WorkRequest objects for worker classes, one at a time or for a list, each through a
 * new PeriodicWorkBuilder2.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

/**
 * A work request for a single worker class, created through its builder.
 */
public final class WorkRequest extends WorkRequestBase {
    WorkRequest(PeriodicWorkBuilder2 builder) {
        // Copies the id, work spec and tags the builder holds.
        super(builder.mId, builder.mWorkSpec, builder.mTags);
    }

    public static WorkRequest create(Class<? extends ListenableWorker> cls) {
        return new PeriodicWorkBuilder2(cls).build();
    }

    public static List<WorkRequest> createAll(List<Class<? extends ListenableWorker>> list) {
        // The output keeps the input order, one request per class.
        List<WorkRequest> arrayList = new ArrayList<>(list.size());
        for (Class cls : list) {
            arrayList.add(new PeriodicWorkBuilder2(cls).build());
        }
        return arrayList;
    }

}
