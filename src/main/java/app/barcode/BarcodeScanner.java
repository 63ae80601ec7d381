/*
 * Declares a barcode scanner that turns an InputImage into a Task and is closed when its lifecycle
 * owner reaches ON_DESTROY.
 */
package app.barcode;

import app.image.InputImage;
import app.module.ModuleApi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.q_2;

import java.io.Closeable;

import tasks.Task;

public interface BarcodeScanner extends Closeable, q_2, ModuleApi {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task analyzeImage(InputImage image);
}
