package solretia;


import java.util.concurrent.Callable;

public class CallableTask implements Callable {
    final CallCombiner source;
    final Extractor name;


    CallableTask(CallCombiner source, Extractor name) {
        this.source = source;
        this.name = name;
    }

    @Override
    @ParametricNullness
    public Object call() throws Exception {
        return new ExecutionScope(source.inputs)
                .runCallable(name, source.closer);
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
