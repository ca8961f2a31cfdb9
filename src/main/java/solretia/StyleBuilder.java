/*
 * Collects a style option and a gravity value. applyStyle then maps the option to a numeric style
 * and pushes both into a StyleState that is created on first use.
 */
package solretia;

public class StyleBuilder extends ListBuilder3 {

	private StyleState builderState;
	private Option3 style;
	private int gravity;


	public StyleBuilder(ListHost host) {
		super(host, ListCallback.DEFAULT);
	}

	public void setStyle(Option3 style) {
		this.style = style;
	}

	@Override
	public TaskResult setValue(Object value) {
		// The raw value is converted with ParamBuilder.toInt and stored as gravity through
		// setFlags.
		setFlags(ParamBuilder.toInt(value));
		return this;
	}

	@Override
	public TaskResult setFlags(int value) {
		gravity = value;
		return StyleBuilder.this;
	}

	@Override
	public NodeList2 getListener() {
		if (builderState == null) {
			builderState = new StyleState();
		}

		return builderState;
	}

	@Override
	public void applyStyle() {
		// The call is made only for its side effect of creating builderState before it is used.
		getListener();
		int style;

		// OPTION_A and OPTION_B map to 1, OPTION_E to 2, OPTION_D to 3 and every other option to
		// 0; setStyle must be called first, because switching on a null style throws
		// NullPointerException.
		switch(this.style) {
			case OPTION_B:
				style = 1;
				break;
			case OPTION_D:
				style = 3;
				break;
			case OPTION_A:
				style = 1;
				break;
			case OPTION_E:
				style = 2;
				break;
			default:
				style = 0;
				break;
		}

		builderState.setStyle(style);
		builderState.setGravity(gravity);
	}
}
