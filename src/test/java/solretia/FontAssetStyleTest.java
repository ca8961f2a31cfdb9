package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The font loader (FontAssetLoader): the style taken from the style name, and its caches. */
@RunWith(RobolectricTestRunner.class)
public class FontAssetStyleTest {

	/** Serves every family from the delegate and counts the look-ups. */
	private static final class CountingDelegate extends FontAssetDelegate {
		int fetches;
		@Override
		public Typeface fetchFont(String fontFamily) {
			fetches++;
			return Typeface.DEFAULT;
		}
	}

	private static FontAssetLoader loader(FontAssetDelegate delegate) {
		Drawable.Callback host = new View(RuntimeEnvironment.getApplication());
		return new FontAssetLoader(host, delegate);
	}

	@Test
	public void styleNameGivesBoldItalicFlags() {
		CountingDelegate delegate = new CountingDelegate();
		FontAssetLoader fonts = loader(delegate);
		assertEquals(Typeface.BOLD_ITALIC, fonts.getTypeface("Sans", "Bold Italic").getStyle());
		assertEquals(Typeface.ITALIC, fonts.getTypeface("Sans", "Light Italic").getStyle());
		assertEquals(Typeface.BOLD, fonts.getTypeface("Sans", "Bold").getStyle());
		assertEquals(Typeface.NORMAL, fonts.getTypeface("Sans", "Regular").getStyle());
		// The family is fetched once; the styles are derived from it.
		assertEquals(1, delegate.fetches);
	}

	@Test
	public void sameFamilyAndStyleIsServedFromTheCache() {
		CountingDelegate delegate = new CountingDelegate();
		FontAssetLoader fonts = loader(delegate);
		Typeface first = fonts.getTypeface("Serif", "Bold");
		assertSame(first, fonts.getTypeface("Serif", "Bold"));
		fonts.getTypeface("Mono", "Regular");
		assertEquals(2, delegate.fetches);
	}
}
