package solretia;

import com.google.common.cache.RemovalNotification;


/**
 * 監聽器接口，用於接收快取刪除事件。
 */
@ElementTypesAreNonnullByDefault
public interface CacheRemovalListener<K, V>
{
    /**
     * 通知監聽器一條記錄已被刪除。
     */
    void onRemoval( RemovalNotification<K, V> notification );
}
