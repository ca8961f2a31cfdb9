/*
 * Singleton function that wraps a SourceAcceptor in a new SourceFlowable; getInstance returns
 * INSTANCE through an unchecked cast for any element type.
 */
package solretia;

import solretia.functions.Function4;

public enum FlowableWrapperFunction implements Function4<SourceAcceptor<Object>, Publisher<Object>> {
    INSTANCE;

    public static <T> Function4<SourceAcceptor<T>, Publisher<T>> getInstance() {
        return (Function4)INSTANCE;
    }

    @Override
    public Publisher<Object> apply(SourceAcceptor<Object> flowable) {
        return new SourceFlowable<Object>(flowable);
    }
}
