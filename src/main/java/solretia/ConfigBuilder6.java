/*
 * Adds a scale mode and a scale factor to ListBuilder3, with defaults of ScaleMode.DEFAULT and
 * 0.5.
 */
package solretia;

public class ConfigBuilder6 extends ListBuilder3 {
	protected ScaleMode mode = ScaleMode.DEFAULT;
	protected float scale = 0.5f;
	public ScaleMode getDefaultMode() {
		return ScaleMode.DEFAULT;
	}
	public ConfigBuilder6(ListHost host, ListCallback owner) {
		super(host, owner);
	}
	
	/** solretia: Sets the scale mode. */
	public ConfigBuilder6 setMode(ScaleMode mode) {
		this.mode = mode;
		return this;
	}
	
	public float getScale() {
		return scale;
	}
	
	/**
	 * Returns ConfigBuilder6 instead of the inherited type, so chained calls can still reach
	 * setMode.
	 */
	@Override
	public ConfigBuilder6 setScale(float scale) {
		this.scale = scale;
		return this;
	}
}
