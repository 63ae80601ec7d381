/*
 * A field selection with a type code; initialize calls the inherited clear, and setEnabled calls
 * setAll and returns this.
 */
package app.remote;

public class ApiEntity extends FieldSelection {
    protected int typeCode;

    public void initialize() {
        clear();
    }

    public ApiEntity setEnabled(boolean enabled) {
        setAll(enabled);
        return this;
    }
}
