/*
 * Merges entries downloaded in a DataMap into the local EntryDatabase and returns the profiles
 * that were added or changed. mergeEntries first merges each downloaded entry into the stored
 * record with the same code. It then tries to pair the leftover entries with stored ACTIVE or
 * PENDING records through EntryMatcher.findBestMatch. Finally it writes in a fixed order:
 * unmatched downloads, then matched records, then deletions of the matched records' old codes,
 * then PENDING status updates. Account details for new entries come from the SessionController's
 * storage.
 */
package app.merge;

import android.content.Context;

import app.account.AccountIdentifierResolvedAccount;
import app.async.ViewUtil;
import app.codec.EntryDatabase;
import app.codec.Mode;
import app.config5.ConfigMapLoader;
import app.data.DataMap;
import app.encoding.ConfigNode;
import app.encoding.ProviderEntry;
import app.error.UserProfile;
import app.group.ItemGroup;
import app.group.Session;
import app.session9.SessionController;
import app.crypto.keystore.StoreException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntrySync {

    private static int flag = 1;

    private static int cursor;

    private static char[] encodedChars;

    static {
        initTable();
        int temp = cursor + 105;
        flag = temp % 128;
        if ((temp % 2 == 0 ? 'T' : (char) 20) == 'T') {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns an empty list when the DataMap yields no entries. Otherwise the list holds three
     * kinds of profile: stored records whose merge reported a change, matched local records whose
     * merge reported a change, and every downloaded entry saved as new. A failure during the
     * matching pass propagates only after the record cursor is closed.
     */
    public static List<UserProfile> mergeEntries(Context context, SessionController session, DataMap map) throws StoreException {
        // Downloaded entries with no stored record under their code. Matched ones are removed
        // during the second pass, so whatever remains is saved as new.
        List<UserProfile> addedLocally = new ArrayList<>();
        // Local records that absorbed a downloaded entry; they are saved again with Mode.SAVED
        // near the end.
        List<UserProfile> matchedDeleted = new ArrayList<>();
        // Codes of matched local records, taken before merging and deleted after all saves.
        List<String> orphanedProviderKeys = new ArrayList<>();
        // Codes of unmatched local records, switched to Mode.PENDING at the end.
        List<String> pendingCodes = new ArrayList<>();
        List<UserProfile> changed = new ArrayList<>();
        new ConfigMapLoader();
        // Groups downloaded profiles under String keys. Only the values are used below, so the
        // grouping does not affect the merge.
        Map<String, List<UserProfile>> downloadedMap = ConfigMapLoader.loadEntries(map);
        if (downloadedMap.isEmpty()) {
            ViewUtil.isReady();
            return changed;
        }
        new ChangeMerger();
        EntryDatabase entryDatabase = new EntryDatabase(context);
        for (Map.Entry<String, List<UserProfile>> entry : downloadedMap.entrySet()) {
            for (UserProfile d : entry.getValue()) {
                int temp2 = flag + 107;
                cursor = temp2 % 128;
                if (temp2 % 2 != 0) {
                    UserProfile stored = (UserProfile) EntryDatabase.selectImpl(new Object[]{entryDatabase, context, d.getCode()}, 1300671031, -1300671030, System.identityHashCode(entryDatabase));
                    throw null;
                }
                // Exact match by code: the downloaded entry is merged into the stored one, and the
                // stored record is written back even when merge reports no change.
                UserProfile stored = (UserProfile) EntryDatabase.selectImpl(new Object[]{entryDatabase, context, d.getCode()}, 1300671031, -1300671030, System.identityHashCode(entryDatabase));
                if (stored != null) {
                    boolean mergeChanged = ChangeMerger.merge(stored, d);
                    ViewUtil.isReady();
                    entryDatabase.updateRecord(context, stored);
                    if (mergeChanged) {
                        int temp3 = flag + 15;
                        cursor = temp3 % 128;
                        if (temp3 % 2 != 0) {
                            changed.add(stored);
                            throw null;
                        }
                        changed.add(stored);
                    }
                } else {
                    // No record exists under this code, so the entry goes on to the fuzzy matching
                    // pass.
                    addedLocally.add(d);
                }
            }
        }
        // When every download had an exact code match, the record cursor is never opened.
        if (addedLocally.isEmpty()) {
            return changed;
        }
        new EntryMatcher();
        // Look for stored active and pending records that correspond to the remaining downloaded entries.
        EntryDatabase.IterableRecords iterableRecords = entryDatabase.queryRecords(context, new Mode[]{Mode.ACTIVE, Mode.PENDING}, 0, 0);
        try {
            boolean shouldRestore = false;
            boolean shouldDeferNotification = false;
            // Each local record takes at most one download, and a matched download is removed from
            // the list, so it cannot be paired with a second record.
            while (iterableRecords.hasNext()) {
                UserProfile local = (UserProfile) EntryDatabase.IterableRecords.selectImpl(new Object[]{iterableRecords}, -1200736150, 1200736150, System.identityHashCode(iterableRecords));
                if (local == null) {
                    continue;
                }
                // Records whose key resolves to no account in session storage are skipped
                // entirely: they are neither matched nor marked pending.
                AccountIdentifierResolvedAccount resolved = session.getStorage().withProductCode(local.getKey());
                if ((!(resolved != null) ? 'B' : 'C') != 'C') {
                    continue;
                }
                UserProfile match = EntryMatcher.findBestMatch(local, addedLocally);
                if (match == null) {
                    // An unmatched record that is already PENDING needs no status change.
                    if (iterableRecords.getRecord() == Mode.PENDING) {
                        continue;
                    }
                    // shouldRestore and shouldDeferNotification are set only after a match on an
                    // account of the same kind. So an unmatched ACTIVE record is queued for
                    // PENDING only if such a match came earlier in the iteration, and records
                    // visited before the first match are left alone. Example: with ConfigNode
                    // records A (unmatched), B (matched) and C (unmatched), only C is queued.
                    if (resolved instanceof ConfigNode) {
                        int temp6 = flag + 115;
                        cursor = temp6 % 128;
                        int parity = temp6 % 2;
                        if (shouldRestore) {
                            pendingCodes.add(local.getCode());
                            continue;
                        }
                    }
                    // Records whose account is neither kind are never queued.
                    if (!(resolved instanceof ProviderEntry)) {
                        continue;
                    }
                    int temp7 = flag + 21;
                    cursor = temp7 % 128;
                    if (temp7 % 2 != 0) {
                        int trap = 64 / 0;
                    }
                    if (shouldDeferNotification) {
                        pendingCodes.add(local.getCode());
                    }
                    continue;
                }
                int temp5 = flag + 13;
                cursor = temp5 % 128;
                if ((temp5 % 2 != 0 ? '^' : (char) 24) != 24) {
                    ViewUtil.isReady();
                    addedLocally.remove(match);
                    orphanedProviderKeys.add(local.getCode());
                    String code = (String) UserProfile.dispatch(new Object[]{local}, 390287374, -390287374, System.identityHashCode(local));
                    ChangeMerger.merge(local, match);
                    throw null;
                }
                ViewUtil.isReady();
                addedLocally.remove(match);
                // The code is recorded before ChangeMerger.merge runs, so the deletion at the end
                // targets the code the record had before merging.
                orphanedProviderKeys.add(local.getCode());
                String code = (String) UserProfile.dispatch(new Object[]{local}, 390287374, -390287374, System.identityHashCode(local));
                boolean mergeFull = ChangeMerger.merge(local, match);
                if ((mergeFull ? 'O' : '\f') != '\f') {
                    changed.add(local);
                }
                // The record is kept for re-saving with Mode.SAVED even when merge reports no
                // change.
                matchedDeleted.add(local);
                if (resolved instanceof ConfigNode) {
                    shouldRestore = true;
                } else if (resolved instanceof ProviderEntry) {
                    int temp12 = flag + 47;
                    cursor = temp12 % 128;
                    int parity = temp12 % 2;
                    shouldDeferNotification = true;
                }
                // Stops reading records once every download is paired.
                if (addedLocally.isEmpty()) {
                    break;
                }
            }
        } catch (Throwable failure) {
            try {
                iterableRecords.close();
            } catch (Throwable closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
        iterableRecords.close();
        if (!addedLocally.isEmpty()) {
            int temp8 = flag + 29;
            cursor = temp8 % 128;
            int parity = temp8 % 2;
            ViewUtil.isReady();
        }
        // Entries without a stored counterpart get their account details filled in and are saved.
        Iterator<UserProfile> freshIterator = addedLocally.iterator();
        while ((freshIterator.hasNext() ? '\\' : '\f') == '\\') {
            UserProfile freshEntry = freshIterator.next();
            // Account details are copied only when three conditions hold: the key resolves to an
            // account with an activation, storage holds a Session under that account's name, and
            // the session has an entry for the activation. Otherwise the entry is saved with only
            // its downloaded fields.
            AccountIdentifierResolvedAccount accResult = session.getStorage().withProductCode(freshEntry.getKey());
            Session sess = null;
            ItemGroup item = null;
            if ((accResult != null ? '\'' : (char) 13) != 13) {
                if (accResult.findActivation() != null) {
                    int temp9 = flag + 31;
                    cursor = temp9 % 128;
                    if ((temp9 % 2 != 0 ? '0' : 'K') == '0') {
                        Session sess2 = (Session) session.getStorage().getCurrentItem().get(accResult.getName());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    sess = (Session) session.getStorage().getCurrentItem().get(accResult.getName());
                    if ((sess != null ? 'P' : (char) 1) != 1) {
                        item = sess.getEntry(accResult.findActivation());
                    }
                }
            }
            if (!(sess == null || item == null)) {
                UserProfile.dispatch(new Object[]{freshEntry, sess.getAccountId()}, -1295720177, 1295720178, System.identityHashCode(freshEntry));
                // Settings and extra settings are each optional; a missing one leaves its fields
                // unset while the rest still apply.
                if (sess.getSettings() != null) {
                    UserProfile.dispatch(new Object[]{freshEntry, sess.getSettings().getSettingsCode()}, -354606219, 354606247, System.identityHashCode(freshEntry));
                    freshEntry.setSuffix(sess.getSettings().getSettingsToken());
                    if ((sess.getSettings().getSettingsAccount() != null ? (char) 1 : '2') == 1) {
                        freshEntry.setUrl(sess.getSettings().getSettingsAccount().getSettingsAccountId());
                        freshEntry.setLabel(sess.getSettings().getSettingsAccount().getSettingsLabel());
                    }
                }
                if ((sess.getExtraSettings() != null ? '`' : (char) 4) != 4) {
                    UserProfile.dispatch(new Object[]{freshEntry, sess.getExtraSettings().getExtraKey()}, -573168506, 573168511, System.identityHashCode(freshEntry));
                    freshEntry.setGroup(sess.getExtraSettings().getExtraGroup());
                    UserProfile.dispatch(new Object[]{freshEntry, sess.getExtraSettings().getExtraCode()}, -1278288173, 1278288199, System.identityHashCode(freshEntry));
                }
                // The zone and the value passed through dispatch both come from the session's
                // item.
                freshEntry.setZone(item.getName());
                UserProfile.dispatch(new Object[]{freshEntry, item.getTitle()}, -435310533, 435310547, System.identityHashCode(freshEntry));
            }
            // Every remaining download is saved with Mode.SAVED and reported as changed, whether
            // or not account details were found.
            EntryDatabase.selectImpl(new Object[]{entryDatabase, context, freshEntry, Mode.SAVED}, 733877158, -733877158, System.identityHashCode(entryDatabase));
            changed.add(freshEntry);
        }
        // Matched local records are saved after the new entries and before any deletion.
        Iterator<UserProfile> matchedIterator = matchedDeleted.iterator();
        while (matchedIterator.hasNext()) {
            UserProfile matchedEntry = matchedIterator.next();
            EntryDatabase.selectImpl(new Object[]{entryDatabase, context, matchedEntry, Mode.SAVED}, 733877158, -733877158, System.identityHashCode(entryDatabase));
        }
        // Deletions by old code run only after both save loops have finished.
        Iterator<String> orphanIterator = orphanedProviderKeys.iterator();
        while (orphanIterator.hasNext()) {
            int temp10 = flag + 21;
            cursor = temp10 % 128;
            if ((temp10 % 2 != 0 ? (char) 0 : (char) 1) != 1) {
                entryDatabase.deleteByKey(orphanIterator.next());
                int trap = 26 / 0;
            } else {
                entryDatabase.deleteByKey(orphanIterator.next());
            }
        }
        // Status updates run last and touch only codes of unmatched ACTIVE records queued during
        // the matching pass.
        Iterator<String> pendingIterator = pendingCodes.iterator();
        while (pendingIterator.hasNext()) {
            int temp11 = flag + 7;
            cursor = temp11 % 128;
            int parity = temp11 % 2;
            entryDatabase.updateByKey(pendingIterator.next(), Mode.PENDING);
        }
        return changed;
    }

    /**
     * Fills encodedChars with a fixed table; it runs from the static initializer before
     * mergeEntries can be called.
     */
    static void initTable() {
        encodedChars = new char[]{'\u5719', '\u5754', '\u57ae', '\u5750', '\u57a7', '\u57ad', '\u5755', '\u57ac', '\u57a9',
                '\u57ab', '\u57a9', '\u575c', '\u575f', '\u57a9', '\u57a4', '\u57a6', '\u57a7', '\u57a2', '\u5754',
                '\u5740', '\u5750', '\u5750', '\u5753', '\u5751', '\u57ac', '\u5796', '\u563d', '\u5622', '\u5626',
                '\u5629', '\u57d1', '\u5796', '\u57e9', '\u5796', '\u5623', '\u5628', '\u5627', '\u562d', '\u5622',
                '\u57d3', '\u57d5', '\u5623', '\u5628', '\u57d5', '\u5624', '\u57c2', '\u57d1', '\u5622', '\u57d5',
                '\u57d2', '\u5626', '\u5621', '\u563d', '\u5624', '\u5627', '\u5622', '\u5623', '\u562d', '\u562e',
                '\u5796', '\u5628', '\u5627', '\u562d', '\u5622', '\u57d3', '\u57d5', '\u5623', '\u5628', '\u57d5',
                '\u5624', '\u5622', '\u57a8', '\u5621', '\u562b', '\u562d', '\u5624', '\u562a', '\u57d2', '\u5629',
                '\u5626', '\u5628', '\u5626', '\u57cd', '\u57c9', '\u5624', '\u5626', '\u5626', '\u57f0', '\u57f1',
                '\u5628', '\u5629', '\u5628', '\u5627', '\u57f0', '\u57f2', '\u57d2', '\u562a', '\u562a', '\u5629',
                '\u5622', '\u562a', '\u57d2', '\u562a', '\u5628', '\u57d8', '\u57d1', '\u562b', '\u562d', '\u5624',
                '\u562a', '\u57d2', '\u5629', '\u5626', '\u5628', '\u5626', '\u5624', '\u57cb', '\u57ee', '\u57ee',
                '\u57ca', '\u5622', '\u562a', '\u57d2', '\u562a', '\u5626', '\u5629', '\u562a', '\u57f1', '\u57f2',
                '\u5626', '\u5624', '\u5626', '\u5621', '\u5626', '\u5629', '\u562a', '\u57f1', '\u57a8', '\u5624',
                '\u5627', '\u563f', '\u57c3', '\u57ca', '\u5623', '\u5622', '\u5625', '\u5621', '\u5622', '\u5624',
                '\u57c7', '\u57e0', '\u57e0', '\u57c6', '\u563f', '\u5621', '\u563f', '\u5622', '\u562b', '\u5623',
                '\u563d', '\u5626', '\u5624', '\u563a', '\u57c3', '\u57c5', '\u563c', '\u563a', '\u57c3', '\u57cb',
                '\u5624', '\u5626', '\u57cd', '\u57c6', '\u563f', '\u5621', '\u563f', '\u5622', '\u562b', '\u5623',
                '\u563d', '\u5626', '\u5624', '\u563a', '\u57c3', '\u57c7', '\u5627', '\u562b', '\u5624', '\u5620',
                '\u57c7', '\u57c6', '\u5624', '\u5628', '\u563f', '\u5638', '\u5621', '\u562a', '\u57cc', '\u57cb',
                '\u5624', '\u563c', '\u563b', '\u5623', '\u57ca', '\u57c9', '\u5628', '\u5622', '\u5623', '\u5626',
                '\u57c7', '\u57e7', '\u57e7', '\u57c4', '\u563d', '\u563f', '\u5621', '\u563f', '\u5622', '\u562b',
                '\u5623', '\u563d', '\u5626', '\u5624', '\u562a', '\u57d1', '\u5621', '\u5623', '\u562b', '\u5623',
                '\u563b', '\u5715', '\u575d', '\u5745', '\u574d', '\u5745', '\u5743', '\u5773', '\u574c', '\u5746',
                '\u5748', '\u575f', '\u5745', '\u574d', '\u5744', '\u5741', '\u5743', '\u5741', '\u575f', '\u5766',
                '\u5709', '\u5709', '\u5765', '\u575e', '\u575f', '\u5744', '\u5743', '\u575e', '\u5742', '\u575e',
                '\u5742', '\u574b', '\u576d', '\u5765', '\u575c', '\u575e', '\u5767', '\u5765', '\u575c', '\u5746',
                '\u5748', '\u575f', '\u5745', '\u574d', '\u5744', '\u5741', '\u5743', '\u5741', '\u5768', '\u5766',
                '\u5744', '\u574b', '\u574b', '\u5748', '\u5740', '\u5742', '\u574b'};
    }
}
