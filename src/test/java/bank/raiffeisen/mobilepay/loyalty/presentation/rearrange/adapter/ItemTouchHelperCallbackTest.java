package bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reordering loyalty cards: rows move only up and down, only from their drag handle (no long
 * press), never by swiping; every move is handed to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemTouchHelperCallbackTest {

    @Test
    public void rowsMoveVerticallyFromTheHandleAndEveryMoveReachesTheList() {
        List<int[]> moves = new ArrayList<>();
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback((from, to) -> moves.add(new int[] {from, to}));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder row = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
        RecyclerView.ViewHolder target = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0),
                callback.getMovementFlags(list, row));
        assertFalse(callback.isLongPressDragEnabled());
        assertFalse(callback.isItemViewSwipeEnabled());

        assertTrue(callback.onMove(list, row, target));
        assertEquals(1, moves.size());
    }
}
