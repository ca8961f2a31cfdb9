/*
 * Keeps one view for a presenter, along with a tag and lifecycle hooks that subclasses override.
 * The constructor resolves the view type once, from the runtime class, through ProxyFactory.
 * setView sets an attached flag that clearView never resets, so logUnattachedView reports only a
 * presenter that never had setView called. requireView returns the view if there is one, otherwise
 * what ProxyFactory.createProxy gives for the resolved type, and otherwise throws. The hook
 * methods initialize, onStart2, onViewStateRestored, onStop and onSaveState do nothing here.
 */
package solretia;

import android.os.Bundle;
import android.util.Log;

/**
 * A simple Presenter
 *
 * @param <T> parameterized type of the View on the presenter.
 */
public abstract class BasePresenter<T extends Releasable> {
    /**
     * the identifier for this Presenter
     */
    private String tag;
    /**
     * the type of View
     */
    private final Class<?> viewClass;
    /**
     * The View on the presenter
     */
    private T view;
    /**
     * whether a view has ever been set
     */
    private boolean attached;

    /**
     * getClass() is the concrete subclass, so the type argument is looked up on that subclass. The
     * result may be null: requireView treats null as having no view type and then throws.
     */
    public BasePresenter() {
        // Resolve the view type from the type argument of the subclass
        viewClass = ProxyFactory.findSuperTypeArgument(getClass(), Releasable.class);
    }

    /**
     * Only package-private, so just code in this package can assign the tag. Any value is
     * accepted, including null.
     */
    void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * @param view the view to add to this Presenter
     */
    public void setView(T view) {
        // The flag is set before the view and never cleared, so even setView(null) counts as
        // attached and keeps logUnattachedView silent.
        attached = true;
        this.view = view;
    }

    /**
     * May return null, both before setView and after clearView. Use requireView when a non-null
     * value is needed.
     */
    public T getView() {
        return view;
    }

    /**
     * @return the attached view, or a proxy of the view type when no view is attached.
     * @throws IllegalStateException if there is neither a view nor a view type.
     */
    public T requireView() {
        // A real view always takes priority over the proxy fallback.
        if (view != null) {
            return view;
        }
        if (viewClass != null) {
            // createProxy is called again on every call while no view is set, and nothing here
            // keeps its result. The unchecked cast relies on viewClass matching T.
            return (T) ProxyFactory.createProxy(viewClass);
        }
        // The exception message is put together at run time from XOR'd constants. Each slot is
        // computed from cs[19] or from a slot set before it, so the assignments must stay in this
        // order.
        char[] cs = new char[30];
        cs[19] = (char) (0x6087 ^ 0x60e2);
        cs[23] = (char) (cs[19] ^ 0x11);
        cs[28] = (char) (cs[23] ^ 0x11);
        cs[15] = (char) (cs[19] ^ 0xc);
        cs[10] = (char) (cs[23] ^ 0x19);
        cs[18] = (char) (cs[19] ^ 9);
        cs[17] = (char) (cs[19] ^ 0x15);
        cs[8] = (char) (cs[28] ^ 0x12);
        cs[14] = (char) (cs[19] ^ 0x45);
        cs[7] = (char) (cs[19] ^ 0);
        cs[24] = (char) (cs[14] ^ 0);
        cs[25] = (char) (cs[24] ^ 0x69);
        cs[11] = (char) (cs[8] ^ 2);
        cs[20] = (char) (cs[24] ^ 0x4d);
        cs[12] = (char) (cs[23] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x13);
        cs[13] = (char) (cs[5] ^ 2);
        cs[22] = (char) (cs[25] ^ 0x27);
        cs[2] = (char) (cs[14] ^ 0x55);
        cs[27] = (char) (cs[19] ^ 0xc);
        cs[9] = (char) (cs[22] ^ 0x4e);
        cs[1] = (char) (cs[18] ^ 3);
        cs[29] = (char) (cs[7] ^ 0x12);
        cs[26] = (char) (cs[9] ^ 0x76);
        cs[16] = (char) (cs[23] ^ 0x19);
        cs[21] = (char) (cs[11] ^ 0x10);
        cs[4] = (char) (cs[15] ^ 0x49);
        cs[6] = (char) (cs[19] ^ 0xc);
        cs[3] = (char) (cs[29] ^ 5);
        cs[0] = (char) (cs[29] ^ 0x2e);
        // Reached only when there is neither a view nor a resolved view type.
        throw new IllegalStateException(new String(cs).intern());
    }

