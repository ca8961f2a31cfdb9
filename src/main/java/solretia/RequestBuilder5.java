/*
 * Wraps a FontMetadataLoader built for a font query and hands it to the superclass. The setters
 * reach that loader through getLoader and return this, so calls can be chained.
 */
package solretia;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public class RequestBuilder5 extends LoaderConfig {

    /**
     * Shared by every instance made with the two-argument constructor.
     */
    private static final FontHelper defaultFactory = new FontHelper();

    public RequestBuilder5(Context context, FontQuery request) {
        super(new FontMetadataLoader(context, request, defaultFactory));
    }

    public RequestBuilder5(Context context, FontQuery request,
                                          FontHelper resourceLoaderCallbackFactory) {
        super(new FontMetadataLoader(context, request, resourceLoaderCallbackFactory));
    }

    public RequestBuilder5 setExecutor(Executor executor) {
        ((FontMetadataLoader) getLoader()).setExecutor(executor);
        return this;
    }

    @Deprecated
    public RequestBuilder5 setHandler(Handler handler) {
        // A null handler is ignored and leaves the executor as it was; otherwise the handler is
        // wrapped by HandlerExecutors and passed to setExecutor.
        if (handler == null) return this;
        else {
            Executor executor = HandlerExecutors.fromHandler(handler);
            setExecutor(executor);
        }
        return this;
    }

    public RequestBuilder5 setListener(final LoadListener listener) {
        ((FontMetadataLoader) getLoader()).setListener(listener);
        return this;
    }
}
