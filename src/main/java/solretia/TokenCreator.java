/*
 * Parcelable creator for MediaSessionCompat.Token. createFromParcel reads a nested Parcelable,
 * using the default class loader because null is passed, and converts it with Token.fromToken.
 * newArray allocates an empty array of the requested size.
 */
package solretia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Creates tokens from parcels.
 */
public final class TokenCreator implements Parcelable.Creator<MediaSessionCompat.Token>
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
	 */
	@Override
	public MediaSessionCompat.Token createFromParcel(final Parcel in)
	{
		final Parcelable csr = in.readParcelable(null);
		return MediaSessionCompat.Token.fromToken(csr);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.os.Parcelable.Creator#newArray(int)
	 */
	@Override
	public MediaSessionCompat.Token[] newArray(final int size)
	{
		return new MediaSessionCompat.Token[size];
	}

}
