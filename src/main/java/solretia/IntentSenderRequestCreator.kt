/*
 * Parcelable creator that rebuilds IntentSenderRequest objects by delegating to that class's own
 * CREATOR, and makes null-filled arrays for parceling.
 */
package solretia

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.IntentSenderRequest

class IntentSenderRequestCreator : Parcelable.Creator<IntentSenderRequest> {

    override fun createFromParcel(inParcel: Parcel): IntentSenderRequest =
      IntentSenderRequest.CREATOR.createFromParcel(inParcel)

    override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
}
