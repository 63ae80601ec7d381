/*
 * getName returns requestName; selectAll passes its flag to setAll and returns this, so calls can
 * be chained.
 */
package app.remote;

public class ApiLinkRequest extends FieldSelection {
    protected int requestType;
    protected String requestName;

    @Override
    public String getName() {
        return requestName;
    }

    public ApiLinkRequest selectAll(boolean all) {
        setAll(all);
        return this;
    }
}
