/*
 * Serves as the shared base for the app's screens. It picks a theme before the window exists,
 * inflates a data-binding layout, wires an optional toolbar and error panel, places a first pane
 * fragment and attaches itself to the presenter as its view. Lifecycle callbacks take and release
 * shared resources in matched pairs: a broadcast receiver from onCreate to onDestroy, and
 * analytics plus a global local-message listener from onStart to onStop. All pane navigation uses
 * one container, so getCurrentFragment, showFragment, back handling and the lock-screen helpers
 * all read and replace the same slot. A session message from the local-message manager adds a
 * device-unlock pane on top of the current one.
 */
package bank.telvoro.mobilepay.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieCompositionFactory;

import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

import solretia.AppIconHelper;
import solretia.AppLogger;
import solretia.AttrIds;
import solretia.BackPressHandler;
import solretia.BaseActivity;
import solretia.BasePresenter;
import solretia.CardDetailsFragment;
import solretia.CardFormatter;
import solretia.ColorRes;
import solretia.ComponentProvider;
import solretia.ContextHelper;
import solretia.DeviceUnlockFragment;
import solretia.GlideHelper;
import solretia.HceHelper;
import solretia.InflaterContextWrapper;
import solretia.IntentLauncher;
import solretia.LayoutIds;
import solretia.LoadingLayout;
import solretia.LocalMessage;
import solretia.LocalMessageHandler;
import solretia.LocalMessageManager;
import solretia.LocaleContextWrapper;
import solretia.LocalizedStrings;
import solretia.MainActivity;
import solretia.MobilePayApplication;
import solretia.PaneFragment;
import solretia.PaymentAuthFragment;
import solretia.Releasable;
import solretia.ResultActivity;
import solretia.ResultScreenFragment;
import solretia.ServiceLocator;
import solretia.StateReceiver;
import solretia.StringIds;
import solretia.StyleIds;
import solretia.TaskRunner;
import solretia.ViewIds;
import solretia.ViewDataBinding3;
import solretia.WindowFlags;

import java.util.Arrays;
import java.util.Date;

/**
 * T is the view type the presenter attaches to, U is the presenter and B is the binding inflated
 * for the content view. onCreate casts this to T, so a concrete subclass must itself implement T;
 * at runtime that cast is only checked against Releasable.
 */
