/*
 * Keeps three LayerState tracks, left, right and center, each drawn by its own Painter2, plus a
 * TrackMixer. The write methods copy a ValueBundle into a header, body or footer entry and add it
 * to the mixer. setTrack loads new data into the left or right track. update records the bounds,
 * sets up the mixer, blends left and right into the center track and then steps the mixer with the
 * center driver into frameBuffer.
 */
package solretia;

public class SequenceController {

    FloatStore frameBuffer;
    TrackMixer mixer;

    /**
     * Both are -1 until update runs; setTrack resets lastBound to -1 after loading a track.
     */
    int lastHeight;
    int lastBound;
    LayerState leftTrack;
    LayerState rightTrack;
    LayerState centerTrack;
    Painter2 leftDriver;
    Painter2 rightDriver;
    Painter2 centerDriver;

    public SequenceController() {
        this.frameBuffer = new FloatStore();
        this.lastHeight = -1;
        this.lastBound = -1;

        this.leftTrack = new LayerState();
        this.rightTrack = new LayerState();
        this.centerTrack = new LayerState();

        this.leftDriver = new Painter2(this.leftTrack);
        this.rightDriver = new Painter2(this.rightTrack);
        this.centerDriver = new Painter2(this.centerTrack);

        // The mixer is given only the left and right drivers; the center driver is passed to it on
        // each step instead.
        this.mixer = new TrackMixer(this.leftDriver);
        this.mixer.setLeftDriver(this.leftDriver);
        this.mixer.setRightDriver(this.rightDriver);
    }

    public void writeHeader(ValueBundle bundle) {
        HeaderEntry entry = new HeaderEntry();
        bundle.applyTo(entry);
        this.mixer.add(entry);
    }

    public void writeBody(ValueBundle bundle) {
        BodyEntry entry = new BodyEntry();
        bundle.applyTo(entry);
        this.mixer.add(entry);
    }

    public void writeFooter(ValueBundle bundle) {
        FooterEntry entry = new FooterEntry();
        bundle.applyTo(entry);
        this.mixer.add(entry);
    }

    /**
     * Any i other than 0 or 1 loads nothing, but still resets lastBound.
     */
    public void setTrack(ListHandle track, int i) {
        if (i == 0) {
            this.leftTrack.load(track);
            this.mixer.setLeftDriver(this.leftDriver);
        } else if (i == 1) {
            this.rightTrack.load(track);
            this.mixer.setRightDriver(this.rightDriver);
        }
        this.lastBound = -1;
    }

    /**
     * Any i other than 0 or 1, negatives included, returns the center track.
     */
    public LayerState getTrack(int i) {
        if (i == 0) {
            return this.leftTrack;
        }
        return i == 1 ? this.rightTrack : this.centerTrack;
    }

    public void update(int i, int i2, float f, TransitionSpec spec) {
        this.lastHeight = i2;
        this.lastBound = i;
        // The mixer is set up with a fixed 1.0f and the current time; step later reads the clock
        // again.
        this.mixer.setup(i, i2, 1.0f, System.nanoTime());
        // Blending comes before the progress update and the step, so the step draws the center
        // track already updated for this frame.
        LayerState.blend(i, i2, this.centerTrack, this.leftTrack, this.rightTrack, spec, f);
        this.centerTrack.progress = f;
        this.mixer.step(this.centerDriver, f, System.nanoTime(), this.frameBuffer);
    }
}
