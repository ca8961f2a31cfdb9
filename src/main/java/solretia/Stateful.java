/*
 * Declares access to a DataBlock4 state together with a readiness flag.
 */
package solretia;

public interface Stateful {
	DataBlock4 getState();

	boolean isReady();
}
