/*
 * Models a comment's sender: a numeric id, a title and a type, read from JSON after the "_t" check
 * against this class's typeCode.
 */
package app.places;

import app.remote.ApiModel;

import org.json.JSONObject;

public class CommentSender extends ApiModel {

    public Integer id;
    public String title;
    public String type;
    public boolean skipTypeCheck = false;


    public CommentSender(
            JSONObject json
            ) throws Exception {
        this.typeCode = 1276;
        this.typeName = "RoutePlanning\\Places__CommentSender";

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
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                                    // No presence check here: optInt yields 0 when "id" is missing
                                    // or not a number.
                                    this.id = json.optInt("id");
                        // A missing or null title or type leaves the field as it was.
                        if ( json.has("title") && ! json.isNull("title") ) {
                this.title = json.optString("title", null);
            }
                        if ( json.has("type") && ! json.isNull("type") ) {
                this.type = json.optString("type", null);
            }
            }

}
