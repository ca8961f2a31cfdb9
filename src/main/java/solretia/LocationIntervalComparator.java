/*
 * Orders RequestLocationUpdatesRequest objects by the ascending interval of their location
 * request, and equal intervals compare as 0.
 */
package solretia;

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.Comparator;

public class LocationIntervalComparator implements Comparator { 
	@Override
	public int compare(Object lhs, Object rhs) {
		// This is a raw Comparator, so an argument of any other type fails here with
		// ClassCastException.
		RequestLocationUpdatesRequest lhsRequest = (RequestLocationUpdatesRequest) lhs; 
		RequestLocationUpdatesRequest rhsRequest = (RequestLocationUpdatesRequest) rhs;
		
		if (lhsRequest.getLocationRequest().getInterval() > rhsRequest.getLocationRequest().getInterval()) {
			return 1;
		}
		if (lhsRequest.getLocationRequest().getInterval() < rhsRequest.getLocationRequest().getInterval()) {
			return -1;
		}
		return 0;
	}

	/**
	 * The owner argument is accepted and not kept.
	 */
	LocationIntervalComparator(TaskOwner owner) {
	}
	
}
