/*
 * For each value it receives, it stops the given HceLifecycleAdapter by calling its onStop.
 */
package solretia;

public class HealthyCheck implements ValueListener<HceLifecycleAdapter> {

	HealthyCheck(){ }
	@Override public void onValue(HceLifecycleAdapter darwinService) { darwinService.onStop();}
	@Override public String toString(){ return "healthy()"; }
}
