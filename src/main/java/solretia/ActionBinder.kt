/*
 * Adds a disposable to a composite disposable; attachAndReturn also returns the same disposable so
 * calls can be chained.
 */
package solretia

fun attachAndReturn(disposable: Disposable3, compositeDisposable: CompositeDisposable): Disposable3 {
    compositeDisposable.add(disposable)
    return disposable
}

fun bind(compositeDisposable: CompositeDisposable, disposable: Disposable3) {
    compositeDisposable.add(disposable)
}
