/*
 * Cancels registered tasks when an activity stops by attaching a headless fragment to that
 * activity, whose onStop hook runs the cancellation. addStopListener goes through getInstance,
 * which reuses a cached fragment, finds one already in the FragmentManager by tag, or adds a new
 * one through attachFragment. The task is then held weakly in that fragment's list. On onStop each
 * live task is cancelled and the list is emptied, so a registration lasts for one stop only.
 * Fragment tags and log texts are assembled at run time by XOR chains over char arrays.
 */
package solretia;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class StopCallbackFragment extends Fragment {

    /**
     * Keys are held weakly, so an entry goes away once its activity is collected. The value is a
     * WeakReference, so the map alone never keeps a fragment alive. Access is serialised by
     * getInstance being static synchronized.
     */
    private static final WeakHashMap<Activity, WeakReference<StopCallbackFragment>> fragmentsByActivity = new WeakHashMap<>();

    /**
     * Tasks are held weakly, so registering does not keep a task alive. Every access synchronizes
     * on this list, because addStopListener and onStop may run on different threads.
     */
    private final List<WeakReference<CancellableTask<?>>> listeners = new ArrayList<>();

    /**
     * Returns the fragment for the activity, or null when a fragment of another type holds the tag
     * or attaching fails. The synchronized modifier keeps concurrent callers from racing on the
     * shared static map.
     */
    private static synchronized StopCallbackFragment getInstance(Activity activity) {
        StopCallbackFragment fragment = null;
        final WeakReference<StopCallbackFragment> ref = fragmentsByActivity.get(activity);
        // A cleared weak reference is handled like a missing entry and falls through to the
        // FragmentManager lookup.
        if (ref != null && ref.get() != null) {
            fragment = ref.get();
        }
        else {
            final FragmentManager fragmentManager = activity.getFragmentManager();
            try {
                // Subtraction binds tighter than ^, so the key is (-47 - 1364909980) ^ 0xad3b2196.
                // findFragmentByTag only returns a fragment that was added under an equal tag,
                // such as the one attachFragment adds with the string from decodeAddTag.
                final String ADDING_FRAGMENT = new String(decodeFindTag(-47 - 1364909980 ^ 0xad3b2196)).intern();
                // If another fragment type holds this tag, the cast throws ClassCastException. The
                // catch below then logs it, nothing is cached, and the method returns null.
                fragment = (StopCallbackFragment) fragmentManager.findFragmentByTag(ADDING_FRAGMENT);
                if (fragment == null) {
                    // The add is committed asynchronously, so a fresh fragment may not be findable
                    // by tag at once. The cache entry made next covers later calls for this
                    // activity while its reference lives.
                    fragment = attachFragment(fragmentManager);
                }
                // Cached weakly, so the next call with the same activity skips the FragmentManager
                // lookup.
                fragmentsByActivity.put(activity, new WeakReference<>(fragment));
            } catch (ClassCastException e) {
                // Builds a 59-char log message prefix. Slot 13 is seeded from a constant pair, and
                // each following line XORs a slot set above it with a constant, so the lines must
                // keep their order. XOR with 0, as for slot 17, copies a slot.
                char[] prefixChars = new char[59];
                prefixChars[13] = (char) (0xffffe5ae ^ 0xffffe5c2);
                prefixChars[17] = (char) (prefixChars[13] ^ 0);
                prefixChars[21] = (char) (prefixChars[13] ^ 0xf);
                prefixChars[2] = (char) (prefixChars[17] ^ 0x19);
                prefixChars[1] = (char) (prefixChars[17] ^ 3);
                prefixChars[4] = (char) (prefixChars[17] ^ 8);
                prefixChars[28] = (char) (prefixChars[2] ^ 0x10);
                prefixChars[32] = (char) (prefixChars[28] ^ 7);
                prefixChars[8] = (char) (prefixChars[13] ^ 0xa);
                prefixChars[16] = (char) (prefixChars[4] ^ 5);
                prefixChars[49] = (char) (prefixChars[32] ^ 0xd);
                prefixChars[37] = (char) (prefixChars[2] ^ 0x1d);
                prefixChars[40] = (char) (prefixChars[32] ^ 0x16);
                prefixChars[11] = (char) (prefixChars[32] ^ 0x1b);
                prefixChars[23] = (char) (prefixChars[8] ^ 0x20);
                prefixChars[38] = (char) (prefixChars[40] ^ 0x11);
                prefixChars[52] = (char) (prefixChars[16] ^ 0xc);
                prefixChars[30] = (char) (prefixChars[49] ^ 0x1b);
                prefixChars[6] = (char) (prefixChars[11] ^ 0x35);
                prefixChars[20] = (char) (prefixChars[28] ^ 4);
                prefixChars[46] = (char) (prefixChars[20] ^ 0xe);
                prefixChars[34] = (char) (prefixChars[2] ^ 1);
                prefixChars[25] = (char) (prefixChars[38] ^ 4);
                prefixChars[44] = (char) (prefixChars[28] ^ 0x45);
                prefixChars[33] = (char) (prefixChars[32] ^ 0x17);
                prefixChars[18] = (char) (prefixChars[28] ^ 9);
                prefixChars[22] = (char) (prefixChars[23] ^ 0x2d);
                prefixChars[51] = (char) (prefixChars[11] ^ 0x59);
                prefixChars[19] = (char) (prefixChars[17] ^ 0xe);
                prefixChars[53] = (char) (prefixChars[49] ^ 0xe);
                prefixChars[5] = (char) (prefixChars[32] ^ 0x42);
                prefixChars[54] = (char) (prefixChars[20] ^ 0x15);
                prefixChars[43] = (char) (prefixChars[4] ^ 1);
                prefixChars[0] = (char) (prefixChars[18] ^ 0xa);
                prefixChars[24] = (char) (prefixChars[51] ^ 0x52);
                prefixChars[7] = (char) (prefixChars[6] ^ 0x25);
                prefixChars[31] = (char) (prefixChars[16] ^ 0x41);
                prefixChars[47] = (char) (prefixChars[33] ^ 0x55);
                prefixChars[12] = (char) (prefixChars[37] ^ 0xb);
                prefixChars[14] = (char) (prefixChars[37] ^ 0xd);
                prefixChars[15] = (char) (prefixChars[34] ^ 0x37);
                prefixChars[56] = (char) (prefixChars[51] ^ 0x48);
                prefixChars[9] = (char) (prefixChars[7] ^ 0xc);
                prefixChars[35] = (char) (prefixChars[20] ^ 0x41);
                prefixChars[48] = (char) (prefixChars[12] ^ 0xd);
                prefixChars[41] = (char) (prefixChars[9] ^ 0x1c);
                prefixChars[57] = (char) (prefixChars[54] ^ 0x5a);
                prefixChars[26] = (char) (prefixChars[54] ^ 0x13);
                prefixChars[55] = (char) (prefixChars[46] ^ 0xc);
                prefixChars[36] = (char) (prefixChars[14] ^ 0x11);
                prefixChars[45] = (char) (prefixChars[19] ^ 6);
                prefixChars[3] = (char) (prefixChars[0] ^ 8);
                prefixChars[58] = (char) (prefixChars[4] ^ 0x44);
                prefixChars[10] = (char) (prefixChars[3] ^ 0xd);
                prefixChars[29] = (char) (prefixChars[33] ^ 0x1b);
                prefixChars[50] = (char) (prefixChars[4] ^ 0x10);
                prefixChars[39] = (char) (prefixChars[35] ^ 0);
                prefixChars[42] = (char) (prefixChars[55] ^ 0x13);
                prefixChars[27] = (char) (prefixChars[45] ^ 9);
                // The exception message is appended after this prefix in the log call below.
                final String prefix = new String(prefixChars).intern();
                // Builds the 20-char log tag the same way, seeded at slot 17. Slots 15 and 12 are
                // plain copies of slots 6 and 7.
                char[] tagChars = new char[20];
                tagChars[17] = (char) (0x5646 ^ 0x5600);
                tagChars[8] = (char) (tagChars[17] ^ 0x23);
                tagChars[19] = (char) (tagChars[17] ^ 0x21);
                tagChars[5] = (char) (tagChars[8] ^ 0x1c);
                tagChars[10] = (char) (tagChars[8] ^ 4);
                tagChars[11] = (char) (tagChars[10] ^ 0xd);
                tagChars[7] = (char) (tagChars[8] ^ 9);
                tagChars[6] = (char) (tagChars[17] ^ 0x25);
                tagChars[2] = (char) (tagChars[5] ^ 0x1f);
                tagChars[18] = (char) (tagChars[11] ^ 0x1e);
                tagChars[4] = (char) (tagChars[5] ^ 0x1a);
                tagChars[15] = (char) (tagChars[6] ^ 0);
                tagChars[14] = (char) (tagChars[15] ^ 2);
                tagChars[13] = (char) (tagChars[8] ^ 7);
                tagChars[3] = (char) (tagChars[6] ^ 6);
                tagChars[1] = (char) (tagChars[19] ^ 0xe);
                tagChars[0] = (char) (tagChars[2] ^ 0x2a);
                tagChars[9] = (char) (tagChars[2] ^ 0x25);
                tagChars[16] = (char) (tagChars[18] ^ 0x19);
                tagChars[12] = (char) (tagChars[7] ^ 0);
                // Logged at error level and swallowed, so callers see only a null fragment.
                Log.e(
                        new String(tagChars).intern(),
                        new StringBuilder(prefix).append(e.getMessage()).toString()
                );
            }
        }

        // Callers must handle null; addStopListener then drops the task.
        return fragment;
    }

    /**
     * Adds a new fragment under the tag from decodeAddTag. commitAllowingStateLoss lets the add
     * proceed after the activity has saved its state, where commit would throw. An add made then
     * can be lost if the activity is later restored from that state. Any exception is logged and
     * swallowed.
     */
    private static StopCallbackFragment attachFragment(FragmentManager fragmentManager) {
        StopCallbackFragment fragment = null;
        try {
            fragment = new StopCallbackFragment();
            // As in getInstance, the key is (-111 - 1883830045) ^ 0xb55b8ba8 because subtraction
            // binds before ^.
            final String ADDING_FRAGMENT = new String(decodeAddTag(-111 - 1883830045 ^ 0xb55b8ba8)).intern();
            fragmentManager
                    .beginTransaction()
                    .add(
                            fragment,
                            ADDING_FRAGMENT
                    )
                    .commitAllowingStateLoss();
        }
        catch (Exception e) {
            // Builds a 23-char log prefix seeded at slot 10, with later slots XORed from slots
            // filled above them, as in getInstance.
            char[] prefixChars = new char[23];
            prefixChars[10] = (char) (0x3919 ^ 0x397e);
            prefixChars[7] = (char) (prefixChars[10] ^ 1);
            prefixChars[3] = (char) (prefixChars[10] ^ 6);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x12);
            prefixChars[18] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[2] = (char) (prefixChars[7] ^ 3);
            prefixChars[15] = (char) (prefixChars[3] ^ 0x41);
            prefixChars[9] = (char) (prefixChars[7] ^ 7);
            prefixChars[12] = (char) (prefixChars[3] ^ 4);
            prefixChars[11] = (char) (prefixChars[2] ^ 8);
            prefixChars[6] = (char) (prefixChars[12] ^ 0x45);
            prefixChars[16] = (char) (prefixChars[9] ^ 7);
            prefixChars[20] = (char) (prefixChars[6] ^ 0x45);
            prefixChars[14] = (char) (prefixChars[20] ^ 0x11);
            prefixChars[19] = (char) (prefixChars[16] ^ 0xa);
            prefixChars[13] = (char) (prefixChars[2] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[14] ^ 6);
            prefixChars[21] = (char) (prefixChars[3] ^ 5);
            prefixChars[5] = (char) (prefixChars[4] ^ 0x11);
            prefixChars[17] = (char) (prefixChars[8] ^ 0x13);
            prefixChars[0] = (char) (prefixChars[14] ^ 0x17);
            prefixChars[22] = (char) (prefixChars[19] ^ 0x42);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x11);
            final String prefix = new String(prefixChars).intern();
            // Builds a 20-char log tag seeded at slot 11. Slots 7 and 15 are copies of slots 11
            // and 4.
            char[] tagChars = new char[20];
            tagChars[11] = (char) (0x418c ^ 0x41e0);
            tagChars[16] = (char) (tagChars[11] ^ 7);
            tagChars[7] = (char) (tagChars[11] ^ 0);
            tagChars[1] = (char) (tagChars[16] ^ 2);
            tagChars[17] = (char) (tagChars[16] ^ 0x2d);
            tagChars[12] = (char) (tagChars[16] ^ 7);
            tagChars[9] = (char) (tagChars[11] ^ 0x2f);
            tagChars[19] = (char) (tagChars[17] ^ 0x21);
            tagChars[6] = (char) (tagChars[1] ^ 0xa);
            tagChars[4] = (char) (tagChars[12] ^ 0xf);
            tagChars[18] = (char) (tagChars[16] ^ 0x19);
            tagChars[3] = (char) (tagChars[16] ^ 0xe);
            tagChars[13] = (char) (tagChars[1] ^ 0xb);
            tagChars[5] = (char) (tagChars[12] ^ 0x15);
            tagChars[8] = (char) (tagChars[1] ^ 0xc);
            tagChars[2] = (char) (tagChars[8] ^ 3);
            tagChars[15] = (char) (tagChars[4] ^ 0);
            tagChars[0] = (char) (tagChars[18] ^ 0x3e);
            tagChars[14] = (char) (tagChars[4] ^ 2);
            tagChars[10] = (char) (tagChars[2] ^ 7);
            Log.e(
                    new String(tagChars).intern(),
                    new StringBuilder(prefix).append(e.getMessage()).toString()
            );
        }
        return fragment;
    }

    /**
     * Cancels each task still reachable, then clears the whole list, including cleared references.
     * A task registered before this stop is therefore not cancelled again on a later stop and must
     * be added again after a restart.
     */
    @Override public final void onStop() {
        super.onStop();
        synchronized (listeners) {
            for (WeakReference<CancellableTask<?>> listener : listeners) {
                final CancellableTask<?> definedListener = listener.get();
                // A task already collected has nothing left to cancel, so it is skipped.
                if (definedListener != null) {
                    definedListener.cancel();
                }
            }
            listeners.clear();
        }
    }

    /**
     * The raw CancellableTask is stored as CancellableTask<?>. If getInstance returns null, the
     * task is silently not registered. Only a weak reference is kept, so the caller must keep the
     * task reachable, or it cannot be cancelled on stop.
     */
    public static void addStopListener(Activity activity, CancellableTask listener) {
        final StopCallbackFragment fragment = getInstance(activity);
        if (fragment != null) {
            synchronized (fragment.listeners) {
                fragment.listeners.add(new WeakReference<CancellableTask<?>>(listener));
            }
        }
    }

    // Rebuilds an encoded tag from the given key.
    private static char[] decodeFindTag(int key) {
        // Slot 11 is the only slot that reads the key, and the char cast keeps the low 16 bits of
        // 0x1cb ^ key. Each later line XORs a slot set above it with a constant, so all 43 slots
        // are filled once and a different key changes every char. Moving a line above its source
        // would read a slot still holding the default zero char.
        final char[] chars = new char[43];
        chars[11] = (char) (0x1cb ^ key);
        chars[32] = (char) (chars[11] ^ 0x1a);
        chars[23] = (char) (chars[11] ^ 0xe);
        chars[2] = (char) (chars[23] ^ 0xb);
        chars[15] = (char) (chars[32] ^ 6);
        chars[8] = (char) (chars[23] ^ 3);
        chars[38] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[38] ^ 0x15);
        chars[10] = (char) (chars[2] ^ 0x43);
        chars[33] = (char) (chars[2] ^ 0xc);
        chars[17] = (char) (chars[38] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x4f);
        chars[42] = (char) (chars[17] ^ 0x14);
        chars[12] = (char) (chars[38] ^ 0x19);
        chars[26] = (char) (chars[42] ^ 0x1e);
        chars[18] = (char) (chars[15] ^ 0x1f);
        chars[36] = (char) (chars[3] ^ 0x4b);
        // XOR with 0 copies a slot, so slots 24 and 8 hold the same char, as do slots 19 and 17,
        // 16 and 33, and 27 and 25.
        chars[24] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[23] ^ 0x13);
        chars[19] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[32] ^ 0x1b);
        chars[31] = (char) (chars[32] ^ 0x14);
        chars[0] = (char) (chars[38] ^ 0x17);
        chars[30] = (char) (chars[10] ^ 0x71);
        chars[40] = (char) (chars[8] ^ 0x11);
        chars[4] = (char) (chars[10] ^ 0x46);
        chars[29] = (char) (chars[26] ^ 0x1c);
        chars[20] = (char) (chars[0] ^ 0x4d);
        chars[25] = (char) (chars[20] ^ 0x4d);
        chars[16] = (char) (chars[33] ^ 0);
        chars[37] = (char) (chars[6] ^ 0xf);
        chars[27] = (char) (chars[25] ^ 0);
        chars[22] = (char) (chars[0] ^ 0xa);
        chars[41] = (char) (chars[15] ^ 0x15);
        chars[7] = (char) (chars[29] ^ 0x12);
        chars[13] = (char) (chars[36] ^ 3);
        chars[1] = (char) (chars[41] ^ 0xe);
        chars[39] = (char) (chars[37] ^ 0x31);
        chars[28] = (char) (chars[32] ^ 0x1e);
        chars[34] = (char) (chars[0] ^ 4);
        chars[35] = (char) (chars[8] ^ 8);
        chars[14] = (char) (chars[13] ^ 0x48);
        chars[21] = (char) (chars[33] ^ 0xd);
        // A new array is returned on each call; getInstance turns it into an interned String.
        return chars;
    }

    // Rebuilds an encoded tag from the given key.
    private static char[] decodeAddTag(int key) {
        final char[] chars = new char[43];
        // Seeded at slot 24 from 0xffff83b9 ^ key, cut to its low 16 bits by the char cast. The
        // other 42 slots follow from it by XOR chains in this order. For example, slots 0 and 27
        // are both slot 39 ^ 0x3c, and slots 13 and 23 are both slot 34 ^ 1, so each pair holds
        // equal chars.
        chars[24] = (char) (0xffff83b9 ^ key);
        chars[35] = (char) (chars[24] ^ 8);
        chars[29] = (char) (chars[35] ^ 8);
        chars[26] = (char) (chars[35] ^ 0x14);
        chars[32] = (char) (chars[24] ^ 0x17);
        chars[34] = (char) (chars[26] ^ 0x1e);
        chars[1] = (char) (chars[32] ^ 0x1d);
        chars[33] = (char) (chars[1] ^ 0xe);
        chars[21] = (char) (chars[1] ^ 3);
        chars[25] = (char) (chars[32] ^ 0x11);
        chars[2] = (char) (chars[29] ^ 8);
        chars[16] = (char) (chars[1] ^ 0xe);
        chars[15] = (char) (chars[21] ^ 0x18);
        chars[5] = (char) (chars[34] ^ 0x12);
        chars[39] = (char) (chars[29] ^ 0x3a);
        chars[17] = (char) (chars[21] ^ 0x1f);
        chars[10] = (char) (chars[39] ^ 0x71);
        chars[38] = (char) (chars[26] ^ 0xd);
        chars[9] = (char) (chars[24] ^ 0xc);
        chars[11] = (char) (chars[33] ^ 9);
        chars[7] = (char) (chars[35] ^ 0x1a);
        chars[12] = (char) (chars[5] ^ 0x18);
        chars[23] = (char) (chars[34] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x15);
        chars[14] = (char) (chars[26] ^ 0x57);
        chars[30] = (char) (chars[11] ^ 0x37);
        chars[37] = (char) (chars[30] ^ 0x31);
        chars[28] = (char) (chars[29] ^ 9);
        chars[31] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[39] ^ 0x3c);
        chars[40] = (char) (chars[24] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[18] = (char) (chars[5] ^ 0x1e);
        chars[13] = (char) (chars[34] ^ 1);
        chars[4] = (char) (chars[39] ^ 0x37);
        chars[27] = (char) (chars[39] ^ 0x3c);
        chars[3] = (char) (chars[16] ^ 0x4f);
        chars[19] = (char) (chars[24] ^ 0x16);
        chars[36] = (char) (chars[38] ^ 0x11);
        chars[41] = (char) (chars[0] ^ 2);
        chars[42] = (char) (chars[29] ^ 2);
        chars[22] = (char) (chars[11] ^ 1);
        chars[20] = (char) (chars[23] ^ 0x48);
        // attachFragment turns this new array into the interned tag it adds the fragment under.
        return chars;
    }

}
