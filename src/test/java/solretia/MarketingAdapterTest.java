package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketingAdapterTest {

    private static Banner2 banner(final String title, final boolean clickable) {
        return new Banner2() {
            @Override public String getUrl() { return "https://127.0.0.1/" + title; }
            @Override public String getTitle() { return title; }
            @Override public String getDisclaimer() { return ""; }
            @Override public void applyBackgroundImage(final ImageView imageView) { }
            @Override public boolean clickable() { return clickable; }
        };
    }

    private static MarketingAdapter.BannerHolder bind(final MarketingAdapter<Banner2> adapter, final int position) {
        final Context context = RuntimeEnvironment.getApplication();
        final MarketingAdapter.BannerHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tappingAClickableBannerOpensIt_aPlainOneDoesNothing() {
        final List<Banner2> opened = new ArrayList<>();
        final MarketingAdapter<Banner2> adapter = new MarketingAdapter<>(opened::add);
        final Banner2 offer = banner("Offer", true);
        adapter.setItems(Arrays.asList(offer, banner("Info", false)));

        final MarketingAdapter.BannerHolder first = bind(adapter, 0);
        assertEquals("Offer", first.title.getText().toString());
        first.itemView.performClick();
        bind(adapter, 1).itemView.performClick();

        assertEquals(1, opened.size());
        assertTrue(opened.get(0) == offer);
    }
}
