package solretia;

import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;

/**
 * Hands a GRS lookup's answer on to the caller's callback unchanged: the address on success, the error
 * code on failure.
 */
final class QueryUrlCallbackAdapter implements IQueryUrlCallBack {
    private final IQueryUrlCallBack callBack;

    QueryUrlCallbackAdapter(IQueryUrlCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCallBackSuccess(String url) {
        callBack.onCallBackSuccess(url);
    }

    @Override
    public void onCallBackFail(int errorCode) {
        callBack.onCallBackFail(errorCode);
    }
}
