package solretia;

public class ResettingSubscriber
    extends ResettableBase
{
    final AeadBlockCipher owner;

    public ResettingSubscriber(AeadBlockCipher owner)
    {
        super(owner);
        this.owner = owner;
        // preset flag words of the base class; each is the previous plus 1L << 56
        this.primaryFlags = 108156764298152972L;
        this.secondaryFlags = 180214358336080908L;
        this.tertiaryFlags = 252271952374008844L;
    }

    /**
     * complete and cancel both only reset the base state. Neither calls into owner.
     */
    @Override
    public void complete()
    {
        reset();
    }

    @Override
    public void cancel()
    {
        reset();
    }
}
