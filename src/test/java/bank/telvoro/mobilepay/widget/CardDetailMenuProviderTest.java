package bank.telvoro.mobilepay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.ItemIds;

@RunWith(RobolectricTestRunner.class)
public class CardDetailMenuProviderTest {
    private int editClicks;

    private Menu createMenu(CardDetailMenuProvider provider) {
        Context context = RuntimeEnvironment.getApplication();
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        provider.onCreateMenu(menu, new MenuInflater(context));
        return menu;
    }

    @Test
    public void tappingEditOnTheCardDetailMenuRunsTheEditAction() {
        CardDetailMenuProvider provider = new CardDetailMenuProvider(() -> editClicks++);
        Menu menu = createMenu(provider);

        assertEquals(1, menu.size());
        assertTrue(provider.onMenuItemSelected(menu.findItem(ItemIds.editItem)));
        assertEquals(1, editClicks);
    }

    @Test
    public void anotherItemIsLeftToOtherHandlers() {
        CardDetailMenuProvider provider = new CardDetailMenuProvider(() -> editClicks++);
        Menu menu = createMenu(provider);
        menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, "other");

        assertFalse(provider.onMenuItemSelected(menu.getItem(1)));
        assertEquals(0, editClicks);
    }
}
