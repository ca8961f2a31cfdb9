package bank.telvoro.mobilepay.service.session;

/**
 * Level of an active session; SessionService uses null to mean no active session.
 */
public enum SessionLevel {

    /**
     * Low session level.
     */
    LOW,

    /**
     * Medium session level.
     */
    MEDIUM
}
