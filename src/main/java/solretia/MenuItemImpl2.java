/*
 * Implements a menu item that keeps all its state in its own fields. The checkable, checked,
 * exclusive, hidden and enabled states are packed into one flags int, and each setter updates its
 * bit by clearing it and OR-ing in the new value. Both icon setters and both tint setters go
 * through applyIconTint, so a tint set before or after the icon ends up applied to it. invokeItem
 * offers the click to the listener first and then falls back to starting the intent from the
 * stored Context. Most action-view and action-provider calls throw UnsupportedOperationException,
 * while getActionView, getSupportActionProvider and the expand or collapse calls return null or
 * false.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class MenuItemImpl2 implements ExtendedMenuItem {
    private final int groupId;
    private final int itemId;
    private final int order;
    private CharSequence title;
    private CharSequence condensedTitle;
    private Intent intent;
    private char alphabeticShortcut;
    /**
     * Defaults to Ctrl as the modifier for both shortcuts; only the two-argument setters and the
     * four-argument setShortcut overwrite it.
     */
    private int alphabeticModifiers = KeyEvent.META_CTRL_ON;
    private char numericShortcut;
    private int numericModifiers = KeyEvent.META_CTRL_ON;
    private Drawable icon;
    private Context context;
    private MenuItem.OnMenuItemClickListener clickListener;
    private CharSequence contentDescription;
    private CharSequence tooltipText;

  
    private ColorStateList iconTintList = null;
    private PorterDuff.Mode iconTintMode = null;
    /**
     * Record whether a tint list or mode was ever set, apart from its value. Setting a null tint
     * list still counts, and applyIconTint then passes that null to cAx.a.
     */
    private boolean hasIconTint = false;
    private boolean hasIconTintMode = false;

    private static final int CHECKABLE_FLAG = 0x00000001;
    private static final int CHECKED_FLAG = 0x00000002;
    private static final int EXCLUSIVE_FLAG = 0x00000004;
    private static final int HIDDEN_FLAG = 0x00000008;
    private static final int ENABLED_FLAG = 0x00000010;

    /**
     * Starts with only ENABLED set, which means enabled, visible because HIDDEN is clear,
     * unchecked and not checkable. Visibility is stored inverted so that a zero bit means visible.
     */
    private int flags = ENABLED_FLAG;

    /**
     * categoryOrder is accepted but not stored; getOrder returns the order argument as given.
     */
    public MenuItemImpl2(Context context, int groupId, int itemId, int categoryOrder, int order, CharSequence title) {
        this.context = context;
        this.itemId = itemId;
        this.groupId = groupId;
        this.order = order;
        this.title = title;
    }



    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public int getAlphabeticModifiers() {
        return alphabeticModifiers;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public int getNumericModifiers() {
        return numericModifiers;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set or it was set to null.
        return condensedTitle != null ? condensedTitle : title;
    }

    @Override
    public boolean isCheckable() {
        return (flags & CHECKABLE_FLAG) != 0;
    }

    @Override
    public boolean isChecked() {
        return (flags & CHECKED_FLAG) != 0;
    }

    @Override
    public boolean isEnabled() {
        return (flags & ENABLED_FLAG) != 0;
    }

    @Override
    public boolean isVisible() {

        return (flags & HIDDEN_FLAG) == 0;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char shortcut) {
        // Lowercases the letter so that 'S' and 's' store the same shortcut; numeric shortcuts are
        // stored as given.
        alphabeticShortcut = Character.toLowerCase(shortcut);
        return this;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char shortcut, int alphaModifiers) {

        alphabeticShortcut = Character.toLowerCase(shortcut);
        // normalizeMetaState adds the generic bit for a side-specific modifier, so
        // META_SHIFT_LEFT_ON is stored with META_SHIFT_ON also set.
        alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // For example, flags 0x10 with setCheckable(true) gives (0x10 & ~0x01) | 0x01 = 0x11;
        // setCheckable(false) then returns it to 0x10 without touching other bits.
        flags = (flags & ~CHECKABLE_FLAG) | (checkable ? CHECKABLE_FLAG : 0);
        return this;
    }

    public MenuItemImpl2 setExclusiveCheckable(boolean exclusiveCheckable) {
        flags = (flags & ~EXCLUSIVE_FLAG) | (exclusiveCheckable ? EXCLUSIVE_FLAG : 0);
        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {

        flags = (flags & ~CHECKED_FLAG) | (checked ? CHECKED_FLAG : 0);
        return this;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        flags = (flags & ~ENABLED_FLAG) | (enabled ? ENABLED_FLAG : 0);
        return this;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        // Re-applies any tint recorded earlier, so the new drawable picks it up.
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // Resolves the resource through PermissionChecker2 with the stored Context, then tints it
        // the same way as the Drawable overload.
        icon = PermissionChecker2.getDrawable(context, iconRes);
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIntent(Intent intent) {

        this.intent = intent;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char shortcut) {

        numericShortcut = shortcut;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char shortcut, int numericModifiers) {

        numericShortcut = shortcut;
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        clickListener = menuItemClickListener;
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphabeticChar) {
        numericShortcut = numericChar;
        alphabeticShortcut = Character.toLowerCase(alphabeticChar);
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphabeticChar, int numericMods, int alphaMods) {
        numericShortcut = numericChar;
        numericModifiers = KeyEvent.normalizeMetaState(numericMods);
        alphabeticShortcut = Character.toLowerCase(alphabeticChar);
        alphabeticModifiers = KeyEvent.normalizeMetaState(alphaMods);
        return this;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        // Resolves the string at once with the stored Context; Resources.getString throws
        // Resources.NotFoundException for an unknown id.
        this.title = context.getResources().getString(title);
        return this;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence condensedTitle) {
        this.condensedTitle = condensedTitle;
        return this;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Inverted: visible clears HIDDEN_FLAG and false sets it, so 0x10 with setVisible(false)
        // becomes 0x18.
        flags = (flags & ~HIDDEN_FLAG) | (visible ? 0 : HIDDEN_FLAG);

        return this;
    }


    /**
     * Returns true when the listener consumes the click. If the listener returns false or is not
     * set, a non-null intent is started from the stored Context and also counts as handled; with
     * neither, the result is false.
     */
    public boolean invokeItem() {
        if (clickListener != null &&
                clickListener.onMenuItemClick(this)) {
            return true;
        }

        if (intent != null) {
            context.startActivity(intent);
            return true;
        }

        return false;
    }



    /**
     * Every setter for an action view or provider fails at once, so this item can only be used
     * where none is configured.
     */
    @Override
    public ExtendedMenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ExtendedMenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ExtendedMenuItem setSupportActionProvider(androidx.core.view.ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ExtendedMenuItem setShowAsActionFlags(int actionEnum) {
        // Delegates to setShowAsAction, which ignores the value, and returns this for chaining.
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }





    @Override
    public ExtendedMenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    @Override
    public CharSequence getContentDescription() {
        return contentDescription;
    }

    @Override
    public ExtendedMenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    @Override
    public CharSequence getTooltipText() {
        return tooltipText;
    }

    @Override
    public MenuItem setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        iconTintMode = tintMode;
        hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    /**
     * Does nothing until there is an icon and at least one tint setting has been made. The
     * drawable is mutated before tinting so the tint does not spread to other drawables sharing
     * its constant state, and both results replace the stored icon.
     */
    private void applyIconTint() {
        if (icon != null && (hasIconTint || hasIconTintMode)) {
            icon = cAx.i(icon);
            icon = icon.mutate();

            if (hasIconTint) {
                cAx.a(icon, iconTintList);
            }
            if (hasIconTintMode) {
                cAx.a(icon, iconTintMode);
            }
        }
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }



    @Override
    public androidx.core.view.ActionProvider getSupportActionProvider() {
        return null;
    }



    @Override
    public boolean requiresActionButton() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public void setShowAsAction(int show) {

    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public View getActionView() {
        return null;
    }




    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return true;
    }
}
