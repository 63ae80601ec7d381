/*
 * Configures the Translations__Link request with type 2029 and five selectable field names.
 * Callers choose which fields are selected through selectedFields, using chained calls that return
 * this request.
 */
package app.translations.request;

import app.remote.ApiLinkRequest;

public class TranslationsLinkRequest extends ApiLinkRequest {

    public TranslationsLinkRequest() {
        requestType = 2029;
        requestName = "Translations__Link";

        availableFields.add("distributor_id");
        availableFields.add("lang");
        availableFields.add("link");
        availableFields.add("subtype");
        availableFields.add("type");
    }


    @Override
    public TranslationsLinkRequest selectAll(boolean add) {
        super.selectAll(add);
        return this;
    }

    public TranslationsLinkRequest enableLink() {
        return setLink(true);
    }

    public TranslationsLinkRequest setLink(boolean add) {
        // true adds "link" to selectedFields and false removes it; enableLink is the same as
        // setLink(true).
        if (add) {
            selectedFields.add("link");
        } else {
            selectedFields.remove("link");
        }
        return this;
    }


}
