package app.factory;

import app.data2.ItemHolder2;
import app.request2.ResultCache;

public interface Creator<T extends ItemHolder2> {
    T create(ResultCache cache);
}
