/*
 * Sets its node type to horizontal or vertical from the helper's class. resolve accepts only the
 * first value, and later calls return early. resolved is set before dependents are notified, so a
 * nested resolve call from a dependent returns at once.
 */
package solretia;

public class ObservableSubject extends ViewEvent {

		public int depth;

		public ObservableSubject(BaseConstraintHelper l) {
			super(l);
			if (l instanceof HorizontalConstraintHelper) {
				type = NodeType.HORIZONTAL_DIMENSION;
			} else {
				type = NodeType.VERTICAL_DIMENSION;
			}
	 
		}
	 
		@Override
		public void resolve(int newState) {
	 
			if (resolved)
				return; 
			resolved = true; 
	 
			value = newState;
	 
			for (Dependent observer : dependents)
				observer.update(observer);
		}

	}
