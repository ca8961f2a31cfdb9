/*
 * Static helpers that create a Notification.BigTextStyle attached to a builder and set its
 * expanded title, big text and summary, each returning the style so calls can be nested.
 */
package solretia;

import android.app.Notification;

public class BigTextStyles
{

    private BigTextStyles() {}

    static Notification.BigTextStyle create( Notification.Builder builder )
    {
        return new Notification.BigTextStyle( builder );
    }

    static Notification.BigTextStyle withContentTitle( Notification.BigTextStyle style, CharSequence str )
    {
        return style.setBigContentTitle( str );
    }

    static Notification.BigTextStyle withBigText( Notification.BigTextStyle style, CharSequence str )
    {
        return style.bigText( str );
    }

    static Notification.BigTextStyle withSummary( Notification.BigTextStyle style, CharSequence str )
    {
        return style.setSummaryText( str );
    }

}
