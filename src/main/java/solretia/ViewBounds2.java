package solretia;

import android.view.View;

public class ViewBounds2 {
	// member variables represent various state fields
	public float rotation;
	public int top;
	public int bottom;
	public int right;
	public int left;
	
	/**
	 * Takes a snapshot of the view's current edges and rotation. Later layout changes are not seen
	 * until this is called again.
	 */
	public void getState(View view){
		left = view.getLeft();
		top = view.getTop();
		right = view.getRight();
		bottom = view.getBottom();
		rotation = view.getRotation();
	}
	
	// getters for translating state into other useful information
	public int getWidth() {
		// Uses the stored edges only. Rotation does not affect width or height.
		return right - left;
	}
	
	public int getHeight() {
		return bottom - top;
	}
}
