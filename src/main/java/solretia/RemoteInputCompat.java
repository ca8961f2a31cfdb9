/*
 * Converts between the platform's android.app.RemoteInput and ResultCallback3 in both directions,
 * copying result key, label, choices, free-form flag, extras and allowed data types, and wraps the
 * platform calls that read results from an Intent or add them to one.
 */
package solretia;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

public class RemoteInputCompat {
    private RemoteInputCompat() {
    }

    static Bundle getResults(Intent intent) {
        return RemoteInput.getResultsFromIntent(intent);
    }

    /**
     * remoteInputs must be a RemoteInput[]; any other object fails the cast with
     * ClassCastException.
     */
    static void addResults(Object remoteInputs, Intent intent, Bundle results) {
        RemoteInput.addResultsToIntent((RemoteInput[])remoteInputs, intent, results);
    }

    static ResultCallback3 fromRemoteInput(Object remoteInput) {
        RemoteInput input = (RemoteInput)remoteInput;
        ChoiceDialogBuilder builder = (new ChoiceDialogBuilder(input.getResultKey())).setLabel(input.getLabel()).setChoices(input.getChoices()).setAllowFreeFormInput(input.getAllowFreeFormInput()).addExtras(input.getExtras());
        Set dataTypes = RemoteInputDataTypes.getAllowedDataTypes(input);
        // A null set means nothing is copied; each listed type is allowed one by one on the
        // builder.
        if (dataTypes != null) {
            Iterator iterator = dataTypes.iterator();

            while(iterator.hasNext()) {
                String dataType = (String)iterator.next();
                builder.setAllowDataType(dataType, true);
            }
        }

        // Edit-choices-before-sending exists from Android 10 (API 29); on older devices the
        // builder keeps its own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setEditChoicesBeforeSending(RemoteInputEditChoices.getEditChoicesBeforeSending(input));
        }

        return builder.build();
    }

    public static RemoteInput toRemoteInput(ResultCallback3 source) {
        RemoteInput.Builder builder = (new RemoteInput.Builder(source.getResultKey())).setLabel(source.getLabel()).setChoices(source.getChoices()).setAllowFreeFormInput(source.getAllowFreeFormInput()).addExtras(source.getExtras());
        Set dataTypes = source.getAllowedDataTypes();
        if (dataTypes != null) {
            Iterator iterator = dataTypes.iterator();

            while(iterator.hasNext()) {
                String dataType = (String)iterator.next();
                RemoteInputDataTypes.setAllowDataType(builder, dataType, true);
            }
        }

        // Same API 29 gate as fromRemoteInput, so on older devices the flag in source is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RemoteInputEditChoices.setEditChoicesBeforeSending(builder, source.getEditChoicesBeforeSending());
        }

        return builder.build();
    }
}
