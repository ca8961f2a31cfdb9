/*
 * Callbacks for one client operation, covering start, chunk strategies, success, failure with a
 * message, error, cancel, completion and done; each call receives the client object. Only the
 * deprecated onTags has a default body (empty), so implementers need not override it.
 */
package solretia;

import java.util.List;

public interface Listener10 {
    void onSuccess(StatusWrapper status, Object client);

    void onFailure(Failure3 failure, Object client, String message);

    void onError(Object client);

    void onChunks(boolean flag, List<ChunkStrategy> strategies, Object client);

    @Deprecated
    default void onTags(String[] tags, Object client) {
    }

    void onStart(StatusWrapper status, Object client);

    void onCancel(Object client);

    void onComplete(StatusWrapper status, Object client);

    void onDone(Object client);
}
