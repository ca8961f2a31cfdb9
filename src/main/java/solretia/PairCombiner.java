/*
 * A function that combines two strings into one.
 */
package solretia;

/** 将两个字符串合并为一个字符串的函数。
 */
public interface PairCombiner {
    String combine(String first, String second);
}
