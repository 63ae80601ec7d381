/*
 * Adds only resetSelection, which calls the inherited clear.
 */
package app.remote;

public class ApiFieldSelection extends FieldSelection {
    public void resetSelection() {
        clear();
    }
}
