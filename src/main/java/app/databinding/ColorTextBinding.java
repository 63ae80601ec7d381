/*
 * Abstract binding exposing a card color and a label text, stored in protected fields that a
 * subclass setter fills and its binding pass reads.
 */
package app.databinding;

import android.view.View;


public abstract class ColorTextBinding extends AbstractBinding {

    protected int color;
    protected String text;

    protected ColorTextBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setColor(int color);

    public abstract void setText(String text);

}
