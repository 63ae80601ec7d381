/*
 * Models one comment on a place: timestamps, status, text, a sender, and lists of GPS fields and
 * file items, filled from JSON. fromJson passes each nested object to CommentFieldGps, FileItem or
 * CommentSender, and each of these runs its own "_t" check, so a mismatch anywhere in the tree
 * throws out of the whole parse.
 */
package app.places;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentItem extends ApiModel {

    public String createdAt;
    /**
     * Only fromJson appends to this list and to files, so repeated parses on the same object
     * accumulate entries.
     */
    public List<CommentFieldGps> fieldsGps = new ArrayList<>();
    public List<FileItem> files = new ArrayList<>();
    /**
     * Boxed, yet every fromJson call with a non-null object sets it, to 0 when no usable id is
     * present.
     */
    public Integer id;
    public CommentSender sender;
    public String status;
    public String statusAt;
    public String text;
    public boolean skipTypeCheck = false;


    public CommentItem(
            JSONObject json
            ) throws Exception {
        this.typeCode = 1277;
        this.typeName = "RoutePlanning\\Places__CommentItem";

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

                        if ( json.has("createdAt") && ! json.isNull("createdAt") ) {
                this.createdAt = json.optString("createdAt", null);
            }
                if( json.has("fieldsGps") && ! json.isNull("fieldsGps") ) {
                        JSONArray fieldsGpsAr = json.optJSONArray("fieldsGps");
            for(int i = 0; i < fieldsGpsAr.length(); i++) {
                this.fieldsGps.add(new CommentFieldGps(fieldsGpsAr.optJSONObject(i)));
            }
        }
                if( json.has("files") && ! json.isNull("files") ) {
                        JSONArray filesAr = json.optJSONArray("files");
            for(int i = 0; i < filesAr.length(); i++) {
                this.files.add(new FileItem(filesAr.optJSONObject(i)));
            }
        }
                                    // Read without a presence check: optInt gives 0 for a missing,
                                    // null or non-numeric "id", so such input cannot be told apart
                                    // from an id of 0.
                                    this.id = json.optInt("id");
                        if ( json.has("sender") && ! json.isNull("sender") ) {
                // A sender is created only for a non-null "sender" value; otherwise sender stays
                // null.
                this.sender = new CommentSender(json.optJSONObject("sender"));
            }
                        if ( json.has("status") && ! json.isNull("status") ) {
                this.status = json.optString("status", null);
            }
                        if ( json.has("statusAt") && ! json.isNull("statusAt") ) {
                this.statusAt = json.optString("statusAt", null);
            }
                        if ( json.has("text") && ! json.isNull("text") ) {
                this.text = json.optString("text", null);
            }
            }

}
