/*
 * Maps a NotificationCompat.Builder to a builder, which may be the same one.
 */
package solretia;

import androidx.core.app.NotificationCompat;

public interface Transformer2 {
    NotificationCompat.Builder transform(NotificationCompat.Builder builder);
}
