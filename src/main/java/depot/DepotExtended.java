package depot;

import org.json.JSONObject;

import api.model.Depot;

/**
 * A depot sent under its extended type id.
 */
public class DepotExtended extends Depot {
    public DepotExtended(JSONObject json) throws Exception {
        typeId = 2660;
        parseJson(json);
    }
}
