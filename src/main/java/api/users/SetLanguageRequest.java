/*
 * Builds the request that sets the user's language. toJson sends the LanguageDto's value instead
 * of the object itself, and parseResponse wraps the reply in a LiveDataSource kept as the result.
 */
package api.users;

import api.model.LiveDataSource;
import app.remote.ApiCallback;
import app.remote.ApiRequest;
import app.language.dto.LanguageDto;

import org.json.JSONObject;

public class SetLanguageRequest extends ApiRequest {

    public LanguageDto language;

    public SetLanguageRequest() {
        _t = 2338;
        _name = "Users__SetLanguage";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new LiveDataSource(response);
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            LanguageDto languageDto = this.language;
            // When no language is set, null is put, and org.json treats that as removing the key,
            // so the payload has no language entry. Otherwise only getValue() is sent.
            if (languageDto == null) {
                json.put("language", languageDto);
            } else {
                json.put("language", languageDto.getValue());
            }
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
