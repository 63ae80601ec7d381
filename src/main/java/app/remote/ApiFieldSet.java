/*
 * Adds a type code and exposes the inherited selectedFields set as included.
 */
package app.remote;

import java.util.Set;

public class ApiFieldSet extends FieldSelection {
    protected int typeCode;
    protected final Set<String> included = selectedFields;
}
