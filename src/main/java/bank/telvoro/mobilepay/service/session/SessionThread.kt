package bank.telvoro.mobilepay.service.session

/**
 * Аннотация, определяющая, что код должен быть выполнен в сеансовом потоке
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class SessionThread
