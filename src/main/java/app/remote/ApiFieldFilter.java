/*
 * Renames the inherited clear as resetFields, and setAll as the chainable setWrap.
 */
package app.remote;

public class ApiFieldFilter extends FieldSelection {
    public void resetFields() {
        clear();
    }

    public ApiFieldFilter setWrap(boolean all) {
        setAll(all);
        return this;
    }
}
