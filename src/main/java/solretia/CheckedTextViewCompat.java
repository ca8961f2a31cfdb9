/*
 * Static helpers for a CheckedTextView's check-mark tint list, tint mode and drawable. Each one
 * only forwards to CheckedTextViewTintCompat or CheckMarkDrawableCompat, and the private
 * constructor stops the class from being created.
 */
package solretia;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {
	private static final String a = "CheckedTextViewCompat";

	private CheckedTextViewCompat() {
	}

	/**
	 * The two-argument overloads of a are chosen by the type of the second argument: a
	 * ColorStateList sets the tint list, and a PorterDuff.Mode sets the tint mode.
	 */
	public static void a(CheckedTextView checkedTextView, ColorStateList tintList) {
		CheckedTextViewTintCompat.setCheckMarkTintList(checkedTextView, tintList);
	}

	public static ColorStateList c(CheckedTextView checkedTextView) {
		return CheckedTextViewTintCompat.getCheckMarkTintList(checkedTextView);
	}

	public static void a(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
		CheckedTextViewTintCompat.setCheckMarkTintMode(checkedTextView, tintMode);
	}

	public static PorterDuff.Mode b(CheckedTextView checkedTextView) {
		return CheckedTextViewTintCompat.getCheckMarkTintMode(checkedTextView);
	}

	public static Drawable a(CheckedTextView checkedTextView) {
		return CheckMarkDrawableCompat.getCheckMarkDrawable(checkedTextView);
	}
}
