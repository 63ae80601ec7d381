/*
 * Builds the socket event with type id 1323 from JSON. parse returns null unless _t equals 1323,
 * and the constructor lets BaseEvent parse first, then sets the type id and name and runs the
 * override, which checks _t and copies carId, carNumber, endsAt and startedAt.
 */
package app.socket.event;

import org.json.JSONObject;

import socket.BaseEvent;

public class CarLogOffStartedEvent extends BaseEvent {
    public boolean skipTypeCheck = false;
    public CarLogOffStartedEvent(JSONObject jsonData){
        fromJson = true;
        super.applyJson(jsonData);
        typeId = 1323;
        typeName = "Socket\\Event\\ZendaRix__Started";
        applyJson(jsonData);
    }

    public static CarLogOffStartedEvent parse(JSONObject jsonData){
        CarLogOffStartedEvent event = null;
        if(jsonData!= null && jsonData.has("_t")){
            if (jsonData.optInt("_t") == 1323){
                event = new CarLogOffStartedEvent(jsonData);
            }
        }
        return event;
    }

    @Override
    public void applyJson(JSONObject jsonData){

        if(jsonData == null){
            return;
        }

        if(!skipTypeCheck){
            if(jsonData.has("_t") && jsonData.optInt("_t") !=  this.typeId) {
                throw sneakyThrow(new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!"));
            }
        }

        carId = jsonData.optInt("carId");
        // A string field changes only when its key holds a non-null value, so an absent or null
        // key keeps the prior value, which is null on a fresh event.
        if (jsonData.has("carNumber")) {
            if (!jsonData.isNull("carNumber")) {

                carNumber = jsonData.optString("carNumber", null);
            }
        }
        if (jsonData.has("endsAt")) {
            if (!jsonData.isNull("endsAt")) {

                endsAt = jsonData.optString("endsAt", null);
            }
        }
        if (jsonData.has("startedAt")) {
            if (!jsonData.isNull("startedAt")) {

                startedAt = jsonData.optString("startedAt", null);
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is thrown, so no throws clause is needed, and
        // the erased cast lets the original Exception escape unchanged with nothing ever returned.
        throw (T) thrown;
    }


    public Integer carId;
    public String carNumber;
    public String endsAt;
    public String startedAt;
}
