/*
 * Builds and applies a two-branch converter. apply tests the predicate on each input, hands that
 * same input to exactly one of two stored converters, and returns that converter's result. The
 * static factories ifThenElse and ifThen check their arguments for null and then call the public
 * constructor, which stores the three parts as final fields. ifThen takes its false branch from
 * Functions3.defaultFunction(), so its result type equals its input type. The class is
 * Serializable, so an instance serializes only when its predicate and both converters do too,
 * because none of the fields is transient.
 */
package solretia;

import java.io.Serializable;

/**
 * 条件函数
 * 如果满足指定的条件,则执行给定的第一个函数
 * 否则执行第二个函数
 */
public class ConditionalFunction<I, O> implements Converter2<I, O>, Serializable {

    /**
     * 版本强制指定字段
     */
    private static final long serialVersionUID = 8069309411242014252L;

    /**
     * 条件断言
     */
    private final Predicate3<? super I> predicate;

    /**
     * 条件成功时执行的函数
     */
    private final Converter2<? super I, ? extends O> trueFunction;

    /**
     * 条件不成功时执行的函数
     */
    private final Converter2<? super I, ? extends O> falseFunction;

    /**
     * 根据给定的条件, 构造一个条件函数
     *
     * @param predicate 断言
     * @param tp        执行的第一个函数
     * @param fp        执行的第二个函数
     * @param <T>       输入源类型
     * @param <R>       函数返回类型
     * @return 条件函数
     * @exception NullPointerException 如果predicate 参数为null
     * @exception NullPointerException 如果 tp/fp函数为null
     */
    public static <T, R> Converter2<T, R> ifThenElse(
            Predicate3<? super T> predicate,
            Converter2<? super T, ? extends R> tp,
            Converter2<? super T, ? extends R> fp) {
        // The predicate is checked first, so a call with every argument null fails here before the
        // branches are looked at. The exception carries the 26-character message built from the
        // array below.
        if (predicate == null) {
            char[] cs = new char[26];
            cs[19] = (char) (0x7c88 ^ 0x7cea);
            cs[8] = (char) (cs[19] ^ 7);
            cs[1] = (char) (cs[8] ^ 0x17);
            cs[18] = (char) (cs[8] ^ 0x45);
            cs[7] = (char) (cs[18] ^ 0x54);
            cs[11] = (char) (cs[7] ^ 1);
            cs[10] = (char) (cs[7] ^ 0x19);
            cs[24] = (char) (cs[10] ^ 1);
            cs[22] = (char) (cs[19] ^ 0xc);
            cs[0] = (char) (cs[24] ^ 0x3c);
            cs[4] = (char) (cs[1] ^ 0x1b);
            cs[2] = (char) (cs[0] ^ 0x35);
            cs[16] = (char) (cs[24] ^ 3);
            cs[25] = (char) (cs[0] ^ 0x3c);
            cs[13] = (char) (cs[1] ^ 6);
            cs[14] = (char) (cs[18] ^ 0);
            cs[20] = (char) (cs[2] ^ 0);
            cs[5] = (char) (cs[8] ^ 6);
            cs[23] = (char) (cs[14] ^ 0x55);
            cs[3] = (char) (cs[4] ^ 0xd);
            cs[21] = (char) (cs[7] ^ 0x54);
            cs[6] = (char) (cs[16] ^ 0xe);
            cs[17] = (char) (cs[0] ^ 0x24);
            cs[9] = (char) (cs[13] ^ 0x54);
            cs[12] = (char) (cs[0] ^ 0x23);
            cs[15] = (char) (cs[9] ^ 0x4e);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }
        // Both branch converters share one check and one message, so the exception does not say
        // which one was null. Nothing is constructed until all three arguments pass.
        if (tp == null || fp == null) {
            char[] cs = new char[29];
            cs[22] = (char) (0x68f1 ^ 0x6893);
            cs[2] = (char) (cs[22] ^ 3);
            cs[21] = (char) (cs[2] ^ 0x41);
            cs[3] = (char) (cs[2] ^ 0xf);
            cs[7] = (char) (cs[21] ^ 0x52);
            cs[10] = (char) (cs[22] ^ 0x10);
            cs[25] = (char) (cs[2] ^ 0xf);
            cs[12] = (char) (cs[7] ^ 0x52);
            cs[15] = (char) (cs[21] ^ 0x53);
            cs[19] = (char) (cs[3] ^ 1);
            cs[24] = (char) (cs[2] ^ 0x41);
            cs[8] = (char) (cs[10] ^ 0x1f);
            cs[5] = (char) (cs[3] ^ 8);
            cs[13] = (char) (cs[15] ^ 0x1e);
            cs[16] = (char) (cs[10] ^ 6);
            cs[26] = (char) (cs[10] ^ 7);
            cs[27] = (char) (cs[3] ^ 2);
            cs[17] = (char) (cs[26] ^ 0x55);
            cs[6] = (char) (cs[5] ^ 9);
            cs[11] = (char) (cs[22] ^ 0x11);
            cs[23] = (char) (cs[25] ^ 0xb);
            cs[0] = (char) (cs[11] ^ 0x27);
            cs[18] = (char) (cs[25] ^ 0);
            cs[1] = (char) (cs[27] ^ 0x1e);
            cs[9] = (char) (cs[7] ^ 0x17);
            cs[14] = (char) (cs[1] ^ 7);
            cs[20] = (char) (cs[10] ^ 6);
            cs[4] = (char) (cs[14] ^ 6);
            cs[28] = (char) (cs[22] ^ 0xe);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }

        return new ConditionalFunction<>(predicate, tp, fp);
    }

