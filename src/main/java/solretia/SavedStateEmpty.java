/*
 * Saved view state with no superstate, built on AbsSavedState.EMPTY_STATE.
 */
package solretia;

import androidx.customview.view.AbsSavedState;

public class SavedStateEmpty extends AbsSavedState 
{

    public SavedStateEmpty() 
    {
        super(AbsSavedState.EMPTY_STATE);
    }
}
