/*
 * Callback interface that receives a single card or a card list, a name, a count, a title and a
 * footer, and can also be released.
 */
package solretia;

import java.util.List;

/**
 * 回调接口
 */
public interface ConfigSink extends Releasable {
    void setItem(final Card card);

    void setName(final String name);

    void setItems(final List<Card> cards);

    void setCount(final int count);

    void setTitle(final String title);

    void setFooter(final String footer);
}
