/*
 * Models a file attached to a place comment: a File2, a status and the status time. The
 * no-argument constructor sets only the type code and name, while the JSON constructor also
 * parses. The parse checks "_t" and fills only the keys that are present and not JSON null.
 */
package app.places;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.File2;

public class FileItem extends ApiModel {

    public File2 file;
    public String status;
    public String statusAt;
    public boolean skipTypeCheck = false;


    /**
     * Leaves file, status and statusAt null so they can be set in code rather than from JSON.
     */
    public FileItem() {
        this.typeCode = 1507;
        this.typeName = "RoutePlanning\\Places__FileItem";
    }

    public FileItem(
            JSONObject json
            ) throws Exception {
        this.typeCode = 1507;
        this.typeName = "RoutePlanning\\Places__FileItem";

        this.fromJson(json);
    }

    public void fromJson(
            JSONObject json
            ) throws Exception {
        if (json == null) {
            return;
        }

        if ( ! this.skipTypeCheck &&
                json.has("_t") && json.optInt("_t") != this.typeCode ) {
            // Thrown only when "_t" is present and differs from typeCode, unless skipTypeCheck has
            // been set to true beforehand.
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                        if ( json.has("file") && ! json.isNull("file") ) {
                // File2 parses the nested object.
                this.file = new File2(json.optJSONObject("file"));
            }
                        if ( json.has("status") && ! json.isNull("status") ) {
                this.status = json.optString("status", null);
            }
                        if ( json.has("statusAt") && ! json.isNull("statusAt") ) {
                this.statusAt = json.optString("statusAt", null);
            }
            }

}
