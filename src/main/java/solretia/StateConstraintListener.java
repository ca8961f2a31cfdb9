package solretia;

/** callable events based on constraint and state **/
public abstract class StateConstraintListener {
	/**
	 * Both hooks are empty, so subclasses override only the events they need.
	 */
	public void onConstraintEnter(int state, int flag) {
	}

	public void onConstraintExit(int state, int flag) {
	}
}
