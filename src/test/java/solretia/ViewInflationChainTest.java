package solretia;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inflation chain the app's font set-up hooks into (MobilePayApplication installs it). */
@RunWith(RobolectricTestRunner.class)
public class ViewInflationChainTest {

    private static ViewInflateArgs request(Context context) {
        return new ViewInflateArgs("android.widget.TextView", context, null, null, new ViewInflater());
    }

    @Test
    public void stepsRunInOrderAndTheDefaultFactoryCreatesTheView() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> order = new ArrayList<>();
        List<View> created = new ArrayList<>();
        ViewInflationConfig config = new MenuItemBuilder()
                .addItem(chain -> { order.add("first"); return chain.convert(chain.getSource()); })
                .addItem(chain -> {
                    order.add("second");
                    ViewInflateParams result = chain.convert(chain.getSource());
                    created.add(result.getViewRef());
                    return result;
                })
                .build();

        ViewInflateParams result = config.inflate(request(context));

        assertTrue(order.toString(), order.equals(java.util.Arrays.asList("first", "second")));
        assertTrue(created.get(0) instanceof TextView);
        assertSame(created.get(0), result.getViewRef());
    }

    @Test
    public void aStepCanReplaceTheCreatedView() {
        Context context = RuntimeEnvironment.getApplication();
        View replacement = new View(context);
        ViewInflationConfig config = new MenuItemBuilder()
                .addItem(chain -> chain.convert(chain.getSource()).toBuilder().view(replacement).className(View.class.getName()).build())
                .build();

        assertSame(replacement, config.inflate(request(context)).getViewRef());
    }
}
