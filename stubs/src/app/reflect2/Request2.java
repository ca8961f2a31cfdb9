package app.reflect2;

/**
 * Stand-in for the wallet SDK's request a group of stored items describes itself for (codec9.ItemGroup's
 * createDescriptor), which is not in the tree. Its callers only pass it on.
 */
public class Request2 {
}
