/*
 * Wraps a MaskedEditor that the constructor creates and attaches to the given input layout and
 * container, and forwards each public operation other than the Object methods to it: output and
 * length reads, reset, the changed flag, and the registration of rules and validators. The Object
 * methods are final, and cloning always fails, so among the existing methods a subclass can
 * override only resolve.
 */
package app.mask;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.access.XorBuffer;
import app.listener2.Listener;
import app.listener2.Provider2;
import app.request.RemoteTask.Holder;
import app.text3.CharFilter;
import app.text3.ValidatorListener;

/**
 * This class serves as base class for input field.
 *
 * It interacts between the Input view and Set of validators, handlers and listeners.
 *
 */
public class BaseInputPresenter
{
    /**
     * The single editor, created in the constructor; every query and registration call below goes
     * through it.
     */
    private final MaskedEditor delegate;

    BaseInputPresenter(Context context, TextInputLayout inputLayout, RelativeLayout layout, int expectedLength){
        delegate = new MaskedEditor(3);
        delegate.attach(context, inputLayout, layout);
    }

    BaseInputPresenter(Context context, TextInputLayout inputLayout,  RelativeLayout layout, int expectedLength, int maxLength, char mask){
        delegate = new MaskedEditor(expectedLength, 4, ' ');
        delegate.attach(context, inputLayout, layout);
    }

    /**
     * Returns null when no holder is given; otherwise the holder is not read, and the result comes
     * from the same call as getOutput.
     */
    public XorBuffer resolve(Holder a0){
        if(a0 == null) {
            return null;
        }
        return delegate.createState();
    }

    public final XorBuffer getOutput(){
        return delegate.createState();
    }

    public final void reset(){
        delegate.reset();
    }

    public final int getStatus(){
        return delegate.getLength();
    }

    public final boolean isActive(){
        return delegate.isChanged();
    }

    /**
     * The value goes straight to the editor's changed flag, which isActive reads back.
     */
    public final void setActive(boolean isValid){
        this.delegate.setChanged(isValid);
    }

    /**
     * The key and listener go to the editor as a pending rule, while attach adds the validator as
     * an ordinary rule.
     */
    public final void reportError(int serviceKey, Listener statusReporterGroup){
        delegate.addPendingRule(serviceKey, statusReporterGroup);
    }

    public final void attach(Provider2 validator, Listener statusReporterGroup){
        this.delegate.addRule(validator, statusReporterGroup);
    }

    public final void apply(CharFilter textSkipper, ValidatorListener processor){
        delegate.putValidator(textSkipper, processor);
    }

    @Override
    public final int hashCode(){
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object o){
        return super.equals(o);
    }

    /**
     * Always throws, and because the method is final no subclass can enable cloning.
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException{
        throw new CloneNotSupportedException();
    }

    @Override
    protected final void finalize() throws Throwable{
        super.finalize();
    }

    @Override
    public final String toString(){
        return super.toString();
    }
}
