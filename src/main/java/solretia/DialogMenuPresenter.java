/*
 * Shows a MenuBuilder's items as a clickable list in an attached dialog and routes dialog events
 * back into that menu. show builds a fresh adapter, registers it with the menu, picks a title, and
 * sets the window type, token and input-method flag before showing the dialog. A click runs the
 * chosen item, and releasing MENU or BACK closes the menu. Dismissal reports a full close through
 * the adapter, and close and submenu events go on to the optional callback. onKey, onDismiss and
 * onClick use dialog and adapter, so show must run first.
 */
package solretia;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogMenuPresenter implements DialogInterface.OnKeyListener,
		DialogInterface.OnClickListener, DialogInterface.OnDismissListener,
		MenuPresenterCallback {
	private MenuBuilder menu;
	/**
	 * Package-private and replaced on every show call; the new adapter is registered with the menu
	 * each time.
	 */
	ListMenuAdapter adapter; 
	private AlertDialog2 dialog;

	public DialogMenuPresenter(MenuBuilder menu) {
		this.menu = menu;
	}

	public void show(IBinder token) {
		MenuBuilder menu = this.menu;

		DialogBuilder builder = new DialogBuilder(menu.getContext());
		adapter = new ListMenuAdapter(builder.getContext(), 
				ResourceIds25.colorTint);
		adapter.setCallback(this);
		// Registering the adapter as a presenter lets the menu reach it.
		this.menu.addMenuPresenter(adapter);
		builder.setAdapter(adapter.getAdapter(), this);
		

		// A header view takes precedence; the icon and title are used only when there is no header
		// view.
		View view = menu.getHeaderView();
		if (view != null) {
			builder.setCustomTitle(view);
		} else {
			builder.setIcon(menu.getHeaderIcon()).setTitle(menu.getHeaderTitle());
		}
		builder.setOnKeyListener(this);
		dialog = builder.create();
		dialog.setOnDismissListener(this);

		WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		// Attached-dialog type; the token is set only when one is given, otherwise the window
		// keeps its default.
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		if (token!=null) {
			params.token = token;
		}
		params.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
		dialog.show();
	}



	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Track MENU and BACK presses so that releasing the key closes the menu.
		KeyEvent.DispatcherState ds;
		if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the first press is tracked; repeats fall through to the shortcut lookup.
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				Window w = this.dialog.getWindow();
				if (w != null) {
					View decor = w.getDecorView();
					if (decor != null) {
						ds = decor.getKeyDispatcherState();
						if (ds != null) {
							ds.startTracking(event, this);
							return true;
						}
					}
				}
			} else if (event.getAction() == KeyEvent.ACTION_UP
					&& !event.isCanceled()) {
				Window w = this.dialog.getWindow();
				if (w != null) {
					View decor = w.getDecorView();
					if (decor != null) {
						ds = decor.getKeyDispatcherState();
						if (ds != null && ds.isTracking(event)) {
							this.menu.close(true);
							dialog.dismiss();
							return true;
						}
					}
				}
			}
		}
		// Any key not consumed above is tried as a menu shortcut, with flags 0.
		return this.menu.performShortcut(keyCode, event, 0);
	}

	private MenuPresenterCallback callback;

	public void setCallback2(MenuPresenterCallback callback2) {
		this.callback = callback2;

	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Dismissal by any route reports a full close through the adapter.
		adapter.onCloseMenu(menu, true);
	}


	@Override
	public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

		// A closing submenu leaves this dialog open, but the callback below hears of every close.
		if (allMenusAreClosing || menu == this.menu) {
			dismiss();
		}
		
		if (callback != null) {
			callback.onCloseMenu(menu, allMenusAreClosing);
		}
	}
	
	@Override
	public boolean onOpenSubMenu(MenuBuilder subMenu) {
		if (callback != null) {
			// Without a callback, submenus are reported as not handled.
			return callback.onOpenSubMenu(subMenu);
		}
		return false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the list position; the cast requires every adapter item to be a MenuItemImpl.
		menu.performItemAction((MenuItemImpl) adapter.getAdapter().getItem(which), 0);
	}
}
