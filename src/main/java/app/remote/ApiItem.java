/*
 * getName returns its own name field; setEnabled passes its flag to setAll and returns this for
 * chaining.
 */
package app.remote;

public class ApiItem extends FieldSelection {
    protected int type;
    protected String name;

    @Override
    public String getName() {
        return name;
    }

    public ApiItem setEnabled(boolean enabled) {
        setAll(enabled);
        return this;
    }
}
