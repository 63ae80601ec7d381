/*
 * Creates barcode scanner clients by taking the BarcodeScannerFactory from the ContextBoundHandler
 * singleton and passing it the options.
 */
package app.barcode;

import app.common.Preconditions;

import app.context.ContextBoundHandler;

import app.geometry.BarcodeScannerFactory;

public abstract class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions barcodeScannerOptions) {
        // The options are checked for null before the factory lookup.
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return ((BarcodeScannerFactory) ContextBoundHandler.getInstance().get(BarcodeScannerFactory.class)).create(barcodeScannerOptions);
    }
}
