/*
 * Dialog fragment that creates a StyledDialog with the fragment's activity and theme, then adjusts
 * it in setupDialog according to a style code. Dialogs of any other type are handed to the base
 * class.
 */
package solretia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class StyledDialogFragment extends BaseDialogFragment {
    public StyledDialogFragment() {
    }

    public StyledDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = new StyledDialog(this.getActivity(), this.getTheme());
        return result;
    }

    @Override
    public void setupDialog(Dialog dialog, int styleRes) {
        if (dialog instanceof StyledDialog) {
            StyledDialog helper = (StyledDialog)dialog;
            // Case 3 has no break. After adding the flags that make the window non-focusable and
            // blind to touches, it also runs setMode(1), as codes 1 and 2 do. Any other code
            // leaves a StyledDialog unchanged, and the base setupDialog is not called for it.
            switch(styleRes) {
                case 3:
                    Window window = dialog.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                case 1:
                case 2:
                    helper.setMode(1);
            }
        } else {
            super.setupDialog(dialog, styleRes);
        }
    }
}
