package solretia;

public interface PlaybackController extends Releasable
{
    public void setShuffleRepeat(final boolean shuffle, final boolean repeat);
    public void stop();
    public void play();
    public void release2();
    public void skipPrevious();
    public void skipNext();
    public void toggle();
}
