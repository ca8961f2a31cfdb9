/*
 * Builds an ordered list of steps and shows them one at a time. start shows the first step, or
 * calls onFinish at once when the list is empty. showStep makes defaultCallback, a StepAdvancer
 * over this builder, each step's sequence listener and, when the step has a prompt, makes the step
 * that prompt's state listener. hideCurrent and dismissCurrent clear both links before hiding or
 * dismissing the step at currentIndex.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class SequenceBuilder {

    final List<StepItem> steps = new ArrayList<>();
    /**
     * Stays -1 until start; the range checks in hideCurrent and dismissCurrent treat it as no step
     * shown.
     */
    int currentIndex = -1;
    Stoppable onFinish;

    Stoppable defaultCallback = new StepAdvancer(this);

    // Accessor that lets code outside this class show a step
    static void access$4200(SequenceBuilder builder, int index) {
        builder.showStep(index);
    }

    public SequenceBuilder setCallback(Stoppable callback) {
        onFinish = callback;
        return this;
    }

    public SequenceBuilder addStep(Prompt prompt) {
        addStepInternal(new StepItem(new PromptSource(prompt)));
        return this;
    }

    /**
     * delayMs is passed to DelayedStep unchanged.
     */
    public SequenceBuilder addDelayedStep(Prompt prompt, long delayMs) {
        addStepInternal(new DelayedStep(new PromptSource(prompt), delayMs));
        return this;
    }

    public SequenceBuilder addStepOf(DrawContext2 config) {
        addStepInternal(new StepItem(new ContextSource(config)));
        return this;
    }

    public SequenceBuilder addDelayedStepOf(DrawContext2 config, long delayMs) {
        addStepInternal(new DelayedStep(new ContextSource(config), delayMs));
        return this;
    }

    /**
     * Adds the step as given, without the finish states that addStepInternal registers.
     */
    public SequenceBuilder append(StepItem step) {
        steps.add(step);
        return this;
    }

    private void addStepInternal(StepItem config) {
        // States 4 and 6 are registered as finishing states for every step added through the
        // prompt and context methods.
        config.addStateToFinish(4);
        config.addStateToFinish(6);

        steps.add(config);
    }

    public int size() {
        return steps.size();
    }

    public StepItem getStep(int index) {
        return steps.get(index);
    }

    /**
     * The index is reset to 0 even when the list is empty; an empty list calls onFinish only if
     * one was set.
     */
    public SequenceBuilder start() {
        currentIndex = 0;
        if (!steps.isEmpty()) {
            showStep(0);
        } else {
            if (onFinish != null) {
                onFinish.stop();
            }
        }
        return this;
    }

    private void showStep(int index) {
        // An index outside the list throws IndexOutOfBoundsException from get.
        StepItem currentConfig = steps.get(index);
        currentConfig.setSequenceListener(defaultCallback);
        Prompt prompt = currentConfig.getSource().getPrompt();
        if (prompt != null) {
            // When the source gives no prompt, only the sequence listener is set.
            prompt.view.mPromptOptions.setStateListener(currentConfig);
        }
        currentConfig.show();
    }

    public SequenceBuilder dismissCurrent() {
        // Does nothing before start or when currentIndex is outside the list.
        if (currentIndex > -1 && currentIndex < steps.size()) {
            StepItem step = steps.get(currentIndex);
            // Clearing the listeners first stops the step from reporting back to the builder while
            // it is dismissed.
            step.setSequenceListener((Stoppable) null);
            Prompt prompt = step.getSource().getPrompt();
            if (prompt != null) {
                prompt.view.mPromptOptions.setStateListener((PromptOptions) null);
            }
            step.dismiss();
        }
        return this;
    }

    /**
     * Same unlinking as dismissCurrent; only the final call differs, hide instead of dismiss.
     */
    public SequenceBuilder hideCurrent() {
        if (currentIndex > -1 && currentIndex < steps.size()) {
            StepItem step = steps.get(currentIndex);
            step.setSequenceListener((Stoppable) null);
            Prompt prompt = step.getSource().getPrompt();
            if (prompt != null) {
                prompt.view.mPromptOptions.setStateListener((PromptOptions) null);
            }
            step.hide();
        }
        return this;
    }

    public SequenceBuilder showAt(int index) {
        // The index is not range-checked: an invalid one throws in showStep after the current step
        // is hidden and currentIndex already changed.
        hideCurrent();
        currentIndex = index;
        showStep(index);
        return this;
    }
}
