package app.session8;

// What a PanelFactory decides for a display request, written from its caller (auth2.WalletProvider).
public enum Decision {
    DEFAULT
}