    public void clearView() {
        // Leaves attached true, so a cleared presenter is not reported as unattached.
        view = null;
    }

    /**
     * Called once when the presenter is created for a screen, with the screen's arguments and
     * its saved state (null on a fresh start).
     */
    public void initialize(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * No-op by default, and it has no lifecycle duty here.
     */
    public void onStart2() {
        //This method will be overridden
    }

    public void onViewStateRestored(Bundle viewState, Bundle savedInstanceState) {
        //This method will be overridden
    }

    public void onStop() {
        //This method will be overridden
    }

    /**
     * Warn when no view was ever set on this presenter
     */
    public void logUnattachedView() {
        // Both conditions are needed, because view alone can be null again after clearView or
        // setView(null). Only the never-attached case logs.
        if ((view == null) && !attached) {
            String simpleName = getClass().getSimpleName();
            // The message suffix is built the same way as in requireView, one XOR step per slot.
            // Every slot reads an earlier slot, so the order matters.
            char[] cs = new char[92];
            cs[33] = (char) (0xffffe50b ^ 0xffffe567);
            cs[28] = (char) (cs[33] ^ 0x1e);
            cs[70] = (char) (cs[28] ^ 0);
            cs[18] = (char) (cs[33] ^ 0x18);
            cs[5] = (char) (cs[18] ^ 0x54);
            cs[67] = (char) (cs[5] ^ 0x59);
            cs[36] = (char) (cs[70] ^ 0x16);
            cs[19] = (char) (cs[70] ^ 0x17);
            cs[86] = (char) (cs[18] ^ 0);
            cs[16] = (char) (cs[86] ^ 0x1d);
            cs[24] = (char) (cs[18] ^ 0x1b);
            cs[69] = (char) (cs[67] ^ 0xc);
            cs[15] = (char) (cs[24] ^ 0xc);
            cs[43] = (char) (cs[24] ^ 0x4f);
            cs[71] = (char) (cs[36] ^ 0x44);
            cs[63] = (char) (cs[5] ^ 0);
            cs[51] = (char) (cs[63] ^ 0x54);
            cs[85] = (char) (cs[36] ^ 7);
            cs[60] = (char) (cs[19] ^ 0x12);
            cs[74] = (char) (cs[15] ^ 2);
            cs[35] = (char) (cs[43] ^ 0);
            cs[46] = (char) (cs[28] ^ 0x1e);
            cs[81] = (char) (cs[16] ^ 6);
            cs[82] = (char) (cs[74] ^ 0x13);
            cs[50] = (char) (cs[71] ^ 0x45);
            cs[34] = (char) (cs[33] ^ 0x15);
            cs[73] = (char) (cs[19] ^ 0x17);
            cs[31] = (char) (cs[73] ^ 0x13);
            cs[11] = (char) (cs[16] ^ 8);
            cs[84] = (char) (cs[82] ^ 0x33);
            cs[10] = (char) (cs[70] ^ 0x52);
            cs[23] = (char) (cs[81] ^ 0x36);
            cs[20] = (char) (cs[34] ^ 0x1d);
            cs[88] = (char) (cs[51] ^ 2);
            cs[65] = (char) (cs[86] ^ 0x1a);
            cs[57] = (char) (cs[15] ^ 0x35);
            cs[3] = (char) (cs[34] ^ 0x17);
            cs[42] = (char) (cs[15] ^ 0x17);
            cs[30] = (char) (cs[35] ^ 0x42);
            cs[0] = (char) (cs[71] ^ 0);
            cs[59] = (char) (cs[5] ^ 0x45);
            cs[68] = (char) (cs[0] ^ 0x4f);
            cs[79] = (char) (cs[86] ^ 0);
            cs[2] = (char) (cs[19] ^ 0x45);
            cs[45] = (char) (cs[50] ^ 4);
            cs[66] = (char) (cs[30] ^ 0x42);
            cs[40] = (char) (cs[33] ^ 2);
            cs[27] = (char) (cs[74] ^ 0x11);
            cs[90] = (char) (cs[73] ^ 6);
            cs[72] = (char) (cs[42] ^ 0x32);
            cs[8] = (char) (cs[43] ^ 0x45);
            cs[64] = (char) (cs[43] ^ 0x49);
            cs[32] = (char) (cs[46] ^ 0xe);
            cs[7] = (char) (cs[2] ^ 0x49);
            cs[25] = (char) (cs[82] ^ 7);
            cs[58] = (char) (cs[90] ^ 0x1d);
            cs[49] = (char) (cs[25] ^ 6);
            cs[13] = (char) (cs[23] ^ 0x2a);
            cs[1] = (char) (cs[64] ^ 0x44);
            cs[89] = (char) (cs[49] ^ 0x1a);
            cs[55] = (char) (cs[65] ^ 0xb);
            cs[29] = (char) (cs[1] ^ 0x42);
            cs[38] = (char) (cs[36] ^ 0);
            cs[53] = (char) (cs[3] ^ 1);
            cs[12] = (char) (cs[23] ^ 0x2a);
            cs[44] = (char) (cs[11] ^ 2);
            cs[61] = (char) (cs[70] ^ 0x5a);
            cs[22] = (char) (cs[20] ^ 0x44);
            cs[87] = (char) (cs[58] ^ 0);
            cs[83] = (char) (cs[13] ^ 0x53);
            cs[48] = (char) (cs[5] ^ 0);
            cs[21] = (char) (cs[18] ^ 0x5a);
            cs[39] = (char) (cs[20] ^ 0x44);
            cs[26] = (char) (cs[83] ^ 0);
            cs[14] = (char) (cs[36] ^ 0xb);
            cs[91] = (char) (cs[12] ^ 0xa);
            cs[47] = (char) (cs[55] ^ 9);
            cs[78] = (char) (cs[33] ^ 2);
            cs[56] = (char) (cs[18] ^ 0x18);
            cs[52] = (char) (cs[31] ^ 0x2c);
            cs[80] = (char) (cs[73] ^ 0x52);
            cs[41] = (char) (cs[79] ^ 0x1b);
            cs[75] = (char) (cs[52] ^ 0x2a);
            cs[76] = (char) (cs[31] ^ 0xc);
            cs[77] = (char) (cs[61] ^ 0x4d);
            cs[4] = (char) (cs[68] ^ 0);
            cs[54] = (char) (cs[25] ^ 0x11);
            cs[9] = (char) (cs[26] ^ 0x57);
            cs[17] = (char) (cs[2] ^ 0x41);
            cs[62] = (char) (cs[22] ^ 9);
            cs[6] = (char) (cs[4] ^ 0x19);
            cs[37] = (char) (cs[40] ^ 7);
            // The subclass's simple name comes first, so the log names the concrete presenter.
            String message = simpleName + new String(cs).intern();
            // The log tag is built from 16 XOR'd chars, again derived from tagChars[15] in this
            // order.
            char[] tagChars = new char[16];
            tagChars[15] = (char) (0xffffcde4 ^ 0xffffcd88);
            tagChars[9] = (char) (tagChars[15] ^ 9);
            tagChars[12] = (char) (tagChars[9] ^ 0xa);
            tagChars[0] = (char) (tagChars[12] ^ 0x2e);
            tagChars[3] = (char) (tagChars[0] ^ 0x33);
            tagChars[13] = (char) (tagChars[0] ^ 0x25);
            tagChars[4] = (char) (tagChars[15] ^ 3);
            tagChars[10] = (char) (tagChars[3] ^ 5);
            tagChars[11] = (char) (tagChars[3] ^ 0x3f);
            tagChars[6] = (char) (tagChars[12] ^ 0xb);
            tagChars[7] = (char) (tagChars[3] ^ 0x24);
            tagChars[5] = (char) (tagChars[11] ^ 0x24);
            tagChars[2] = (char) (tagChars[13] ^ 0);
            tagChars[14] = (char) (tagChars[9] ^ 0);
            tagChars[8] = (char) (tagChars[13] ^ 0xd);
            tagChars[1] = (char) (tagChars[14] ^ 0xb);
            // Logged at error level and nothing is thrown, so the caller keeps going.
            Log.e(new String(tagChars).intern(), message);
        }
    }

    /**
     * No-op by default, so nothing is written to outState unless a subclass overrides this.
     */
    public void onSaveState(final Bundle outState) {
    }
}