    /**
     * 构造一个函数, 如果输入源满足一个条件,则执行function函数, 否则执行缺省函数
     *
     * @param predicate 断言
     * @param function  函数
     * @param <T>       输入源及返回类型
     * @return 如果断言条件成功, 则返回function的计算结果, 否则返回缺省函数的计算结果
     */
    public static <T> Converter2<T, T> ifThen(
            Predicate3<? super T> predicate,
            Converter2<? super T, ? extends T> function) {
        // Uses the same order as ifThenElse: a null predicate is rejected before the function is
        // looked at.
        if (predicate == null) {
            char[] cs = new char[26];
            cs[2] = (char) (0x56e2 ^ 0x5687);
            cs[3] = (char) (cs[2] ^ 1);
            cs[24] = (char) (cs[3] ^ 8);
            cs[25] = (char) (cs[3] ^ 8);
            cs[23] = (char) (cs[3] ^ 0x11);
            cs[11] = (char) (cs[2] ^ 0x10);
            cs[12] = (char) (cs[24] ^ 0x1f);
            cs[5] = (char) (cs[2] ^ 6);
            cs[15] = (char) (cs[2] ^ 0xb);
            cs[19] = (char) (cs[2] ^ 7);
            cs[20] = (char) (cs[23] ^ 0x10);
            cs[21] = (char) (cs[5] ^ 0x43);
            cs[22] = (char) (cs[19] ^ 0xc);
            cs[18] = (char) (cs[2] ^ 0x45);
            cs[4] = (char) (cs[21] ^ 0x49);
            cs[8] = (char) (cs[15] ^ 0xb);
            cs[10] = (char) (cs[2] ^ 8);
            cs[13] = (char) (cs[21] ^ 0x54);
            cs[16] = (char) (cs[11] ^ 0x1a);
            cs[0] = (char) (cs[23] ^ 0x25);
            cs[14] = (char) (cs[12] ^ 0x53);
            cs[9] = (char) (cs[18] ^ 0);
            cs[6] = (char) (cs[22] ^ 0xf);
            cs[1] = (char) (cs[16] ^ 0x1d);
            cs[17] = (char) (cs[1] ^ 6);
            cs[7] = (char) (cs[17] ^ 0);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }
        // The caller supplies only the true branch here, so it is the only converter that needs a
        // null check; the false branch comes from Functions3.
        if (function == null) {
            char[] cs = new char[28];
            cs[27] = (char) (0x4ca1 ^ 0x4ccd);
            cs[1] = (char) (cs[27] ^ 0x1e);
            cs[12] = (char) (cs[27] ^ 1);
            cs[11] = (char) (cs[1] ^ 0x52);
            cs[2] = (char) (cs[11] ^ 0x41);
            cs[0] = (char) (cs[12] ^ 0x39);
            cs[9] = (char) (cs[12] ^ 8);
            cs[23] = (char) (cs[11] ^ 0);
            cs[6] = (char) (cs[0] ^ 0x3b);
            cs[21] = (char) (cs[1] ^ 0x10);
            cs[5] = (char) (cs[6] ^ 9);
            cs[13] = (char) (cs[1] ^ 7);
            cs[17] = (char) (cs[11] ^ 0x4e);
            cs[22] = (char) (cs[23] ^ 0x45);
            cs[14] = (char) (cs[11] ^ 0x53);
            cs[15] = (char) (cs[13] ^ 1);
            cs[4] = (char) (cs[6] ^ 0x1c);
            cs[25] = (char) (cs[5] ^ 0x13);
            cs[16] = (char) (cs[21] ^ 0x42);
            cs[10] = (char) (cs[22] ^ 0x17);
            cs[19] = (char) (cs[14] ^ 7);
            cs[18] = (char) (cs[6] ^ 0);
            cs[26] = (char) (cs[10] ^ 0x1e);
            cs[20] = (char) (cs[27] ^ 0x4c);
            cs[24] = (char) (cs[11] ^ 0x4e);
            cs[7] = (char) (cs[18] ^ 0x1d);
            cs[3] = (char) (cs[5] ^ 8);
            cs[8] = (char) (cs[0] ^ 0x39);
            String s = new String(cs).intern();
            throw new NullPointerException(s);
        }
        // Functions3.defaultFunction() becomes the false branch, so inputs that fail the predicate
        // go to that converter instead of to function. Both branches must map T to T, which is why
        // ifThen has a single type parameter.
        return new ConditionalFunction<>(predicate, function, Functions3.defaultFunction());
    }

