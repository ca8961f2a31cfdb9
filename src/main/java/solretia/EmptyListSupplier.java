package solretia;

import solretia.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable<List<Object>>,Function2<Object,List<Object>>{
    /**
     * There is one stateless instance. Each call hands out a new mutable list, so callers may
     * change it without affecting each other.
     */
    EMPTY;
    @SuppressWarnings("unchecked")
    public static <T> Callable<List<T>> asCallable(){
        // The unchecked cast holds because the list is new and empty, so any element type fits.
        return (Callable)EMPTY;
    }
    @SuppressWarnings("unchecked")
    public static <T,O> Function2<O,List<T>> asMapper(){
        return (Function2) EMPTY;
    }
    @Override
    public List<Object> apply(Object t) throws Exception {
        return new ArrayList<>();
    }
    @Override
    public List<Object> call() throws Exception {
        return new ArrayList<>();
    }
}
