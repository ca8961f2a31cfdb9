/*
 * Collects a transaction id, package name, version code and tag from a location request into a
 * ReportBuilder. build then wraps that builder in a LocationReport.
 */
package solretia;

import com.huawei.hms.location.api.request.BaseLocationReq;

public class LocationRequestBuilder {
    private ReportBuilder builder  = new ReportBuilder();
    public LocationRequestBuilder withLocation(BaseLocationReq request){
        // A null request leaves the transaction id, package name and version code unset; only
        // withTag can still add data.
        if (null!=request) {
            builder.setTransactionId(request.getLocTransactionId());
            builder.setPackageName(request.getPackageName());
            // Looks up the version code by the request's package name and stores it as a string.
            builder.setVersionCode(String.valueOf(VersionUtil.getVersionCode(request.getPackageName())));
        }
        return this;
    }
    public LocationRequestBuilder withTag(String tag){
        builder.setTag(tag);
        return  this;
    }
    public LocationReport build(){
        return new LocationReport(builder);
    }
}
