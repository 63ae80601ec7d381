/*
 * getName returns the name field, which is null until set; reset calls the inherited clear.
 */
package app.remote;

public class ApiFilteredRequest extends FieldSelection {
    protected int code;
    protected String name;

    @Override
    public String getName() {
        return name;
    }

    public void reset() {
        clear();
    }
}