public abstract class ProjectBaseActivity<T extends Releasable, U extends BasePresenter<T>, B extends ViewDataBinding3>
        extends BaseActivity<T, U> implements LocalMessageHandler {

    /**
     * Every pane is placed in, and looked up from, this one container id. Only
     * findFragmentInContainer and removeFragment accept some other container.
     */
    public static final int containerId = ViewIds.fragmentContainer;
    /**
     * Null when the layout has no view with the toolbar id, and cleared in onDestroy. showToolbar
     * throws in that case, while hideToolbar does nothing.
     */
    private RpcDefaultToolbar toolbar2;
    /**
     * Assigned in onCreate, then unbound and set back to null in onDestroy. getBinding and
     * bindingOf therefore return null before creation and after destruction.
     */
    private B binding;
    /**
     * These three views come from the same included loading layout and are assigned together or
     * not at all. The error helpers check them for null before touching them.
     */
    RelativeLayout errorLayout;
    TextView errorMessage;
    TextView errorTitle;
    /**
     * Built once per instance in the constructor from a four-character array, then interned.
     */
    private final String stringKey;
    /**
     * Created in the constructor so it exists before onCreate registers it. onDestroy unregisters
     * this same instance.
     */
    BroadcastReceiver stateReceiver;

    /**
     * Each character after the first is derived from the first by XOR, so the seed assignment must
     * stay ahead of the other three.
     */
    public ProjectBaseActivity() {
        char[] cs = new char[4];
        cs[3] = (char) (0xffffe0eb ^ 0xffffe08f);
        cs[0] = (char) (cs[3] ^ 0x14);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[2] = (char) (cs[3] ^ 0xb);
        stringKey = new String(cs).intern();
        stateReceiver = new StateReceiver(this);
    }

    /**
     * The order of steps matters. The theme is set before super.onCreate and before inflation, so
     * that views pick up its attributes. The binding must exist before bindViews and
     * setContentView. The toolbar and the first pane need the content view to be in place before
     * they run.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Passing false skips the cache-clearing branch in applyTheme; a first start has nothing
        // to wipe.
        applyTheme(false);
        super.onCreate(savedInstanceState);
        WindowFlags.a(getWindow(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in order to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Inflated without a parent and without attaching, so the root is handed to setContentView
        // below as the whole content.
        this.binding = ComponentProvider.inflate(getLayoutInflater(),
                getContentViewResourceId(), null, false);
        bindViews(binding);
        // Hands the activity to the binding as a variable, so layout expressions bound to that
        // variable can call into this screen.
        binding.setVariable(1, this);
        setContentView(binding.getRoot());
        initToolbar();
        // Receives savedInstanceState so that a recreated activity keeps the pane the
        // FragmentManager restored instead of adding a second one on top.
        addInitialFragment(savedInstanceState);
        attachView((T) this);
        // Night mode takes precedence. A dark screen only drops the light status-bar flag, and the
        // launch status-bar colour is applied only when night mode is off and the application flag
        // is set.
        if (isNightMode()) {
            disableLightStatusBar();
        } else if (MobilePayApplication.getEnabled()) {
            applyLaunchStatusBarColor();
        }
        applyCutoutMode();
        // The filter's action comes from buildCharBuffer, so the receiver only hears broadcasts
        // with that single action.
        char[] cs = buildCharBuffer(1796361181 - 545862247 + 80);
        String name = new String(cs).intern();
        IntentFilter localIntentFilter = new IntentFilter(name);
        // From API 33 the platform overload is called directly, and older versions go through the
        // compat helper with the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(this.stateReceiver, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            ContextHelper.registerReceiverCompat(this, this.stateReceiver, localIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Typed as B, so subclasses reach their own generated views without a cast.
     */
    public B getBinding() {
        return this.binding;
    }

    /**
     * LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS was added in API 30 (R); that is why the call is gated
     * on it.
     */
    private void applyCutoutMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public void secureWindow() {
        WindowFlags.a(getWindow(), WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Looks up the error view under the root only, then asks DataBindingUtil for the binding
     * already attached to it. If the layout has no error view, or that view has no binding, all
     * three error fields stay null.
     */
    private void bindViews(final B viewBinding) {
        View errorView = ViewBindings.findChildViewById(viewBinding.getRoot(), ViewIds.errorLayoutId);
        LoadingLayout loadingLayout = errorView == null ? null : (LoadingLayout) DataBindingUtil.getBinding(errorView);
        if (loadingLayout != null) {
            this.errorLayout = loadingLayout.container;
            this.errorMessage = loadingLayout.messageView;
            this.errorTitle = loadingLayout.titleView;
        }
        // The cast is unchecked: a view with the toolbar id must be an RpcDefaultToolbar or this
        // throws ClassCastException. A missing view just leaves the field null.
        this.toolbar2 = (RpcDefaultToolbar) viewBinding.getRoot().findViewById(ViewIds.toolbarId);
    }

    /**
     * Clears only the light-status-bar bit and keeps every other system UI flag. For example,
     * LIGHT_STATUS_BAR plus LAYOUT_STABLE becomes LAYOUT_STABLE alone, so the status-bar icons
     * turn light over a dark background.
     */
    public void disableLightStatusBar() {
        int i = getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(i
                & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Both this and isChristmas ask DayNightModeProvider at call time, so a change there shows at
     * the next theme or status-bar decision.
     */
    public boolean isNightMode() {
        return ServiceLocator.get(DayNightModeProvider.class).isNightMode();
    }

    public boolean isChristmas() {
        return ServiceLocator.get(DayNightModeProvider.class).isChristmas();
    }

    private void applyLaunchStatusBarColor() {
        // The same flag is already added in onCreate, so a screen that takes this path has it
        // added twice with no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour comes from a colour resource through the compat helper, not from the theme
        // attribute that resolveStatusBarColor reads. On this path it therefore overrides the
        // colour applyTheme set earlier in onCreate.
        getWindow().setStatusBarColor(
                ContextHelper.getColorCompat(this, ColorRes.statusBarColor));
    }

    /**
     * Themes have a fixed priority: the launch theme when the application flag is set, otherwise
     * the seasonal theme, otherwise the theme tied to the current app icon. The status-bar colour
     * is then read from whichever theme was set, so the two calls must stay in this order.
     */
    public void applyTheme(final boolean wipeCache) {
        if (MobilePayApplication.getEnabled()) {
            setTheme(StyleIds.themeLaunch);
        } else if (isChristmas()) {
            setTheme(StyleIds.themeChristmas);
        } else {
            setTheme(AppIconHelper.INSTANCE.themeResId());
        }
        getWindow().setStatusBarColor(resolveStatusBarColor());
        // With wipeCache, the in-memory Lottie and Glide caches are cleared on the calling thread
        // and Glide's disk cache is cleared in a background task. Glide requires clearMemory on
        // the main thread and clearDiskCache off it.
        if (wipeCache) {
            LottieCompositionFactory.clearCache(this);
            GlideHelper.getGlide(this).clearMemory();
            TaskRunner.runInBackground(() -> clearDiskImageCache());
        }
    }

    private void clearDiskImageCache() {
        GlideHelper.getGlide(this).clearDiskCache();
    }

    /**
     * Resolves a colour attribute from the current theme, following references. A subclass whose
     * usesLightTheme returns true gets lightStatusBarColor, all others get defaultStatusBarColor.
     * If the theme lacks the attribute, data keeps its default of 0, a fully transparent colour.
     */
    private int resolveStatusBarColor() {
        TypedValue typedValue = new TypedValue();
        if (usesLightTheme()) {
            getTheme().resolveAttribute(AttrIds.lightStatusBarColor, typedValue, true);
        } else {
            getTheme().resolveAttribute(AttrIds.defaultStatusBarColor, typedValue, true);
        }
        return typedValue.data;
    }

    /**
     * Override to inflate another layout; its generated binding must be of type B, since the
     * result is stored in the B field.
     */
    public int getContentViewResourceId() {
        return LayoutIds.baseLayout;
    }

    /**
     * Shows the custom toolbar and makes its inner Toolbar the support action bar. The action
     * bar's own title is blanked, so only RpcDefaultToolbar.show draws a title. Throws
     * IllegalStateException, with the same message in both cases, when the layout has no toolbar
     * or no support action bar results.
     */
    public void showToolbar(final String primaryTitle, final boolean largeTitle) {
        RpcDefaultToolbar toolbar = this.toolbar2;
        // The exception message is assembled here, before either check, even when no exception
        // follows.
        char[] cs = new char[72];
        cs[25] = (char) (0x67d1 ^ 0x67bd);
        cs[31] = (char) (cs[25] ^ 0xe);
        cs[16] = (char) (cs[31] ^ 0xd);
        cs[56] = (char) (cs[16] ^ 0x4f);
        cs[17] = (char) (cs[56] ^ 0);
        cs[7] = (char) (cs[31] ^ 0x42);
        cs[2] = (char) (cs[17] ^ 0x55);
        cs[26] = (char) (cs[17] ^ 0x42);
        cs[46] = (char) (cs[25] ^ 2);
        cs[14] = (char) (cs[26] ^ 0x42);
        cs[49] = (char) (cs[56] ^ 0x55);
        cs[29] = (char) (cs[16] ^ 0x43);
        cs[6] = (char) (cs[46] ^ 0xb);
        cs[58] = (char) (cs[6] ^ 0xd);
        cs[66] = (char) (cs[26] ^ 0x14);
        cs[51] = (char) (cs[16] ^ 0xa);
        cs[4] = (char) (cs[17] ^ 0x41);
        cs[37] = (char) (cs[31] ^ 0x42);
        cs[43] = (char) (cs[2] ^ 1);
        cs[50] = (char) (cs[51] ^ 1);
        cs[67] = (char) (cs[14] ^ 0x49);
        cs[32] = (char) (cs[66] ^ 3);
        cs[5] = (char) (cs[2] ^ 7);
        cs[9] = (char) (cs[31] ^ 0x10);
        cs[1] = (char) (cs[9] ^ 0x1d);
        cs[59] = (char) (cs[1] ^ 6);
        cs[55] = (char) (cs[1] ^ 1);
        cs[22] = (char) (cs[32] ^ 0x21);
        cs[70] = (char) (cs[31] ^ 0x42);
        cs[41] = (char) (cs[66] ^ 0x18);
        cs[44] = (char) (cs[37] ^ 0);
        cs[15] = (char) (cs[22] ^ 0x20);
        cs[11] = (char) (cs[46] ^ 7);
        cs[62] = (char) (cs[67] ^ 8);
        cs[53] = (char) (cs[16] ^ 0x4f);
        cs[13] = (char) (cs[53] ^ 0x47);
        cs[63] = (char) (cs[6] ^ 6);
        cs[19] = (char) (cs[26] ^ 0x11);
        cs[61] = (char) (cs[59] ^ 0x49);
        cs[65] = (char) (cs[46] ^ 7);
        cs[40] = (char) (cs[31] ^ 0x42);
        cs[21] = (char) (cs[65] ^ 0x49);
        cs[52] = (char) (cs[62] ^ 5);
        cs[42] = (char) (cs[55] ^ 1);
        cs[34] = (char) (cs[1] ^ 0x4f);
        cs[39] = (char) (cs[44] ^ 0x53);
        cs[3] = (char) (cs[4] ^ 0x41);
        cs[33] = (char) (cs[43] ^ 0);
        cs[71] = (char) (cs[17] ^ 1);
        cs[30] = (char) (cs[44] ^ 0);
        cs[68] = (char) (cs[4] ^ 0x15);
        cs[36] = (char) (cs[52] ^ 0x10);
        cs[27] = (char) (cs[7] ^ 0x41);
        cs[64] = (char) (cs[65] ^ 0x1d);
        cs[28] = (char) (cs[1] ^ 0x1d);
        cs[45] = (char) (cs[17] ^ 0x49);
        cs[57] = (char) (cs[6] ^ 0x11);
        cs[54] = (char) (cs[13] ^ 0xe);
        cs[60] = (char) (cs[28] ^ 1);
        cs[23] = (char) (cs[66] ^ 0x19);
        cs[38] = (char) (cs[66] ^ 0x1f);
        cs[0] = (char) (cs[68] ^ 0x2d);
        cs[48] = (char) (cs[54] ^ 5);
        cs[47] = (char) (cs[23] ^ 0xc);
        cs[18] = (char) (cs[53] ^ 0x55);
        cs[35] = (char) (cs[15] ^ 0x1d);
        cs[69] = (char) (cs[0] ^ 0x20);
        cs[24] = (char) (cs[62] ^ 0xe);
        cs[12] = (char) (cs[55] ^ 0);
        cs[20] = (char) (cs[38] ^ 0xc);
        cs[8] = (char) (cs[21] ^ 0x54);
        cs[10] = (char) (cs[25] ^ 0x15);
        String message = new String(cs).intern();
        if (toolbar == null)
            throw new IllegalStateException(message);
        toolbar.setVisibility(View.VISIBLE);
        this.toolbar2.getToolbar().setVisibility(View.VISIBLE);
        setSupportActionBar(this.toolbar2.getToolbar());
        if (getSupportActionBar() == null)
            throw new IllegalStateException(message);
        ActionBar controller = getSupportActionBar();
        // Both branches of the conditional are empty strings, so the framework title always stays
        // blank.
        controller.setTitle(new char[]{}.length == 0 ? "" : "");
        this.toolbar2.show(primaryTitle, largeTitle);
        // With back navigation on, the up arrow shows and its tap goes through onBackPressed. A
        // pane's BackPressHandler therefore handles toolbar taps the same way as the system back
        // key.
        if (isBackNavigationEnabled()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.toolbar2.setNavigationOnClickListener(view -> onBackPressed());
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Whether the screen starts with its loading state shown; subclasses that load first say true.
     */
    public boolean showLoading() {
        return false;
    }

    /**
     * Defaults to false, so initToolbar leaves the toolbar as the layout declares it unless a
     * subclass opts in.
     */
    public boolean isToolbarUsed() {
        return false;
    }

    /**
     * Called from onCreate after setContentView and before the first pane is added. It always asks
     * for the normal-size title.
     */
    public void initToolbar() {
        if (isToolbarUsed())
            showToolbar(getToolbarTitle(), false);
    }

    /**
     * Consulted only by resolveStatusBarColor, to pick which theme attribute to read.
     */
    public boolean usesLightTheme() {
        return false;
    }

    /**
     * Read each time showToolbar runs, so overriding it changes the arrow and the listener on the
     * next call.
     */
    public boolean isBackNavigationEnabled() {
        return true;
    }

    /**
     * Unlike showToolbar, a missing toolbar is tolerated here and nothing happens.
     */
    public void hideToolbar() {
        RpcDefaultToolbar rpcDefaultToolbar = this.toolbar2;
        if (rpcDefaultToolbar == null)
            return;
        rpcDefaultToolbar.setVisibility(View.GONE);
    }

    /**
     * Both branches return an empty string, so a subclass must override this to give the toolbar a
     * visible title.
     */
    public String getToolbarTitle() {
        return new char[]{}.length == 0 ? "" : "";
    }

    /**
     * Builds the first pane only on a fresh start; after recreation the FragmentManager restores
     * the previous panes itself. The pane's own arguments are merged with the launching intent's
     * data, action and extras. putAll runs last, so the intent's entries win on equal keys.
     */
    private void addInitialFragment(final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            PaneFragment appFragment = onCreatePane();
            if (appFragment != null) {
                Bundle bundle = appFragment.getPaneArguments();
                if (bundle == null)
                    bundle = new Bundle();
                bundle.putAll(intentToBundle(getIntent()));
                appFragment.setArguments(bundle);
                // A plain commit is enough here, because onCreate runs before any instance state
                // is saved.
                getSupportFragmentManager().beginTransaction().add(containerId, appFragment, null).commit();
            }
        }
    }

    /**
     * Analytics and the global message listener are tied to the visible period, and onStop
     * releases both. A stopped screen therefore never receives session messages.
     */
    @Override
    public void onStart() {
        super.onStart();
        ServiceLocator.get(RpcHceAnalyticsService.class).setActivity(this);
        LocalMessageManager.getInstance().addGlobalListener(this);
    }

    @Override
    public void onResume() {
        // When the wallet flag is set, each resume asks HceHelper to prefer this activity for card
        // emulation. It then logs the outcome, passing one of two fixed strings as the single
        // format argument.
        if (ServiceLocator.get(PrefsService.class).getWalletFlag()) {
            boolean foregroundPreferred = HceHelper.setForegroundPreferred(this);
            Object[] formatArgs = new Object[1];
            String state;
            if (foregroundPreferred) {
                char[] cs = new char[6];
                cs[0] = (char) (0xffff9fa6 ^ 0xffff9fc1);
                cs[5] = (char) (cs[0] ^ 3);
                cs[4] = (char) (cs[5] ^ 1);
                cs[3] = (char) (cs[5] ^ 0xa);
                cs[1] = (char) (cs[3] ^ 0xf);
                cs[2] = (char) (cs[5] ^ 0xd);
                state = new String(cs).intern();
            } else {
                char[] cs = new char[7];
                cs[0] = (char) (0x7c20 ^ 0x7c52);
                cs[5] = (char) (cs[0] ^ 0x17);
                cs[6] = (char) (cs[5] ^ 1);
                cs[4] = (char) (cs[5] ^ 0xe);
                cs[1] = (char) (cs[5] ^ 0);
                cs[3] = (char) (cs[0] ^ 0x1d);
                cs[2] = (char) (cs[1] ^ 0x13);
                state = new String(cs).intern();
            }
            formatArgs[0] = state;
            char[] cs = new char[21];
            cs[12] = (char) (0x5b4a ^ 0x5b23);
            cs[20] = (char) (cs[12] ^ 0x1a);
            cs[5] = (char) (cs[12] ^ 6);
            cs[2] = (char) (cs[12] ^ 0x1b);
            cs[17] = (char) (cs[20] ^ 0xa);
            cs[6] = (char) (cs[17] ^ 0xc);
            cs[10] = (char) (cs[6] ^ 5);
            cs[3] = (char) (cs[12] ^ 0xe);
            cs[15] = (char) (cs[10] ^ 0x19);
            cs[14] = (char) (cs[2] ^ 0);
            cs[16] = (char) (cs[10] ^ 4);
            cs[9] = (char) (cs[14] ^ 0x52);
            cs[13] = (char) (cs[14] ^ 0x1d);
            cs[18] = (char) (cs[16] ^ 0x54);
            cs[4] = (char) (cs[18] ^ 0x52);
            cs[8] = (char) (cs[14] ^ 0x16);
            cs[0] = (char) (cs[10] ^ 0x36);
            cs[7] = (char) (cs[15] ^ 7);
            cs[19] = (char) (cs[10] ^ 0x55);
            cs[11] = (char) (cs[19] ^ 0x57);
            cs[1] = (char) (cs[9] ^ 0x4f);
            AppLogger.log(new String(cs).intern(), formatArgs);
        }
        // Runs after the preference call, so a subclass's onResume code placed after its super
        // call sees it already applied.
        super.onResume();
    }

    /**
     * Runs before super.onPause, so any removal of the unlock pane is queued while the activity is
     * still resumed.
     */
    @Override
    public void onPause() {
        removeFragmentIfNeeded();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        ServiceLocator.get(RpcHceAnalyticsService.class).stop();
        LocalMessageManager.getInstance().removeGlobalListener(this);
    }

    /**
     * Unregisters the receiver registered in onCreate. The two calls must stay paired, because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The binding is unbound and dropped before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        this.toolbar2 = null;
        unregisterReceiver(this.stateReceiver);
        this.binding.unbind();
        this.binding = null;
        super.onDestroy();
    }

    /**
     * Runs before onCreate, so ServiceLocator must already serve LanguageLocalisationProvider at
     * that point. The current localisation's locale tag is applied first, and the inflater wrapper
     * sits outermost.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(InflaterContextWrapper.wrap(
                LocaleContextWrapper.localize(newBase, ServiceLocator.get(
                        LanguageLocalisationProvider.class).getCurrentLocalisation().getLocaleTag())));
    }

    /**
     * Despite the name, this fills and shows the inline error panel. Posting to the UI thread lets
     * callers on any thread use it. When the layout has no error panel, it throws
     * IllegalStateException.
     */
    public void showSnackbarText(final String title, final String message) {
        if (this.errorLayout != null && this.errorMessage != null && this.errorTitle != null) {
            runOnUiThread(() -> showErrorLayout(title, message));
            return;
        }
        // The message for the missing-panel case is built only after the early return, so the
        // normal path skips it.
        char[] cs = new char[60];
        cs[58] = (char) (0x1d1c ^ 0x1d3c);
        cs[47] = (char) (cs[58] ^ 0x4f);
        cs[17] = (char) (cs[47] ^ 6);
        cs[39] = (char) (cs[58] ^ 0x57);
        cs[55] = (char) (cs[58] ^ 0x44);
        cs[49] = (char) (cs[17] ^ 0x49);
        cs[51] = (char) (cs[39] ^ 0x19);
        cs[38] = (char) (cs[47] ^ 0xa);
        cs[20] = (char) (cs[47] ^ 0x1b);
        cs[23] = (char) (cs[39] ^ 0x15);
        cs[35] = (char) (cs[38] ^ 0x45);
        cs[2] = (char) (cs[35] ^ 0x59);
        cs[16] = (char) (cs[17] ^ 0x1d);
        cs[33] = (char) (cs[51] ^ 0);
        cs[5] = (char) (cs[16] ^ 0x13);
        cs[13] = (char) (cs[33] ^ 0x4e);
        cs[14] = (char) (cs[35] ^ 0x41);
        cs[30] = (char) (cs[51] ^ 0xf);
        cs[40] = (char) (cs[16] ^ 0x58);
        cs[48] = (char) (cs[17] ^ 0x1d);
        cs[24] = (char) (cs[17] ^ 8);
        cs[27] = (char) (cs[23] ^ 0x42);
        cs[43] = (char) (cs[20] ^ 1);
        cs[25] = (char) (cs[23] ^ 0x11);
        cs[46] = (char) (cs[48] ^ 0x1a);
        cs[36] = (char) (cs[47] ^ 0x19);
        cs[26] = (char) (cs[39] ^ 0x12);
        cs[56] = (char) (cs[27] ^ 0x45);
        cs[18] = (char) (cs[25] ^ 5);
        cs[4] = (char) (cs[5] ^ 9);
        cs[19] = (char) (cs[38] ^ 0xc);
        cs[45] = (char) (cs[56] ^ 0x45);
        cs[41] = (char) (cs[19] ^ 0x49);
        cs[53] = (char) (cs[14] ^ 0xd);
        cs[7] = (char) (cs[40] ^ 0x58);
        cs[12] = (char) (cs[38] ^ 0);
        cs[1] = (char) (cs[41] ^ 0x52);
        cs[52] = (char) (cs[58] ^ 0x43);
        cs[31] = (char) (cs[43] ^ 0x11);
        cs[42] = (char) (cs[45] ^ 0x42);
        cs[34] = (char) (cs[14] ^ 6);
        cs[50] = (char) (cs[33] ^ 7);
        cs[10] = (char) (cs[36] ^ 3);
        cs[6] = (char) (cs[19] ^ 0x49);
        cs[57] = (char) (cs[56] ^ 1);
        cs[28] = (char) (cs[17] ^ 5);
        cs[29] = (char) (cs[1] ^ 0x1d);
        cs[32] = (char) (cs[39] ^ 0x1e);
        cs[3] = (char) (cs[12] ^ 0xc);
        cs[11] = (char) (cs[14] ^ 0x12);
        cs[15] = (char) (cs[17] ^ 0xa);
        cs[59] = (char) (cs[12] ^ 0x44);
        cs[54] = (char) (cs[47] ^ 0x1a);
        cs[37] = (char) (cs[28] ^ 5);
        cs[9] = (char) (cs[12] ^ 0x45);
        cs[21] = (char) (cs[4] ^ 0x17);
        cs[44] = (char) (cs[4] ^ 0x1a);
        cs[8] = (char) (cs[25] ^ 0x1c);
        cs[0] = (char) (cs[49] ^ 0x74);
        cs[22] = (char) (cs[58] ^ 0);
        String errorText = new String(cs).intern();
        throw new IllegalStateException(errorText);
    }

    /**
     * Reached only through showSnackbarText, which has already checked all three views for null.
     */
    private void showErrorLayout(final String title, final String message) {
        this.errorTitle.setText(title);
        this.errorMessage.setText(message);
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The title goes through getLocalizedString, while the message uses plain getString.
     */
    public void showSnackbar(final int titleRes, final int messageRes) {
        showSnackbarText(getLocalizedString(titleRes), getString(messageRes));
    }

    /**
     * Returns false when the layout has no error panel at all, as well as when the panel is
     * hidden.
     */
    public boolean isErrorShown() {
        RelativeLayout relativeLayout = this.errorLayout;
        return (relativeLayout != null && relativeLayout.getVisibility() == View.VISIBLE);
    }

    /**
     * Hides the error panel when it is shown; true when there was one to hide.
     */
    public boolean clearErrors() {
        if (!isErrorShown()) {
            return false;
        }
        hideError();
        return true;
    }

    /**
     * Returns the text last set, even while the panel is hidden. Returns null only when the layout
     * has no title view.
     */
    public String getErrorTitle() {
        TextView textView = this.errorTitle;
        if (textView != null)
            return textView.getText().toString();
        return null;
    }

    /**
     * Posts the hide to the UI thread when the panel exists and throws IllegalStateException
     * otherwise. clearErrors avoids the throw by checking isErrorShown first.
     */
    public void hideError() {
        if (this.errorLayout != null) {
            runOnUiThread(() -> hideErrorLayout());
            return;
        }
        char[] cs = new char[60];
        cs[42] = (char) (0xffffb567 ^ 0xffffb505);
        cs[20] = (char) (cs[42] ^ 0x16);
        cs[28] = (char) (cs[20] ^ 0x18);
        cs[54] = (char) (cs[28] ^ 0x19);
        cs[52] = (char) (cs[42] ^ 1);
        cs[6] = (char) (cs[52] ^ 0x43);
        cs[21] = (char) (cs[28] ^ 0x15);
        cs[11] = (char) (cs[6] ^ 0x53);
        cs[8] = (char) (cs[52] ^ 0xc);
        cs[50] = (char) (cs[8] ^ 6);
        cs[10] = (char) (cs[50] ^ 0x1c);
        cs[53] = (char) (cs[54] ^ 0x19);
        cs[41] = (char) (cs[42] ^ 0x42);
        cs[22] = (char) (cs[21] ^ 0x59);
        cs[58] = (char) (cs[53] ^ 0x4c);
        cs[30] = (char) (cs[8] ^ 0xe);
        cs[12] = (char) (cs[20] ^ 0x11);
        cs[34] = (char) (cs[52] ^ 4);
        cs[31] = (char) (cs[12] ^ 1);
        cs[38] = (char) (cs[31] ^ 1);
        cs[9] = (char) (cs[6] ^ 0);
        cs[39] = (char) (cs[11] ^ 4);
        cs[57] = (char) (cs[41] ^ 0x44);
        cs[17] = (char) (cs[34] ^ 0xe);
        cs[47] = (char) (cs[30] ^ 0xe);
        cs[7] = (char) (cs[30] ^ 0x15);
        cs[26] = (char) (cs[42] ^ 7);
        cs[46] = (char) (cs[42] ^ 0xc);
        cs[0] = (char) (cs[26] ^ 0x31);
        cs[27] = (char) (cs[7] ^ 0x54);
        cs[13] = (char) (cs[7] ^ 0x54);
        cs[18] = (char) (cs[13] ^ 0x56);
        cs[55] = (char) (cs[57] ^ 0);
        cs[45] = (char) (cs[52] ^ 0x43);
        cs[43] = (char) (cs[17] ^ 0x1c);
        cs[48] = (char) (cs[31] ^ 0x10);
        cs[16] = (char) (cs[46] ^ 0x1a);
        cs[33] = (char) (cs[54] ^ 0x1b);
        cs[1] = (char) (cs[26] ^ 0x17);
        cs[35] = (char) (cs[28] ^ 0x4c);
        cs[2] = (char) (cs[22] ^ 0x59);
        cs[19] = (char) (cs[10] ^ 0x1c);
        cs[23] = (char) (cs[53] ^ 0xe);
        cs[4] = (char) (cs[20] ^ 0x1a);
        cs[14] = (char) (cs[16] ^ 0x15);
        cs[59] = (char) (cs[1] ^ 0x53);
        cs[24] = (char) (cs[58] ^ 0x41);
        cs[3] = (char) (cs[38] ^ 0xc);
        cs[44] = (char) (cs[26] ^ 0x11);
        cs[5] = (char) (cs[7] ^ 0x13);
        cs[56] = (char) (cs[11] ^ 0x16);
        cs[40] = (char) (cs[39] ^ 0x5b);
        cs[37] = (char) (cs[26] ^ 0xc);
        cs[36] = (char) (cs[14] ^ 0x17);
        cs[25] = (char) (cs[3] ^ 0x1a);
        cs[51] = (char) (cs[40] ^ 0x42);
        cs[29] = (char) (cs[30] ^ 0xe);
        cs[32] = (char) (cs[50] ^ 0);
        cs[15] = (char) (cs[30] ^ 2);
        cs[49] = (char) (cs[21] ^ 0x59);
        String errorText = new String(cs).intern();
        throw new IllegalStateException(errorText);
    }

    private void hideErrorLayout() {
        this.errorLayout.setVisibility(View.GONE);
    }

    /**
     * Flattens an intent into a bundle: the data URI and the action go under two fixed keys, then
     * every extra is copied. Extras come last, so an extra using one of those keys replaces the
     * URI or the action. A null intent gives an empty bundle.
     */
    public static Bundle intentToBundle(final Intent intent) {
        Bundle bundle = new Bundle();
        if (intent == null)
            return bundle;
        Uri uri = intent.getData();
        if (uri != null) {
            char[] cs = new char[4];
            cs[0] = (char) (0x198d ^ 0x19d2);
            cs[2] = (char) (cs[0] ^ 0x2d);
            cs[1] = (char) (cs[0] ^ 0x2a);
            cs[3] = (char) (cs[0] ^ 0x36);
            bundle.putParcelable(new String(cs).intern(), uri);
        }
        String str = intent.getAction();
        if (str != null) {
            char[] cs = new char[7];
            cs[3] = (char) (0x3aae ^ 0x3ada);
            cs[6] = (char) (cs[3] ^ 0x1a);
            cs[2] = (char) (cs[3] ^ 0x17);
            cs[0] = (char) (cs[3] ^ 0x2b);
            cs[4] = (char) (cs[0] ^ 0x36);
            cs[1] = (char) (cs[0] ^ 0x3e);
            cs[5] = (char) (cs[0] ^ 0x30);
            bundle.putString(new String(cs).intern(), str);
        }
        if (intent.getExtras() != null)
            bundle.putAll(intent.getExtras());
        return bundle;
    }

    /**
     * Supplies the pane that addInitialFragment places on a fresh start; returning null leaves the
     * container empty.
     */
    public abstract PaneFragment onCreatePane();

    public PaneFragment getCurrentFragment() {
        return findFragmentInContainer(containerId);
    }

    /**
     * Throws ClassCastException if the fragment in that container is not a PaneFragment.
     */
    public PaneFragment findFragmentInContainer(final int containerId) {
        return (PaneFragment) getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * By default the pane is added to the back stack, and a pane already shown is never reused.
     */
    public <V extends PaneFragment> V showFragment(final Class<V> fragmentClass, final Bundle bundle) {
        return showFragment(fragmentClass, bundle, true, false);
    }

    public <V extends PaneFragment> V showFragment(final Class<V> fragmentClass, final Bundle bundle, final boolean addToBackStack) {
        return showFragment(fragmentClass, bundle, addToBackStack, false);
    }

    /**
     * With checkIfShown, a pane of exactly the same class already in the container is returned as
     * it is, and the new bundle is ignored. Subclasses don't match, because classes are compared
     * by identity. Otherwise a new instance is made through the no-argument constructor and
     * replaces the current pane. Any exception, such as a class with no public no-argument
     * constructor, is logged and null is returned.
     */
    public <V extends PaneFragment> V showFragment(final Class<V> fragmentClass, final Bundle bundle,
                                                       final boolean addToBackStack, final boolean checkIfShown) {
        FragmentManager manager = getSupportFragmentManager();
        PaneFragment currentFragment = getCurrentFragment();
        if (checkIfShown && currentFragment != null && currentFragment.getClass() == fragmentClass) {
            return (V) currentFragment;
        }
        V fragment = null;
        try {
            fragment = fragmentClass.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction transaction = manager.beginTransaction();
            if (addToBackStack) {
                // With the back stack, the replaced pane returns on back press; without it, the
                // replace cannot be undone by back.
                transaction.addToBackStack((String) null);
            }
            applyFragmentTransition(transaction);
            // replace removes every fragment added to the container, including an unlock pane
            // added on top, before adding the new one.
            transaction.replace(containerId, fragment, null);
            // Allowing state loss lets this run after onSaveInstanceState, at the cost that the
            // change may be lost if the activity is then recreated.
            transaction.commitAllowingStateLoss();
        } catch (Exception exception) {
            Object[] formatArgs = new Object[0];
            char[] cs = new char[22];
            cs[13] = (char) (0xffffa62f ^ 0xffffa641);
            cs[14] = (char) (cs[13] ^ 0x1a);
            cs[3] = (char) (cs[13] ^ 2);
            cs[0] = (char) (cs[3] ^ 0x1e);
            cs[16] = (char) (cs[3] ^ 0xa);
            cs[10] = (char) (cs[16] ^ 1);
            cs[5] = (char) (cs[14] ^ 0x17);
            cs[20] = (char) (cs[16] ^ 3);
            cs[1] = (char) (cs[13] ^ 0xb);
            cs[9] = (char) (cs[14] ^ 0x15);
            cs[6] = (char) (cs[14] ^ 0x11);
            cs[21] = (char) (cs[9] ^ 5);
            cs[17] = (char) (cs[14] ^ 0x15);
            cs[2] = (char) (cs[9] ^ 0x11);
            cs[4] = (char) (cs[17] ^ 0);
            cs[12] = (char) (cs[14] ^ 0x11);
            cs[7] = (char) (cs[10] ^ 0x21);
            cs[18] = (char) (cs[0] ^ 0x1b);
            cs[15] = (char) (cs[18] ^ 0x49);
            cs[19] = (char) (cs[14] ^ 0x18);
            cs[11] = (char) (cs[15] ^ 0x4d);
            cs[8] = (char) (cs[20] ^ 0x17);
            AppLogger.logError(exception, new String(cs).intern(), formatArgs);
            return null;
        }
        return fragment;
    }

    /**
     * Removes whatever occupies the given container; an empty container is left as it is.
     */
    public void removeFragment(final int containerId) {
        PaneFragment currentFragment = (PaneFragment) getSupportFragmentManager().findFragmentById(containerId);
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }
    }

    /**
     * finishIfAppInBackground runs first and may finish the activity, but the back event still
     * goes on to the pane or the default handler. A pane implementing BackPressHandler that
     * returns true consumes the event. Otherwise the default handling pops the back stack or
     * finishes.
     */
    @Override
    public void onBackPressed() {
        finishIfAppInBackground();
        PaneFragment currentFragment = getCurrentFragment();
        boolean handled = currentFragment != null
                && currentFragment instanceof BackPressHandler
                && ((BackPressHandler) currentFragment).onBackPressed(false);
        if (!handled) {
            super.onBackPressed();
        }
    }

    /**
     * No transition is set while the error panel is visible. The method is protected so subclasses
     * can apply their own animations.
     */
    protected void applyFragmentTransition(final FragmentTransaction ft) {
        RelativeLayout relativeLayout = this.errorLayout;
        if (relativeLayout == null || relativeLayout.getVisibility() != View.VISIBLE) {
            ft.setTransition(4099);
        }
    }

    public String getLocalizedString(final int resId) {
        return LocalizedStrings.getStringWithTitle(this, resId);
    }

    public String getPlainString(final int resId) {
        return LocalizedStrings.getContextStringWithDefault(this, resId);
    }

    /**
     * Detaches the toolbar from the action bar; showToolbar attaches it again.
     */
    public void clearToolbar() {
        setSupportActionBar((Toolbar) null);
    }

    /**
     * Starts ResultActivity with the fixed code 301 and the localized rationale text.
     */
    public void requestPermissionWithRationale() {
        ResultActivity.launchPendingWithMessage(this, 301,
                getLocalizedString(StringIds.permissionRationale));
    }

    /**
     * Builds the message from the app title and the sunset date in CardFormatter's year format.
     * Confirming opens the app store through IntentLauncher. The negative button has no action,
     * and the dialog is marked cancelable.
     */
    public void showSunsetDialog(final Date sunsetScheduledAt) {
        RpcSimpleDialog dialog = new RpcSimpleDialog(this);
        dialog.setTitle(getString(StringIds.sunsetTitle));
        dialog.setMessage(getString(StringIds.sunsetMessage,
                LocalizedStrings.getTitle(), CardFormatter.getYearFormat().format(sunsetScheduledAt)));
        dialog.setPositiveButton(getString(StringIds.sunsetConfirm), () -> onSunsetDialogConfirmed());
        dialog.setNegativeButton(getString(StringIds.sunsetCancel), null);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void onSunsetDialogConfirmed() {
        IntentLauncher.openAppStore(this);
    }

    /**
     * Called for every global message while the screen is between onStart and onStop. Only the
     * session message id is acted on; any other message is ignored.
     */
    @Override
    public void handle(LocalMessage localMessage) {
        if (localMessage.getWhat() == ViewIds.sessionMessageId) {
            handleSessionMessage();
        }
    }

    /**
     * Writes a fixed debug line, then covers the current pane with the device-unlock pane.
     */
    private void handleSessionMessage() {
        Object[] formatArgs = new Object[0];
        char[] cs = new char[48];
        cs[9] = (char) (0xffffde1a ^ 0xffffde74);
        cs[35] = (char) (cs[9] ^ 0x1a);
        cs[37] = (char) (cs[35] ^ 0x1d);
        cs[7] = (char) (cs[9] ^ 1);
        cs[6] = (char) (cs[9] ^ 0x1c);
        cs[47] = (char) (cs[37] ^ 7);
        cs[34] = (char) (cs[47] ^ 0);
        cs[23] = (char) (cs[47] ^ 0x1c);
        cs[18] = (char) (cs[6] ^ 0x2f);
        cs[12] = (char) (cs[35] ^ 0x15);
        cs[17] = (char) (cs[7] ^ 0x1b);
        cs[11] = (char) (cs[35] ^ 0x24);
        cs[38] = (char) (cs[7] ^ 1);
        cs[24] = (char) (cs[47] ^ 0x1a);
        cs[2] = (char) (cs[17] ^ 0x1b);
        cs[42] = (char) (cs[2] ^ 0xe);
        cs[13] = (char) (cs[12] ^ 0x18);
        cs[20] = (char) (cs[42] ^ 0x12);
        cs[14] = (char) (cs[7] ^ 2);
        cs[46] = (char) (cs[34] ^ 1);
        cs[29] = (char) (cs[17] ^ 4);
        cs[36] = (char) (cs[13] ^ 0x59);
        cs[44] = (char) (cs[9] ^ 0x1a);
        cs[0] = (char) (cs[20] ^ 0x28);
        cs[28] = (char) (cs[0] ^ 0x7b);
        cs[4] = (char) (cs[9] ^ 0xb);
        cs[41] = (char) (cs[28] ^ 0x52);
        cs[45] = (char) (cs[47] ^ 7);
        cs[32] = (char) (cs[20] ^ 0x1e);
        cs[33] = (char) (cs[7] ^ 0xa);
        cs[22] = (char) (cs[6] ^ 0x13);
        cs[10] = (char) (cs[11] ^ 0x34);
        cs[26] = (char) (cs[24] ^ 0x1a);
        cs[30] = (char) (cs[4] ^ 4);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[6] ^ 0x17);
        cs[43] = (char) (cs[9] ^ 0xd);
        cs[39] = (char) (cs[43] ^ 0x17);
        cs[31] = (char) (cs[10] ^ 0x1d);
        cs[16] = (char) (cs[12] ^ 0xf);
        cs[25] = (char) (cs[44] ^ 0x1d);
        cs[40] = (char) (cs[0] ^ 0x3e);
        cs[27] = (char) (cs[31] ^ 0x1e);
        cs[19] = (char) (cs[37] ^ 0x49);
        cs[21] = (char) (cs[46] ^ 0x1b);
        cs[1] = (char) (cs[31] ^ 0x3f);
        cs[3] = (char) (cs[39] ^ 6);
        cs[8] = (char) (cs[29] ^ 5);
        AppLogger.logDebug(new String(cs).intern(), formatArgs);
        showDeviceUnlock();
    }

    /**
     * Uses add, not replace, so the pane underneath stays in the container and becomes current
     * again once removeFragmentIfNeeded removes the unlock pane. The tag is the class name, and
     * nothing is put on the back stack.
     */
    public void showDeviceUnlock() {
        PaneFragment fragment = DeviceUnlockFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(ProjectBaseActivity.containerId, fragment,
                        DeviceUnlockFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Despite the name, this acts when AppFocusStateService reports the app in the foreground and
     * the current pane is one of the listed classes. It then logs, starts MainActivity and
     * finishes this screen. With no pane, or any other pane, it does nothing.
     */
    public void finishIfAppInBackground() {
        PaneFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && ServiceLocator.get(
                AppFocusStateService.class).isInForeground() && isExcludedFragment(currentFragment)) {
            Object[] formatArgs = new Object[0];
            char[] cs = new char[45];
            cs[28] = (char) (0x4c36 ^ 0x4c4f);
            cs[24] = (char) (cs[28] ^ 0xb);
            cs[41] = (char) (cs[28] ^ 0xd);
            cs[7] = (char) (cs[24] ^ 0x1d);
            cs[2] = (char) (cs[7] ^ 0);
            cs[19] = (char) (cs[2] ^ 0x4f);
            cs[35] = (char) (cs[2] ^ 1);
            cs[18] = (char) (cs[28] ^ 0x24);
            cs[33] = (char) (cs[7] ^ 0x4f);
            cs[17] = (char) (cs[24] ^ 6);
            cs[9] = (char) (cs[28] ^ 0x17);
            cs[3] = (char) (cs[33] ^ 0x52);
            cs[42] = (char) (cs[35] ^ 7);
            cs[43] = (char) (cs[42] ^ 6);
            cs[30] = (char) (cs[2] ^ 0xa);
            cs[25] = (char) (cs[30] ^ 0x45);
            cs[37] = (char) (cs[2] ^ 0xa);
            cs[16] = (char) (cs[24] ^ 0x1c);
            cs[15] = (char) (cs[3] ^ 0x17);
            cs[39] = (char) (cs[3] ^ 0x13);
            cs[26] = (char) (cs[37] ^ 0x15);
            cs[34] = (char) (cs[17] ^ 0x1d);
            cs[0] = (char) (cs[19] ^ 0x7b);
            cs[23] = (char) (cs[3] ^ 0x13);
            cs[31] = (char) (cs[17] ^ 0x1a);
            cs[5] = (char) (cs[24] ^ 0x15);
            cs[14] = (char) (cs[34] ^ 4);
            cs[8] = (char) (cs[2] ^ 0x1a);
            cs[36] = (char) (cs[43] ^ 0x1b);
            cs[13] = (char) (cs[19] ^ 0x59);
            cs[21] = (char) (cs[41] ^ 0x18);
            cs[6] = (char) (cs[18] ^ 0x2f);
            cs[27] = (char) (cs[7] ^ 0xe);
            cs[1] = (char) (cs[3] ^ 0x34);
            cs[22] = (char) (cs[28] ^ 0x1c);
            cs[32] = (char) (cs[24] ^ 6);
            cs[44] = (char) (cs[23] ^ 0xf);
            cs[12] = (char) (cs[17] ^ 0x15);
            cs[4] = (char) (cs[32] ^ 0x11);
            cs[40] = (char) (cs[37] ^ 6);
            cs[38] = (char) (cs[5] ^ 0x15);
            cs[11] = (char) (cs[5] ^ 0x37);
            cs[20] = (char) (cs[0] ^ 0x38);
            cs[10] = (char) (cs[13] ^ 0x1d);
            cs[29] = (char) (cs[36] ^ 0x19);
            AppLogger.logDebug(new String(cs).intern(), formatArgs);
            MainActivity.start((Context) this);
            finish();
        }
    }

    /**
     * Called from onPause. When the app is in the foreground and the current pane is the
     * device-unlock pane, it logs and then removes that pane if the pane reports itself removable,
     * revealing the pane beneath.
     */
    public void removeFragmentIfNeeded() {
        PaneFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && ServiceLocator.get(
                AppFocusStateService.class).isInForeground() &&
                currentFragment instanceof DeviceUnlockFragment) {
            Object[] formatArgs = new Object[0];
            char[] cs = new char[45];
            cs[8] = (char) (0x3f0b ^ 0x3f7e);
            cs[29] = (char) (cs[8] ^ 0x18);
            cs[42] = (char) (cs[8] ^ 0x1c);
            cs[11] = (char) (cs[29] ^ 0x3d);
            cs[13] = (char) (cs[8] ^ 0xc);
            cs[44] = (char) (cs[13] ^ 0x17);
            cs[22] = (char) (cs[29] ^ 8);
            cs[40] = (char) (cs[13] ^ 0x1a);
            cs[36] = (char) (cs[42] ^ 0x1d);
            cs[33] = (char) (cs[8] ^ 0x55);
            cs[35] = (char) (cs[33] ^ 0x4e);
            cs[17] = (char) (cs[22] ^ 0x11);
            cs[26] = (char) (cs[17] ^ 4);
            cs[21] = (char) (cs[35] ^ 2);
            cs[32] = (char) (cs[36] ^ 0);
            cs[43] = (char) (cs[42] ^ 6);
            cs[39] = (char) (cs[44] ^ 0xf);
            cs[7] = (char) (cs[29] ^ 2);
            cs[20] = (char) (cs[17] ^ 0x17);
            cs[6] = (char) (cs[40] ^ 0x11);
            cs[37] = (char) (cs[11] ^ 0x35);
            cs[12] = (char) (cs[7] ^ 0xe);
            cs[10] = (char) (cs[29] ^ 9);
            cs[31] = (char) (cs[20] ^ 0xd);
            cs[5] = (char) (cs[8] ^ 0x12);
            cs[30] = (char) (cs[10] ^ 1);
            cs[18] = (char) (cs[8] ^ 0x28);
            cs[28] = (char) (cs[5] ^ 0x1e);
            cs[3] = (char) (cs[42] ^ 0x1b);
            cs[23] = (char) (cs[31] ^ 0xf);
            cs[14] = (char) (cs[37] ^ 8);
            cs[16] = (char) (cs[39] ^ 0xf);
            cs[38] = (char) (cs[17] ^ 6);
            cs[27] = (char) (cs[36] ^ 0x15);
            cs[19] = (char) (cs[10] ^ 0x44);
            cs[1] = (char) (cs[36] ^ 0x32);
            cs[34] = (char) (cs[20] ^ 0xa);
            cs[9] = (char) (cs[7] ^ 1);
            cs[41] = (char) (cs[32] ^ 0);
            cs[0] = (char) (cs[36] ^ 0x2f);
            cs[4] = (char) (cs[28] ^ 0x1c);
            cs[25] = (char) (cs[13] ^ 0x59);
            cs[24] = (char) (cs[26] ^ 2);
            cs[15] = (char) (cs[40] ^ 6);
            cs[2] = (char) (cs[8] ^ 0x1a);
            AppLogger.logDebug(new String(cs).intern(), formatArgs);
            // A pane that reports itself not removable stays in place, though the log line has
            // already been written.
            if (currentFragment.isRemovable()) {
                getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Matches exact classes only, so a subclass of one of the four listed fragments does not
     * count.
     */
    private boolean isExcludedFragment(final PaneFragment fragment) {
        return Arrays.asList(new Class[]{
                DeviceUnlockFragment.class,
                PaymentAuthFragment.class,
                ResultScreenFragment.class,
                CardDetailsFragment.class
        }).contains(fragment.getClass());
    }

    /**
     * Logs the message, returns to MainActivity and finishes this screen. The null return lets a
     * pane-building method such as onCreatePane return its result directly, leaving the container
     * empty.
     */
    public PaneFragment failWithLog(final String logMessage) {
        AppLogger.logError(logMessage);
        MainActivity.start((Context) this);
        finish();
        return null;
    }

    /**
     * Fills a 52-character array in which only the first character depends on the argument. Every
     * other character is derived by XOR from one assigned earlier, so the assignment order must be
     * kept, and a different argument changes every character.
     */
    private char[] buildCharBuffer(int i) {
        char[] cs = new char[52];
        cs[0] = (char) (0x19a4 ^ i);
        cs[42] = (char) (cs[0] ^ 0x27);
        cs[23] = (char) (cs[0] ^ 3);
        cs[25] = (char) (cs[23] ^ 0x4f);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[35] = (char) (cs[23] ^ 0x33);
        cs[32] = (char) (cs[42] ^ 0x1a);
        cs[45] = (char) (cs[42] ^ 0x1a);
        cs[41] = (char) (cs[25] ^ 0x7a);
        cs[15] = (char) (cs[45] ^ 0x71);
        cs[30] = (char) (cs[35] ^ 0x17);
        cs[26] = (char) (cs[0] ^ 0x31);
        cs[8] = (char) (cs[30] ^ 0x23);
        cs[18] = (char) (cs[25] ^ 0x4c);
        cs[40] = (char) (cs[0] ^ 0x2c);
        cs[4] = (char) (cs[40] ^ 0x60);
        cs[51] = (char) (cs[2] ^ 0x20);
        cs[11] = (char) (cs[26] ^ 0x3a);
        cs[48] = (char) (cs[2] ^ 0x3a);
        cs[31] = (char) (cs[0] ^ 0x30);
        cs[38] = (char) (cs[45] ^ 0);
        cs[49] = (char) (cs[18] ^ 0x2b);
        cs[6] = (char) (cs[45] ^ 0x3e);
        cs[17] = (char) (cs[25] ^ 0x41);
        cs[44] = (char) (cs[23] ^ 0x35);
        cs[27] = (char) (cs[41] ^ 0x11);
        cs[36] = (char) (cs[31] ^ 0x1d);
        cs[3] = (char) (cs[35] ^ 0x39);
        cs[19] = (char) (cs[42] ^ 0x2c);
        cs[21] = (char) (cs[48] ^ 0x31);
        cs[1] = (char) (cs[4] ^ 0x4f);
        cs[37] = (char) (cs[21] ^ 0x37);
        cs[22] = (char) (cs[3] ^ 0x1b);
        cs[16] = (char) (cs[23] ^ 0xc);
        cs[39] = (char) (cs[2] ^ 0x27);
        cs[12] = (char) (cs[35] ^ 0x21);
        cs[29] = (char) (cs[21] ^ 0x33);
        cs[47] = (char) (cs[30] ^ 6);
        cs[13] = (char) (cs[8] ^ 3);
        cs[5] = (char) (cs[15] ^ 0x5c);
        cs[14] = (char) (cs[39] ^ 0x27);
        cs[43] = (char) (cs[30] ^ 0xb);
        cs[9] = (char) (cs[25] ^ 0x48);
        cs[34] = (char) (cs[22] ^ 0x22);
        cs[20] = (char) (cs[23] ^ 0xd);
        cs[50] = (char) (cs[32] ^ 0x10);
        cs[10] = (char) (cs[44] ^ 0x31);
        cs[24] = (char) (cs[47] ^ 0x3a);
        cs[46] = (char) (cs[16] ^ 0x2c);
        cs[7] = (char) (cs[10] ^ 0xc);
        cs[28] = (char) (cs[27] ^ 0x17);
        cs[33] = (char) (cs[25] ^ 0x6b);
        return cs;
    }

    /**
     * Static access to the private binding; it returns null outside the span from onCreate to
     * onDestroy.
     */
    public static ViewDataBinding3 bindingOf(ProjectBaseActivity activity) {
        return activity.binding;
    }
}
