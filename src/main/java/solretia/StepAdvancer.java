/*
 * When stopped, finishes the owner's current step and moves the shared currentIndex forward. It
 * detaches the step's callback and clears its prompt host's options, then shows the next step;
 * after the last step it calls onFinish.
 */
package solretia;

public class StepAdvancer implements Stoppable {
    final SequenceBuilder owner;

    StepAdvancer(SequenceBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void stop() {
        StepItem current = owner.steps.get(owner.currentIndex);

        current.setCallback((Stoppable)null);
        Prompt t = current.getOptions().getPrompt();

        if (null != t) {
            t.host.mPromptOptions.clear(null);
        }

        owner.currentIndex++;
        if (owner.steps.size() > owner.currentIndex) {
            // Show the next prompt while the sequence still has steps left
            owner.showStep(owner.currentIndex);
        } else {
            // Notify caller of sequence completion
            if (null != owner.onFinish) {
                owner.onFinish.stop();
                // The index resets to -1 only when onFinish is set; otherwise it stays one past
                // the last step.
                owner.currentIndex = -1;
            }
        }
    }
}
