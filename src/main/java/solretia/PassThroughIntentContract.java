package solretia;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts the given intent as it is and hands back the activity's result code and data unchanged:
 * the Activity Result API's StartActivityForResult contract, as a class of its own that callers
 * construct.
 */
public class PassThroughIntentContract extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
