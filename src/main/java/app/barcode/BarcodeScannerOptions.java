/*
 * Immutable options for a barcode scanner: a format bit mask, an auto-zoom flag and an executor,
 * all set once through the nested Builder. equals and hashCode take the format, the flag and the
 * executor into account.
 */
package app.barcode;

import app.common.Objects;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {
    private final boolean autoZoom;
    private final Executor executor;
    private final int format;

    BarcodeScannerOptions(int format, boolean autoZoom, Executor executor, Detector detector, DetectorParams detectorParams) {
        this.format = format;
        this.autoZoom = autoZoom;
        this.executor = executor;
    }

    /**
     * Returns the combined mask that Builder.setFormat built by OR-ing the requested formats
     * together.
     */
    public final int getFormat() {
        return this.format;
    }

    public final Detector getDetector() {
        return null;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isAutoZoom() {
        return this.autoZoom;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) obj;
        return this.format == barcodeScannerOptions.format && this.autoZoom == barcodeScannerOptions.autoZoom && Objects.equal(this.executor, barcodeScannerOptions.executor) && Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        return Objects.hashOf(this.format, Boolean.valueOf(this.autoZoom), this.executor, null);
    }

    public static class Builder {
        private boolean autoZoom;
        private Executor executor;
        /**
         * Stays 0, with no format bits set, when setFormat is never called.
         */
        private int format = 0;

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(this.format, this.autoZoom, this.executor, null, null);
        }

        /**
         * ORs each extra format into the first. For example, setFormat(1, 2, 4) gives 1, then 2|1
         * = 3, then 4|3 = 7. Repeating a bit changes nothing, and a null varargs array keeps only
         * the first format.
         */
        public Builder setFormat(int format, int... moreFormats) {
            this.format = format;
            if (moreFormats != null) {
                int index = 0;
                while (index < moreFormats.length) {
                    this.format = moreFormats[index] | this.format;
                    index++;
                }
            }
            return this;
        }
    }
}
