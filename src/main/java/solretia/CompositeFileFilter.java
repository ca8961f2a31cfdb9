package solretia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * 组合一个或者多个文件过滤器的类
 * <p>
 * 该类接受一个或者多个{@link IOFileFilter}的类,
 * 并全部执行它们的 {@link IOFileFilter#accept(java.io.File)} 和
 * {@link IOFileFilter#accept(java.io.File, String)}方法,
 * 它存在的的目的是创建一组匹配的文件过滤器, 从而能顺序的执行,
 * 之间以and进行相互连接
 *
 */
public class CompositeFileFilter extends AbstractFileFilter implements ItemContainer, Serializable {

    private static final long serialVersionUID = 7215974688563965257L;

    /**
     * 组合的文件过滤器列表
     */
    private final List<IOFileFilter> filters;

    /**
     * 组合类
     */
    public CompositeFileFilter() {
        this.filters = new ArrayList<IOFileFilter>();
    }

    /**
     * 构造函数, 需要提供一个或者多个过滤器
     *
     * @param filters 过滤组合集合
     */
    public CompositeFileFilter(
            List<IOFileFilter> filters) {
        if (filters == null) {
            this.filters = new ArrayList<IOFileFilter>();
        } else {
            this.filters = new ArrayList<IOFileFilter>(filters);
        }
    }

    /**
     * 默认的构造函数需要两个文件过滤处理器
     *
     * @param filter1 第一个文件过滤器
     * @param filter2 第二个文件过滤器
     */
    public CompositeFileFilter(
            IOFileFilter filter1,
            IOFileFilter filter2) {
        if (filter1 == null || filter2 == null) {
            char[] cs = new char[28];
            cs[23] = (char) (0x1c57 ^ 0x1c77);
            cs[8] = (char) (cs[23] ^ 0x45);
            cs[27] = (char) (cs[23] ^ 0x4c);
            cs[24] = (char) (cs[23] ^ 0x4e);
            cs[14] = (char) (cs[8] ^ 0x16);
            cs[4] = (char) (cs[14] ^ 0x15);
            cs[21] = (char) (cs[14] ^ 0x11);
            cs[16] = (char) (cs[24] ^ 0x4e);
            cs[6] = (char) (cs[14] ^ 0x1f);
            cs[22] = (char) (cs[23] ^ 0x45);
            cs[2] = (char) (cs[4] ^ 3);
            cs[10] = (char) (cs[27] ^ 0x1f);
            cs[9] = (char) (cs[16] ^ 0x52);
            cs[3] = (char) (cs[6] ^ 0x4c);
            cs[25] = (char) (cs[14] ^ 6);
            cs[13] = (char) (cs[27] ^ 0x19);
            cs[20] = (char) (cs[9] ^ 0x52);
            cs[1] = (char) (cs[10] ^ 0x1b);
            cs[15] = (char) (cs[13] ^ 1);
            cs[7] = (char) (cs[15] ^ 0);
            cs[17] = (char) (cs[8] ^ 0xb);
            cs[18] = (char) (cs[25] ^ 0x1a);
            cs[19] = (char) (cs[27] ^ 0x18);
            cs[26] = (char) (cs[21] ^ 0xe);
            cs[11] = (char) (cs[21] ^ 0x42);
            cs[12] = (char) (cs[15] ^ 0x19);
            cs[5] = (char) (cs[27] ^ 5);
            cs[0] = (char) (cs[25] ^ 0x21);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
        this.filters = new ArrayList<IOFileFilter>(2);
        addItem(filter1);
        addItem(filter2);
    }

    /**
     * Adds the file filter.
     * <p>
     * If this composite already contains the specified filter, the filter
     * is added again.
     *
     * @param filter the filter to add
     */
    @Override
    public void addItem(
            IOFileFilter filter) {
        this.filters.add(filter);
    }

    /**
     * 返回组合的文件过滤集合
     *
     * @return 组合的列表, 该列表是不可修改的
     */
    @Override
    public List<IOFileFilter> getItems() {
        return Collections.unmodifiableList(this.filters);
    }

    /**
     * 从组合中移除第一个与给定过滤器相等的过滤器
     *
     * @param filter the filter to be removed
     * @return true if the filter was present
     */
    @Override
    public boolean removeItem(
            IOFileFilter filter) {
        return this.filters.remove(filter);
    }

    /**
     * Sets the file filters, replacing any previous filters.
     *
     * @param filters the filters to use, not null
     */
    @Override
    public void setItems(
            List<IOFileFilter> filters) {
        this.filters.clear();
        this.filters.addAll(filters);
    }

    /**
     * 检查指定的文件是否能通过了过滤器的过滤
     * <p>
     * false会在任何一个子集合为false的情况下返回
     * <p>
     * 不提供任何子集合时, 返回false
     *
     * @param file the File to check
     * @return true if this file matches all of the filters
     */
    @Override
    public boolean accept(
            File file) {
        if (this.filters.isEmpty()) {
            return false;
        }
        for (IOFileFilter filter : this.filters) {
            if (filter.accept(file) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks to see if the File is apt, with the help of File and the
     * name of the File.
     *
     * @param dir  the directory containing the file
     * @param name the name of the file
     * @return true if this file matches all of the filters
     */
    @Override
    public boolean accept(
            File dir, String name) {
        if (this.filters.isEmpty()) {
            return false;
        }
        for (IOFileFilter filter : this.filters) {
            if (filter.accept(dir, name) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * 返回组合的可显示的字符串格式
     *
     * @return String consisting of the name of the class followed
     * by a list of the contained file filters
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        char[] cs = {(char) (0xffff848c ^ 0xffff84a4)};
        buffer.append(new String(cs).intern());
        if (this.filters != null) {
            for (int i = 0; i < this.filters.size(); i++) {
                if (i > 0) {
                    char[] cs1 = {(char) (0xffffe90b ^ 0xffffe927)};
                    buffer.append(new String(cs1).intern());
                }
                final Object filter = this.filters.get(i);
                String s;
                if (filter == null) {
                    char[] cs1 = new char[4];
                    cs1[0] = (char) (0x7a3 ^ 0x7cd);
                    cs1[2] = (char) (cs1[0] ^ 2);
                    cs1[1] = (char) (cs1[2] ^ 0x19);
                    cs1[3] = (char) (cs1[0] ^ 2);
                    s = new String(cs1).intern();
                } else {
                    s = filter.toString();
                }
                buffer.append(s);
            }
        }
        char[] cs1 = {(char) (0xffff873c ^ 0xffff8715)};
        return buffer.append(new String(cs1).intern()).toString();
    }

}
