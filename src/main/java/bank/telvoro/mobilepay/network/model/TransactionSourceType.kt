/*
 * Maps each transaction source type to an icon drawable and a name string resource for showing a
 * transaction. Both getters are exhaustive when expressions, so a new constant will not compile
 * until both map it.
 */
package bank.telvoro.mobilepay.network.model

import solretia.R
enum class TransactionSourceType {

    ATM_ANY,

    POS_CARD,

    POS_TOKEN,

    MPI_CARD_TOKEN,

    MPI_OTT,

    UNKNOWN,

    SDK_INTERACTION_ATM;

    val drawable: Int
        get() = when (this) {
            // SDK_INTERACTION_ATM shares the ATM icon. POS_CARD and UNKNOWN both fall back to the
            // card icon.
            SDK_INTERACTION_ATM,
            ATM_ANY -> R.drawable.ra_crop_sdk_transaction_atm_normal
            POS_TOKEN -> R.drawable.ra_crop_sdk_transaction_nfc_normal
            MPI_CARD_TOKEN,
            MPI_OTT,
            -> R.drawable.ra_crop_sdk_transaction_mpi_normal
            POS_CARD,
            UNKNOWN,
            -> R.drawable.ra_crop_sdk_transaction_card_normal
        }

    val typeName: Int
        get() = when (this) {
            SDK_INTERACTION_ATM,
            ATM_ANY,
            -> R.string.ra_crop_atm_operation_name

            POS_TOKEN -> R.string.ra_crop_nfc_payment_operation_name
            // MPI_CARD_TOKEN and MPI_OTT share one icon but get separate name strings.
            MPI_CARD_TOKEN -> R.string.ra_crop_mpi_payment_operation_name

            MPI_OTT -> R.string.ra_crop_ott_operation_name

            POS_CARD,
            UNKNOWN,
            -> R.string.ra_crop_common_payment_operation_name
        }
}
