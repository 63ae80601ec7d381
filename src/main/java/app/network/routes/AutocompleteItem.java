/*
 * Autocomplete item model that registers four field names on construction, with fluent methods
 * that return this for chaining.
 */
package app.network.routes;

import app.remote.ApiFieldModel;

public class AutocompleteItem extends ApiFieldModel {

    {
        // The instance initializer runs after super() and before the constructor body, so type id
        // and name are set before the fields are added.
        typeId = 2043;
        typeName = "Routes\\Fields\\Autocomplete__Item";
    }

    public AutocompleteItem() {
        super();

        fields.add("field_id");
        fields.add("field_name");
        fields.add("id");
        fields.add("text");
    }

    public AutocompleteItem build() {
        // Calls the base clearFields, then returns the same instance for chaining.
        super.clearFields();

        return this;
    }

    @Override
    public AutocompleteItem setIncludeAll(boolean includeAll) {
        super.setIncludeAll(includeAll);
        return this;
    }

}
