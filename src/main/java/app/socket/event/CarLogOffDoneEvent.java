/*
 * Builds the socket event with type id 1322 from JSON: parse yields an instance only for a _t of
 * 1322, else null, and the constructor runs BaseEvent's parsing before setting the type id and
 * name and calling the override, which reads carId and doneAt.
 */
package app.socket.event;

import org.json.JSONObject;

import socket.BaseEvent;

public class CarLogOffDoneEvent extends BaseEvent {
    public boolean skipTypeCheck = false;
    public CarLogOffDoneEvent(JSONObject jsonData){
        fromJson = true;
        super.applyJson(jsonData);
        typeId = 1322;
        typeName = "Socket\\Event\\ZendaRix__Done";
        applyJson(jsonData);
    }

    public static CarLogOffDoneEvent parse(JSONObject jsonData){
        CarLogOffDoneEvent event = null;
        if(jsonData!= null && jsonData.has("_t")){
            if (jsonData.optInt("_t") == 1322){
                event = new CarLogOffDoneEvent(jsonData);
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
                // A present _t other than 1322 throws, while a missing _t passes. During
                // construction skipTypeCheck is still false, so only later direct calls can skip
                // this check.
                throw sneakyThrow(new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!"));
            }
        }

        carId = jsonData.optInt("carId");
        if (jsonData.has("doneAt")) {
            if (!jsonData.isNull("doneAt")) {

                doneAt = jsonData.optString("doneAt", null);
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public Integer carId;
    public String doneAt;
}
