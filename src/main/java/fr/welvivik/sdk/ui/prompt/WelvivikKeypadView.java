/*
 * Builds one PromptOptions2 per keypad and applies it to the PasscodeView base when initializeView
 * is called. The explicit-values constructor takes almost everything from its caller and reads
 * only one boolean from resources. The three view constructors go through init instead. init
 * starts from resource defaults and replaces each one with the matching styled attribute when an
 * AttributeSet is present. Nothing is applied until initializeView runs. It turns on overlay
 * protection before base initialization and scrambles keys after it, following the options' flags.
 */
package fr.welvivik.sdk.ui.prompt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.passcode.PasscodeView;

import core.BoolResourceIds;
import solretia.ChunkWriter;
import solretia.LayoutIds13;
import solretia.PromptOptions2;
import solretia.ResourceIds65;
import solretia.ResourceIds80;
import solretia.ResourceIds87;
import solretia.ResourceIds96;
import core.ViewBinding;

public final class WelvivikKeypadView
extends PasscodeView {
    /**
     * Final and assigned by every constructor; initializeView reads its showIcon, title and
     * randomizeKeys.
     */
    private final PromptOptions2 theming;

    public WelvivikKeypadView(Context context, String title, boolean showIcon, boolean randomizeKeys, int count, int drawable, int primaryColorRes, int secondaryColorRes, int secondaryDrawable, int extraResource) {
        super(context);
        boolean option = context.getResources().getBoolean(BoolResourceIds.keypadDefaultOption);
        // Only the two colors are resolved here; drawable, secondaryDrawable and extraResource
        // stay as the caller's resource ids.
        this.theming = new PromptOptions2(title, showIcon, randomizeKeys, count, drawable, context.getResources().getColor(primaryColorRes), context.getResources().getColor(secondaryColorRes), secondaryDrawable, extraResource, option);
    }

    public WelvivikKeypadView(Context context) {
        super(context);
        // With no attributes, init returns pure resource defaults and extraResource 0.
        this.theming = this.init(context, null);
    }

    public WelvivikKeypadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.theming = this.init(context, attributeSet);
    }

    public WelvivikKeypadView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.theming = this.init(context, attributeSet);
    }

    /**
     * Each attribute falls back to its default. For example, if the XML sets only the count
     * attribute to 6, count becomes 6 and every other field keeps its resource value.
     */
    private PromptOptions2 init(Context context, AttributeSet attributeSet) {
        String title = context.getResources().getString(ResourceIds65.keypadDefaultTitle);
        boolean showIcon = context.getResources().getBoolean(BoolResourceIds.keypadDefaultShowIcon);
        boolean randomizeKeys = context.getResources().getBoolean(BoolResourceIds.keypadDefaultRandomize);
        int count = context.getResources().getInteger(LayoutIds13.keypadDefaultCount);
        int drawable = ResourceIds87.keypadDefaultDrawable;
        int primaryColor = context.getResources().getColor(ResourceIds96.keypadDefaultPrimaryColor);
        int secondaryColor = context.getResources().getColor(ResourceIds96.keypadDefaultSecondaryColor);
        int secondaryDrawable = ResourceIds87.keypadDefaultSecondaryDrawable;
        // option comes only from resources and is never overridden by attributes.
        boolean option = context.getResources().getBoolean(BoolResourceIds.keypadDefaultOption);
        // Has no resource default, so it stays 0 unless the attribute supplies an id.
        int extraResource = 0;
        if (attributeSet != null) {
            // Both default style arguments are 0, so a defStyleAttr passed to the three-argument
            // constructor is not used here.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIds80.keypadStyle, 0, 0);
            String customTitle = typedArray.getString(ResourceIds80.keypadStyleTitle);
            // getString yields null when the attribute is absent, which keeps the default title.
            title = customTitle != null ? customTitle : title;
            showIcon = typedArray.getBoolean(ResourceIds80.keypadStyleShowIcon, showIcon);
            randomizeKeys = typedArray.getBoolean(ResourceIds80.keypadStyleRandomize, randomizeKeys);
            count = typedArray.getInt(ResourceIds80.keypadStyleCount, count);
            drawable = typedArray.getResourceId(ResourceIds80.keypadStyleDrawable, drawable);
            primaryColor = typedArray.getColor(ResourceIds80.keypadStylePrimaryColor, primaryColor);
            secondaryColor = typedArray.getColor(ResourceIds80.keypadStyleSecondaryColor, secondaryColor);
            secondaryDrawable = typedArray.getResourceId(ResourceIds80.keypadStyleSecondaryDrawable, secondaryDrawable);
            extraResource = typedArray.getResourceId(ResourceIds80.keypadStyleExtraResource, 0);
            // The TypedArray must not be read after recycle, so every attribute is read above.
            typedArray.recycle();
        }
        return new PromptOptions2(title, showIcon, randomizeKeys, count, drawable, primaryColor, secondaryColor, secondaryDrawable, extraResource, option);
    }

    public final void initializeView(ChunkWriter chunkWriter) {
        if (this.theming.showIcon) {
            // Runs before base initialization and reuses the title as the protection text.
            this.enableOverlayProtection(this.theming.title);
        }
        super.initializeView(new ViewBinding(this, chunkWriter), this.theming);
        if (this.theming.randomizeKeys) {
            // Scrambling happens only after the base has been initialized with the options.
            this.randomize();
        }
    }

    /**
     * Public entry to the base scramble, usable again after initialization.
     */
    public final void randomize() {
        super.scramble();
    }

    @Override
    public final void resetPasscode() {
        super.resetPasscode();
    }

    @Override
    public final void enableOverlayProtection(String text) {
        super.enableOverlayProtection(text);
    }
}
