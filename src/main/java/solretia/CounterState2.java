/*
 * Adds fifteen volatile long counters to CounterStateBase, so each read or write of one counter is
 * atomic and visible to other threads.
 */
package solretia;

public class CounterState2 extends CounterStateBase
{
	volatile long countC;
	volatile long countD;
	volatile long countK;
	volatile long countM;
	volatile long countP;
	volatile long countR;
	volatile long countU;
	volatile long countV;

	volatile long countB;
	volatile long countH;
	volatile long countQ;
	volatile long countS;
	volatile long countT;
	volatile long countW;
	volatile long countZ;
}
