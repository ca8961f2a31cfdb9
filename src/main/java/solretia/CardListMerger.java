/*
 * Merges refreshed cards into the current list: fresh cards are indexed by CardKey, the current
 * list is walked taking each match out of that index in old order, and the leftovers are sorted
 * and appended.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardListMerger {
    private CardListMerger() {
    }

    // Keeps the current order for cards that are still present, then appends the remaining fresh cards sorted.
    public static <T extends Card> List<T> merge(List<T> currentCards, List<T> freshCards) {
        Map<CardKey, T> newCardMap = indexByKey(freshCards);
        ArrayList<T> merged = new ArrayList();
        for (T oldCard : currentCards) {
            // Removing rather than reading leaves only unmatched fresh cards in the map; old cards
            // with no fresh match are dropped.
            T newCard = newCardMap.remove(new CardKey(oldCard));
            if (newCard != null) {
                merged.add(newCard);
            }
        }
        ArrayList<T> added = new ArrayList<>(newCardMap.values());
        Collections.sort(added);
        merged.addAll(added);
        return merged;
    }

    private static <T extends Card> Map<CardKey, T> indexByKey(List<T> cards) {
        Map<CardKey, T> map = new HashMap<>();
        if (cards != null) {
            for (T card : cards) {
                // Duplicate keys keep the last card seen.
                map.put(new CardKey(card), card);
            }
        }
        return map;
    }
}
