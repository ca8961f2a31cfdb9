package solretia

/**
 * Returns the same disposable that was passed in, so calls can be chained.
 */
fun attachAndReturn(disposable: Disposable3, compositeDisposable: ciA): Disposable3 {
    compositeDisposable.a(disposable)
    return disposable
}

fun bind(compositeDisposable: ciA, disposable: Disposable3) {
    compositeDisposable.a(disposable)
}
