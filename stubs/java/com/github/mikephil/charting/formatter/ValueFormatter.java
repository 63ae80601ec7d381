// Stand-in for MPAndroidChart (no registry serves it): turns a bar's value into the label drawn above it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
