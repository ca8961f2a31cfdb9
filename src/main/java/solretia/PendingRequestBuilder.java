/*
 * Collects tags, a pending intent with its callback, a fallback intent and a timeout for one key,
 * and then build packages them into a PendingAction. Every setter returns the builder for
 * chaining. Fields that were never set reach PendingAction as null or zero.
 */
package solretia;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.List;

public class PendingRequestBuilder{
    private final List<String> tags = new ArrayList<>();
    private final String key;
    private PendingIntent pendingIntent;
    private ResultCallback3 callback;
    private PendingIntent fallbackIntent;
    private long timeoutMillis;

    public PendingRequestBuilder(String key){
        this.key = key;
    }

    public PendingRequestBuilder addTag(String tag){
        // Null tags are dropped, so the built array holds no nulls, but duplicate tags are kept in
        // the order they were added.
        if (tag != null) {
            tags.add(tag);
        }
        return this;
    }

    public PendingRequestBuilder setPendingIntent(PendingIntent intent, ResultCallback3 callback){
        this.callback = callback;
        this.pendingIntent = intent;
        return this;
    }

    public PendingRequestBuilder setFallbackIntent(PendingIntent intent){
        this.fallbackIntent = intent;
        return this;
    }

    public PendingRequestBuilder setTimeout(long milliseconds){
        this.timeoutMillis = milliseconds;
        return this;
    }

    public PendingAction build(){
        String[] tagsArray = tags.toArray(new String[tags.size()]);
        // The single key is passed as a one-element array.
        String[] keys = {key};

        return new PendingAction(tagsArray, callback, pendingIntent, fallbackIntent, keys, timeoutMillis);
    }
}
