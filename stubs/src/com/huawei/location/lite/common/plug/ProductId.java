package com.huawei.location.lite.common.plug;

/**
 * Stand-in for the location SDK's ProductId (not served): the table of location products, one
 * Integer field per product with its plugins' class names in a ProductPlugPath annotation. The
 * location plugins are Huawei's and not part of this app, so the table has no products.
 */
public final class ProductId {
    private ProductId() {
    }
}
