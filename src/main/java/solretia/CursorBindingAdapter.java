package solretia;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 把游标中的列绑定到TextView或ImageView上的便捷适配器
 *
 */
public class CursorBindingAdapter extends LayoutCursorAdapter {

    /**
     * 在layout xml布局中, 和cursor绑定的id列表
     */
    protected int[] toViews;

    /**
     * 和cursor列名绑定的字符串, 该数据列表对应了 toViews里的各个id
     */
    String[] fromColumns;

    /**
     * 用来处理数据的viewBinder
     */
    private CursorViewBinder viewBinder;

    /**
     * 用于转换为字符串的列下标, 不进行转换时为-1
     */
    private int stringConversionColumn = -1;

    /**
     * 用来进行数据转化的函数
     */
    private CursorStringConverter cursorToStringConverter;

    /**
     * 需要查询的各个列的下标
     */
    protected int[] columnIndices;

    /**
     * 构造函数, 可以指定适配器的行为标志
     *
     * @param context    上下文
     * @param layout     列表项布局的资源id
     * @param c          数据库游标, 可以为null
     * @param from       要绑定到界面的列名
     * @param to         显示from中各列的View控件id
     * @param flags      适配器行为标志
     */
    public CursorBindingAdapter(
            Context context,
            int layout,
            Cursor c,
            String[] from,
            int[] to,
            int flags) {
        super(context, layout, c, flags);
        this.toViews = to;
        this.fromColumns = from;
        findColumns(c, from);
    }


    /**
     * 构造函数
     *
     * @param context 上下文
     * @param layout  列表项布局的资源id
     * @param c       数据库游标, 可以为null
     * @param from    要绑定到界面的列名
     * @param to      显示from中各列的View控件id
     * @deprecated 请使用带flags参数的构造函数
     */
    @Deprecated
    public CursorBindingAdapter(
            Context context,
            int layout,
            Cursor c,
            String[] from,
            int[] to) {
        super(context, layout, c);
        this.toViews = to;
        this.fromColumns = from;
        findColumns(c, from);
    }

    /**
     * 绑定视图到对应的View控件上
     */
    @Override
    public void bindView(
            View view,
            Context context,
            Cursor cursor) {
        final CursorViewBinder binder = this.viewBinder;

        final int count = toViews.length;
        final int[] children = toViews;
        final int[] columnIndices = this.columnIndices;

        for (int i = 0; i < count; i++) {
            // 查找对应的View控件Id
            final View v = view.findViewById(children[i]);
            if (v != null) {
                boolean bound = false;
                // 如果有数据处理器, 则首先应用到对应的View控件上
                if (binder != null) {
                    bound = binder.setViewValue(v, cursor, columnIndices[i]);
                }

                if (!bound) {
                    // 数据处理器未处理时, 直接获取原始数据
                    String text = cursor.getString(columnIndices[i]);
                    if (text == null) {
                        text = "";
                    }

                    if (v instanceof TextView) {
                        setViewText((TextView) v, text);
                    } else if (v instanceof ImageView) {
                        setViewImage((ImageView) v, text);
                    } else {
                        // 本数据适配器只处理TextView 和ImageView
                        throw new IllegalStateException(v.getClass().getName() + " is not a " +
                                " view that can be bounds by this SimpleCursorAdapter");
                    }
                }
            }
        }
    }

    /**
     * 返回视图的绑定适配器
     *
     * @return 绑定适配器
     * @see #setViewBinder(CursorViewBinder)
     */
    public CursorViewBinder getViewBinder() {
        return this.viewBinder;
    }

    /**
     * 设置数据绑定适配器对象
     *
     * @param viewBinder 要绑定的视图适配器
     * @see #getViewBinder()
     */
    public void setViewBinder(
            CursorViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * 将字符串显示到ImageView上
     * 如果字符串是资源id则显示该资源,
     * 否则将这个字符串按照一个URI去解析
     *
     * @param v     要显示的视图
     * @param value 要携带的数据
     */
    public void setViewImage(
            ImageView v,
            String value) {

        try {
            v.setImageResource(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            v.setImageURI(Uri.parse(value));
        }
    }

    /**
     * 设置文字至TextView
     *
     * @param v     要设置文字的TextView
     * @param value 要设置的文字内容
     */
    public void setViewText(
            TextView v,
            String value) {

        v.setText(value);
    }

    /**
     * 获取字符串转换的列
     *
     * @return 字符串转换的列下标, 不做转换时返回-1
     */
    public int getStringConversionColumn() {
        return stringConversionColumn;
    }

    /**
     * 设置字符串转换的列
     *
     * @param stringConversionColumn 字符串转换列下标, 不做转换时传-1
     */
    public void setStringConversionColumn(
            int stringConversionColumn) {
        this.stringConversionColumn = stringConversionColumn;
    }

    public CursorStringConverter getCursorToStringConverter() {
        return cursorToStringConverter;
    }

    public void setCursorToStringConverter(
            CursorStringConverter cursorToStringConverter) {
        this.cursorToStringConverter = cursorToStringConverter;
    }

    /**
     * 返回由特定的游标对象所代表的字符串内容
     *
     * @param cursor the cursor to convert to a CharSequence
     * @return a CharSequence representing the content of the Cursor
     */
    @Override
    public CharSequence convertToString(
            Cursor cursor) {
        final CursorStringConverter converter = cursorToStringConverter;
        if (converter != null)
            // 如果存在字符串转换, 则直接使用转换函数进行数据转换
            return converter.convert(cursor);

        final int stringColumnIndex = stringConversionColumn;
        if (stringColumnIndex > -1)
            // 如果在查询结果中存在转换列
            return cursor.getString(stringColumnIndex);

        // 将输入源转换为字符串
        return super.convertToString(cursor);
    }

    /**
     * 查找指定的列下标
     *
     * @param cursor 输入
     * @param from   列名
     */
    private void findColumns(
            Cursor cursor,
            String[] from) {
        if (cursor != null) {
            int i;
            int count = from.length;
            if (columnIndices == null || columnIndices.length != count)
                columnIndices = new int[count];

            for (i = 0; i < count; i++) {
                columnIndices[i] = cursor.getColumnIndexOrThrow(from[i]);
            }
        } else {
            columnIndices = null;
        }
    }

    /**
     * 使用一个新的游标对象进行交换, 并重新查找列下标
     *
     * @param cursor 输入的值
     */
    @Override
    public Cursor swapCursor(
            Cursor cursor) {
        // 更新游标, 重新查找输入的每一列
        findColumns(cursor, fromColumns);
        return super.swapCursor(cursor);
    }

    /**
     * 更新输入的每一列
     *
     * @param cursor 输入游标
     * @param from   谁要转换
     * @param to     转换到谁
     */
    public void updateMapping(
            Cursor cursor,
            String[] from,
            int[] to) {
        fromColumns = from;
        toViews = to;
        findColumns(cursor, from);
        super.changeCursor(cursor);
    }
}
