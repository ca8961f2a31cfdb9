/*
 * Groups two Handle pools and one Item5 pool, each built with 256, with a 32-slot Item5 array.
 */
package solretia;

public class CacheSet {
    ObjectPoolApi<Handle> keyCache = new ObjectPool2<>(256);
    ObjectPoolApi<Handle> valueCache = new ObjectPool2<>(256);
    ObjectPoolApi<Item5> entryCache = new ObjectPool2<>(256);
    Item5[] slots = new Item5[32];
}
