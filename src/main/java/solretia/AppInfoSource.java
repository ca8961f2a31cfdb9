package solretia;

import android.content.Context;
import android.graphics.drawable.Drawable;

// What a list of installed wallet applications shows for one entry, written from its implementor (AppInfo).
public interface AppInfoSource {
    String getTitle();

    String getKey();

    Drawable getIcon(Context context);

    String getVersion();

    String getDescription();
}
