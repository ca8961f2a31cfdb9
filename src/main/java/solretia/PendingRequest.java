package solretia;

/**
 * Listener that RpcWalletComponent.setListener registers; complete is called with the wallet once
 * the wallet's session is ready, after the wallet delegate got its listener.
 */
public interface PendingRequest {

    void complete(WalletFacade wallet);
}
