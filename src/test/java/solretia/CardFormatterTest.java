package solretia;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardFormatterTest {

    @Test
    public void clickableSpanCoversOnlyTheLinkTextWhenItOccursTwice() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ClickableSpan link = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        CardFormatter.setClickableSpan(view, "Read the terms. Accept the terms.", "terms", link);
        Spanned text = (Spanned) view.getText();
        assertEquals(9, text.getSpanStart(link));
        assertEquals(14, text.getSpanEnd(link));
    }
}
