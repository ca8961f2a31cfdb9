/*
 * Receives one kind of result per method: nothing, five ints, a Bundle, text, an object, a named
 * Bundle, a list or a single item.
 */
package solretia;

import android.os.Bundle;

import java.util.List;

public interface ResultCallback10
{
    void onEmpty();

    void onBoundsChanged(int first, int second, int third, int fourth, int fifth);

    void onBundle(Bundle bundle);

    void onText(CharSequence charSequence);

    void onObject(Object object);

    void onNamedBundle(String string, Bundle bundle);

    void onList(List<?> list);

    void onItem(Object object);
}
