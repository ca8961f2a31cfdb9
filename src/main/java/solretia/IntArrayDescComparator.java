/*
 * Orders int arrays descending by element 1, breaking ties descending by element 0; for example,
 * {5,2} comes before {9,1}.
 */
package solretia;

import java.util.Comparator;

public final class IntArrayDescComparator implements Comparator<int[]>{

	IntArrayDescComparator(){}

	@Override
	public int compare(int[] a,int[] b){
		int q=Integer.compare(b[1],a[1]);
		return q==0?Integer.compare(b[0],a[0]):q;
	}

}
