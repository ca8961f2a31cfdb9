package solretia;

/** The barcode symbologies the readers and writers here handle. */
public enum BarcodeFormat {
    CODABAR,
    CODE_39,
    EAN_13,
    UPC_A
}
