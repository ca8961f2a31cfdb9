package app.mask;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.cardentry.CardEntryActivity.Placeholder;
import app.listener2.Listener;
import app.access.XorBuffer;
import app.request.RemoteTask.Holder;
import app.validation.LuhnValidator;

/**
 * This class serves as Presenter for an input field validated with a {@link LuhnValidator}.
 * It interacts between the Input view and Set of validators, handlers and listeners.
 *
 */
public final class InputFieldPresenter extends BaseInputPresenter
{
    private final Placeholder controller;

    public InputFieldPresenter(final Placeholder controller, final Context context, final TextInputLayout inputLayout, final RelativeLayout layout) {
        super(context, inputLayout, layout, 3);
        this.controller = controller;
    }

    public InputFieldPresenter(final Placeholder controller, final Context context, final TextInputLayout inputLayout, final RelativeLayout layout, int expectedLength) {
        super(context, inputLayout, layout, expectedLength, 4, ' ');
        this.controller = controller;
    }


    /**
     * The same reporter is given to both the Luhn validator and the rule, so one listener sees
     * every outcome for this field.
     */
    public final void attachTo(final Listener reporter) {
        attach(new LuhnValidator(reporter), reporter);
    }

    /**
     * Without a controller this yields null even when a handler is given. Only with a controller
     * does the base null check on the handler apply.
     */
    @Override
    public final XorBuffer resolve(final Holder handler) {
        if (controller == null) {
            return null;
        }
        return super.resolve(handler);
    }
}
