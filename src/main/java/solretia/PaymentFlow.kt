package solretia

/**
 * A wallet screen that runs a payment: when the wallet becomes ready while such a screen is ready
 * (RpcWalletComponent.finishWalletUpdate), the screen opens the payment authentication instead of taking the wallet.
 */
interface PaymentFlow
