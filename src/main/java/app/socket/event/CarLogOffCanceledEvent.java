/*
 * Builds the socket event with type id 1321 from JSON. parse returns null unless _t is present and
 * equals 1321, and the constructor lets BaseEvent read its part, sets the type id and name, then
 * calls applyJson to check _t and read canceledAt and carId.
 */
package app.socket.event;

import org.json.JSONObject;

import socket.BaseEvent;

public class CarLogOffCanceledEvent extends BaseEvent {
    public boolean skipTypeCheck = false;
    public CarLogOffCanceledEvent(JSONObject jsonData){
        fromJson = true;
        // This calls the BaseEvent version directly, so the override below runs only after typeId
        // is set.
        super.applyJson(jsonData);
        typeId = 1321;
        typeName = "Socket\\Event\\ZendaRix__Canceled";
        applyJson(jsonData);
    }

    public static CarLogOffCanceledEvent parse(JSONObject jsonData){
        CarLogOffCanceledEvent event = null;
        if(jsonData!= null && jsonData.has("_t")){
            if (jsonData.optInt("_t") == 1321){
                event = new CarLogOffCanceledEvent(jsonData);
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

        if (jsonData.has("canceledAt")) {
            if (!jsonData.isNull("canceledAt")) {

                canceledAt = jsonData.optString("canceledAt", null);
            }
        }
        // optInt gives 0 when carId is missing or not a number, so carId is never left null once
        // this line runs.
        carId = jsonData.optInt("carId");
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public String canceledAt;
    public Integer carId;
}
