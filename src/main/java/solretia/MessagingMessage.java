/*
 * Holds one chat message for a messaging-style notification: text, timestamp, optional sender,
 * optional data MIME type and URI, and an extras bundle. It converts to a Bundle keyed by the KEY_
 * constants' string values and back, and to a platform Notification.MessagingStyle.Message.
 * Reading bundles is lenient: non-Bundle elements, entries lacking text or time, and entries with
 * wrongly typed values are dropped rather than failing the whole list. The "person" key is read
 * but not written here.
 */
package solretia;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class MessagingMessage {
    static final String KEY_EXTRAS = "extras";
    static final String KEY_PERSON = "person";
    static final String KEY_SENDER = "sender";
    static final String KEY_SENDER_PERSON = "sender_person";
    static final String KEY_TEXT = "text";
    static final String KEY_TIME = "time";
    static final String KEY_TYPE = "type";
    static final String KEY_URI = "uri";
    private String dataMimeType;
    private Uri dataUri;
    /**
     * Created eagerly and not reassigned in this class, so getExtras returns a live bundle that
     * callers fill in place and that toBundle then writes out.
     */
    private Bundle mExtras = new Bundle();
    private final CharSequence mText;
    private final long mTimestamp;
    private final PersonCompat mUser;

    @Deprecated
    public MessagingMessage(CharSequence text, long timestamp, CharSequence sender) {
        // Turns the plain sender name into a person through a builder, then delegates to the main
        // constructor.
        this(text, timestamp, new OptionsBuilder2().setText(sender).build());
    }

    public MessagingMessage(CharSequence text, long timestamp, PersonCompat user) {
        this.mText = text;
        this.mTimestamp = timestamp;
        this.mUser = user;
    }

    /**
     * Returns this for chaining. The pair survives a bundle round trip only when both are
     * non-null, since fromBundle restores them only together.
     */
    public MessagingMessage setData(String dataMimeType, Uri dataUri) {
        this.dataMimeType = dataMimeType;
        this.dataUri = dataUri;
        return this;
    }

    public CharSequence getText() {
        return this.mText;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public Bundle getExtras() {
        return this.mExtras;
    }

    @Deprecated
    public CharSequence getSenderName() {
        PersonCompat personCompat = this.mUser;
        // A message with no sender yields a null name rather than an exception.
        if (personCompat == null) {
            return null;
        }
        return personCompat.getName();
    }

    public PersonCompat getSenderPerson() {
        return this.mUser;
    }

    public String getDataMimeType() {
        return this.dataMimeType;
    }

    public Uri getDataUri() {
        return this.dataUri;
    }

    /**
     * Null values are left out rather than stored, because fromBundle tests presence with
     * containsKey; the time is always written. The sender is written twice, as a name under
     * "sender" and as a platform Person under "sender_person", so a reader can use either.
     */
    private Bundle toBundle() {
        Bundle bundle = new Bundle();
        CharSequence charSequence = this.mText;
        if (charSequence != null) {
            bundle.putCharSequence("text", charSequence);
        }
        bundle.putLong("time", this.mTimestamp);
        PersonCompat personCompat = this.mUser;
        if (personCompat != null) {
            bundle.putCharSequence("sender", personCompat.getName());
            bundle.putParcelable("sender_person", this.mUser.toAndroidPerson());
        }
        String str = this.dataMimeType;
        if (str != null) {
            bundle.putString("type", str);
        }
        Uri uri = this.dataUri;
        if (uri != null) {
            bundle.putParcelable("uri", uri);
        }
        Bundle bundle2 = this.mExtras;
        if (bundle2 != null) {
            bundle.putBundle("extras", bundle2);
        }
        return bundle;
    }

    /**
     * The output has the list's length and order, with each message converted independently.
     */
    static Bundle[] toBundleArray(List<MessagingMessage> list) {
        Bundle[] bundleArr = new Bundle[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            bundleArr[i] = list.get(i).toBundle();
        }
        return bundleArr;
    }

    /**
     * Skipped elements make the result shorter than the input; three bundles where one lacks
     * "time" yield two messages.
     */
    static List<MessagingMessage> fromBundleArray(Parcelable[] parcelableArr) {
        MessagingMessage messagingMessage;
        ArrayList<MessagingMessage> arrayList = new ArrayList<>(parcelableArr.length);
        for (int i = 0; i < parcelableArr.length; i++) {
            Parcelable parcelable = parcelableArr[i];
            if ((parcelable instanceof Bundle) && (messagingMessage = fromBundle((Bundle) parcelable)) != null) {
                arrayList.add(messagingMessage);
            }
        }
        return arrayList;
    }

    /**
     * Returns null unless both text and time are present. The sender comes from the first key
     * found in the order "person" (a PersonCompat bundle), "sender_person" (a platform Person),
     * then "sender" (a bare name); with none, the message has no sender.
     */
    static MessagingMessage fromBundle(Bundle bundle) {
        try {
            if (bundle.containsKey("text") && bundle.containsKey("time")) {
                PersonCompat personCompat = null;
                if (bundle.containsKey("person")) {
                    personCompat = PersonCompat.fromBundle(bundle.getBundle("person"));
                } else if (bundle.containsKey("sender_person")) {
                    personCompat = PersonCompat.fromAndroidPerson((Person) bundle.getParcelable("sender_person"));
                } else if (bundle.containsKey("sender")) {
                    personCompat = new OptionsBuilder2().setText(bundle.getCharSequence("sender")).build();
                }
                MessagingMessage messagingMessage = new MessagingMessage(bundle.getCharSequence("text"), bundle.getLong("time"), personCompat);
                // Data is restored only when type and uri are both present, matching the pair that
                // setData stores.
                if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                    messagingMessage.setData(bundle.getString("type"), (Uri) bundle.getParcelable("uri"));
                }
                if (bundle.containsKey("extras")) {
                    // Entries are copied into the message's own extras bundle rather than sharing
                    // the source bundle.
                    messagingMessage.getExtras().putAll(bundle.getBundle("extras"));
                }
                return messagingMessage;
            }
            return null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    Notification.MessagingStyle.Message toAndroidMessage() {
        PersonCompat senderPerson = getSenderPerson();
        // The platform Person is passed only when a sender exists; data is attached whenever a
        // MIME type is set, even if the URI is null.
        Notification.MessagingStyle.Message message = MessagingStyleFactory.createMessage(getText(), getTimestamp(), senderPerson == null ? null : senderPerson.toAndroidPerson());
        if (getDataMimeType() != null) {
            NotificationMessages.withData(message, getDataMimeType(), getDataUri());
        }
        return message;
    }
}
