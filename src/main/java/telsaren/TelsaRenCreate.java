/*
 * Request model for creating a fuel receipt. Callers fill the public fields, and toJson writes
 * them onto the base JSON together with the "_t" type code. Nested DateTime, UnitValue and Money
 * values are serialized through their own toJson. parseJson wraps the server reply in a
 * ReceiptCreateResponse and stores it in the inherited response field.
 */
package telsaren;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import api.model.DateTime;
import api.model.Money;
import api.model.UnitValue;
import fuel.receipt.ReceiptCreateResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TelsaRenCreate extends ApiRequest {
  public Integer project;  // int32
  public Integer carId;  // int32
  public DateTime datetime;
  public UnitValue odometer;
  public String receiptType;
  public String address;
  public Integer client;  // int32
  public Integer refillFromCarId;  // int32
  public Money total;
  public String fuelType;
  public UnitValue amount;
  public Float unitPrice;  // float
  public Integer zentaDor;  // int32
  public Integer signatureFileId;  // int32
  /**
   * Raw list of int32 ids that starts empty; toJson copies each element as-is into a JSON array.
   */
  public List imagesFileIds = new ArrayList<Integer>();  // Contains int32
  public String paymentType;
  public String receiptNumber;
  public DateTime chargingStart;
  public DateTime chargingEnd;
  public String comment;
  public Boolean validationOnly;
  public Boolean publicStation;
  public Integer subtype;

  {
    // The instance initializer fixes the type code and name before any field is set.
    type = 2932;
    name = "Fuel\\Receipt__Create";
  }

  @Override
  public void parseJson(JSONObject obj) throws Exception {
    // Stores the parsed reply in the inherited response field instead of returning it.
    response = new ReceiptCreateResponse(obj);
  }

  @Override
  public void setCallback(ApiCallback callback) {
    this.callback = callback;
  }

  @Override
  public JSONObject toJson() {
    // Starts from the base-class JSON and adds this request's keys; org.json's put with a null
    // value removes the key, so unset fields are left out.
    JSONObject obj = super.toJson();
    // Any exception from put, such as a JSONException, is rethrown unchecked through sneakyThrow,
    // so toJson needs no throws clause.
    try {
      obj.put("_t", type);
      obj.put("address", address);
      // A non-null nested value goes through its own toJson; the null branch puts null, which
      // leaves the key out.
      if (amount == null) {
        obj.put("amount", amount);
      } else {
        obj.put("amount", amount.toJson());
      }
      obj.put("carId", carId);
      if (chargingEnd == null) {
        obj.put("chargingEnd", chargingEnd);
      } else {
        obj.put("chargingEnd", chargingEnd.toJson());
      }
      if (chargingStart == null) {
        obj.put("chargingStart", chargingStart);
      } else {
        obj.put("chargingStart", chargingStart.toJson());
      }
      obj.put("client", client);
      obj.put("comment", comment);
      if (datetime == null) {
        obj.put("datetime", datetime);
      } else {
        obj.put("datetime", datetime.toJson());
      }
      obj.put("zentaDor", zentaDor);
      obj.put("fuelType", fuelType);
      {
        // An empty list still writes the key, as an empty array [].
        JSONArray jsonArr = new JSONArray();
        for (Object imageFileId : imagesFileIds) {
          jsonArr.put(imageFileId);
        }
        obj.put("imagesFileIds", jsonArr);
      }
      if (odometer == null) {
        obj.put("odometer", odometer);
      } else {
        obj.put("odometer", odometer.toJson());
      }
      obj.put("paymentType", paymentType);
      obj.put("project", project);
      obj.put("publicStation", publicStation);
      obj.put("receiptNumber", receiptNumber);
      obj.put("receiptType", receiptType);
      obj.put("refillFromCarId", refillFromCarId);
      obj.put("signatureFileId", signatureFileId);
      obj.put("subtype", subtype);
      if (total == null) {
        obj.put("total", total);
      } else {
        obj.put("total", total.toJson());
      }
      obj.put("unitPrice", unitPrice);
      obj.put("validationOnly", validationOnly);
    } catch (Throwable e) { throw sneakyThrow(e);
    }
    return obj;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
