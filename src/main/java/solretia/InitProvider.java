/*
 * Runs one-time component initialization when the platform creates this provider, and otherwise
 * exposes no data: each query, type lookup, insert, delete and update call throws
 * IllegalStateException.
 */
package solretia;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            // A null context fails creation outright, before any initialization is attempted.
            throw new AppRuntimeException("Context cannot be null");
        }

        if (context.getApplicationContext() != null) {
            // Initialization runs only when an application context exists; otherwise a warning is
            // logged and nothing is retried here, yet onCreate still returns true.
            ComponentManager.getInstance(context).initialize();
        } else {
            StartupLogger.warn("Deferring initialization because `applicationContext` is null.");
        }

        return true;
    }

    @Override
    public final Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        // These methods are final, so a subclass cannot reopen data access.
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final int delete(
            Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final int update(
            Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
