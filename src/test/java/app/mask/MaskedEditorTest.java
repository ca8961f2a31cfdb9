package app.mask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.listener2.Listener;

@RunWith(RobolectricTestRunner.class)
public class MaskedEditorTest {
    private final List<String> calls = new ArrayList<>();

    private final Listener listener = new Listener() {
        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onReset() {
            calls.add("reset");
        }
    };

    @Test
    public void ruleIsReportedAsTheWatcherReportsIt() {
        MaskedEditor editor = new MaskedEditor(4);

        editor.addPendingRule(0, listener);
        editor.addPendingRule(4, listener);

        // An empty mask meets a rule of length 0 (start) and not one of length 4 (reset).
        assertEquals(List.of("start", "reset"), calls);
    }
}
