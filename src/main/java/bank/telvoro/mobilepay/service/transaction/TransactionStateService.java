/*
 * Tracks the stage of one payment, the customer-credential state and the transaction being
 * processed, for the other services to query. updateStep records the stage and resets or replaces
 * the stored data depending on which stage was entered. updateCredentialAuthState pairs COMPLETED
 * with VERIFIED or CONFIRMED, and whichever of the pair arrives second resets the state to NONE.
 * setState writes any value without these rules.
 */
package bank.telvoro.mobilepay.service.transaction;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.EntryKey;
import solretia.LedgerEntryView;
import solretia.Logger8;
import solretia.Stage6;
import solretia.StringTable;
import solretia.TransactionStatus2;

public class TransactionStateService implements IService {

    private Stage6 currentStep = Stage6.FIRST; // current step of the payment process
    private TransactionStatus2 credentialAuthState = TransactionStatus2.NONE;
    private EntryKey usedAuthMethodType = EntryKey.NONE;
    private LedgerEntryView currentTransaction = null;

    public void updateStep(final Stage6 step, final LedgerEntryView currentlyProcessingTransaction) {
        Logger8.debug(StringTable.get(1700) + step.name());
        currentStep = step;

        // The first non-null transaction seen is kept. Later stages only replace it through the
        // THIRD branch, and only the SIXTH stage or a COMPLETED credential state clears it.
        if (currentTransaction == null && currentlyProcessingTransaction != null) {
            currentTransaction = currentlyProcessingTransaction;
        }

        switch (currentStep) {
            case THIRD: {
                // A null transaction, or one whose amount differs from the stored one, replaces
                // the stored one and sets the state to PENDING; for example, stored 10.00 and new
                // 12.50. When nothing was stored, the check above has just stored this same
                // transaction, so the amounts match and the state stays unchanged.
                if (currentlyProcessingTransaction == null || !currentTransaction.getAmount().equals(currentlyProcessingTransaction.getAmount())) {
                    currentTransaction = currentlyProcessingTransaction;
                    credentialAuthState = TransactionStatus2.PENDING;
                }
                break;
            }
            case FIRST: {
                updateCredentialAuthState(TransactionStatus2.NONE);
                setUsedAuthMethodType(EntryKey.NONE);
                break;
            }
            case SIXTH: {
                currentTransaction = null;
                break;
            }
        }
    }

    public void setUsedAuthMethodType(final EntryKey usedAuthMethodType) {
        this.usedAuthMethodType = usedAuthMethodType;
    }

    public EntryKey getUsedAuthMethodType() {
        return usedAuthMethodType;
    }

    public void updateCredentialAuthState(final TransactionStatus2 credentialAuthState) {
        Logger8.debug(StringTable.get(1701) + credentialAuthState.name());
        // Values other than NONE, COMPLETED, CONFIRMED and VERIFIED, such as PENDING, match no
        // case and leave the state unchanged.
        switch (credentialAuthState) {
            case NONE: {
                this.credentialAuthState = credentialAuthState;
                break;
            }
            case COMPLETED: {
                // Example: VERIFIED then COMPLETED gives NONE, while COMPLETED arriving first is
                // kept until VERIFIED or CONFIRMED follows and resets it.
                if ((TransactionStatus2.VERIFIED == this.credentialAuthState) || (TransactionStatus2.CONFIRMED == this.credentialAuthState)) {
                    this.credentialAuthState = TransactionStatus2.NONE;
                }
                else {
                    this.credentialAuthState = TransactionStatus2.COMPLETED;
                }
                currentTransaction = null;
                break;
            }
            case CONFIRMED:
            case VERIFIED: {
                if (TransactionStatus2.COMPLETED == this.credentialAuthState) {
                    this.credentialAuthState = TransactionStatus2.NONE;
                }
                else {
                    this.credentialAuthState = credentialAuthState;
                }
                break;
            }
        }
    }

    /**
     * Sets the state as given, without the pairing rules of updateCredentialAuthState.
     */
    public void setState(final TransactionStatus2 credentialAuthState) {
        this.credentialAuthState = credentialAuthState;
    }

    public TransactionStatus2 getCredentialAuthState() {
        return credentialAuthState;
    }

    /**
     * The letter in each isStep name does not follow the Stage6 order: A tests FIRST, B SECOND, C
     * THIRD, F FOURTH and D FIFTH.
     */
    public boolean isStepB() {
        return Stage6.SECOND == currentStep;
    }

    public boolean isStepF() {
        return Stage6.FOURTH == currentStep;
    }

    public boolean isStepD() {
        return Stage6.FIFTH == currentStep;
    }

    public boolean isStepC() {
        return Stage6.THIRD == currentStep;
    }

    public boolean isStepA() {
        return Stage6.FIRST == currentStep;
    }

    public LedgerEntryView getCurrentTransaction() {
        return currentTransaction;
    }
}
