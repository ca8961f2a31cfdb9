/*
 * Declares the storage contract for cards and their related records: inserting cards, looking them
 * up by name, type, status, time, prefix or secret hash, counting, updating timestamps and
 * attributes, and deleting one card or all of them. Several queries also come in Config2-wrapped
 * forms, which callers hold on to and observe instead of reading a result once.
 */
package solretia;

import java.util.List;

public interface CardDao2 {

    /**
     * The names are varargs, so a call may pass none at all; what the returned int means is left
     * to the implementation.
     */
    int insertCard(ConfigItem configItem, String... names);

    Config2<List<TaskRecord>> observeCards(String query);

    List<String> getNames();

    List<hyl> getCardsByType(int type);

    List<hyl> getCardsSince(long since);

    void updateCard(hyl workSpec);

    void updateTimestamp(String name, long timestamp);

    void updateAttribute(String name, BlobConverter value);

    hyl[] insertCards(List<String> tasks);

    int countByName(String name);

    int countSince(String name, long since);

    List<hyl> getCardsByStatus(int status);

    List<TaskRecord> getTransactions(List<String> tasks);

    void clearAll();

    Config2<List<String>> observeNames();

    Config2<List<TaskRecord>> observeTransactions(List<String> transactions);

    hyl findCard(String name);

    List<hyl> getAllCards();

    List<TaskRecord> getTransactionsFor(String name);

    List<hyl> getRecentCards();

    List<TaskRecord> getExpiredTransactions(String name);

    List<String> getAllNames();

    List<String> getNamesFor(String name);

    int count();

    TaskRecord getTransaction(String name);

    List<BlobConverter> getAttributes(String name);

    boolean isEmpty();

    List<String> getNamesByPrefix(String prefix);

    Config2<Long> observeCount(String name);

    Config2<List<TaskRecord>> observeTransactionsFor(String name);

    List<TypedKey> getCardSummaries(String name);

    /**
     * Returns a ConfigItem rather than a hyl, and is the only lookup keyed on a commitment hash.
     */
    ConfigItem getCardBySecret(String commitmentHash);

    void deleteCard(String cardId);

    int countTransactions(String name);
}