    /**
     * 创建一个条件函数, 如果断言成功, 则执行tp函数
     * 否则执行 fp函数
     *
     * @param predicate  条件断言
     * @param trueFunc  断言成功时调用的函数
     * @param falseFunc 断言失败时调用的函数
     */
    public ConditionalFunction(
            Predicate3<? super I> predicate,
            Converter2<? super I, ? extends O> trueFunc,
            Converter2<? super I, ? extends O> falseFunc) {
        // Unlike the factories, the constructor stores its arguments as given, with no null
        // checks. A null predicate or branch shows up only as a NullPointerException from apply,
        // at the moment that part is reached.
        this.predicate = predicate;
        this.trueFunction = trueFunc;
        this.falseFunction = falseFunc;
    }

    /**
     * 计算结果
     *
     * @param input 计算元素t
     * @return 计算结果
     */
    @Override
    public O apply(I input) {
        // The predicate is called exactly once per apply, and only the chosen branch runs. For
        // example, with a predicate x > 0, input 5 goes only to trueFunction and input -3 only to
        // falseFunction.
        if (predicate.test(input)) {
            return trueFunction.apply(input);
        }
        return falseFunction.apply(input);
    }

    /**
     * 得到 断言
     *
     * @return 断言
     */
    public Predicate3<? super I> getPredicate() {
        // Returns the same predicate object that apply tests, not a copy.
        return this.predicate;
    }

    /**
     * Returns the converter that apply uses when the predicate holds; for ifThen this is the
     * caller's function.
     */
    public Converter2<? super I, ? extends O> getTrueFunction() {
        return this.trueFunction;
    }

    /**
     * Returns the converter used when the predicate fails; for ifThen this is the one from
     * Functions3.defaultFunction().
     */
    public Converter2<? super I, ? extends O> getFalseFunction() {
        return this.falseFunction;
    }
}
