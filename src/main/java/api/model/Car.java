/*
 * Maps a vehicle JSON object and its many nested objects (people, hardware, location, accessories,
 * groups) onto public fields, and back. populate reads each key in turn and hands nested objects
 * to their own constructors or static parsers. parse instead picks a Car subclass from the "_t"
 * code and returns null for anything else. Car and User refer to each other through their driver
 * and car fields, so parsing recurses only as deep as the input nests. toJson mirrors populate key
 * by key, starting from the base model's JSON.
 */
package api.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

import app.ble.tags.Tag;
import app.dashboards.EfficiencyListDataItem;
import app.dashboards.VehiclesNotMovedDataItem;
import app.fuel.types.FuelTypeItem;
import carsharing3.BookableCar;
import carsharing3.CarForBooking;
import models.CarsAccessory;
import models.CarsCan;
import models.CarsGps;
import models.CarsNavigationProfile;

public class Car extends ApiModel {
    /**
     * Initializers run before the constructor body, so this is false while the JSON constructor
     * populates; only later populate calls can bypass the type check.
     */
    public boolean skipTypeCheck = false;

    /**
     * Raw list that populate fills with CarsAccessory objects; toJson casts every element back to
     * CarsAccessory, so elements of any other type make toJson throw ClassCastException.
     */
    public List accessories = new ArrayList();
    public String addedAt;
    public String address;
    public Box box;
    public CarsCan can;
    public Boolean canChangeDriver;
    public String carName;
    public User coDriver;
    public Company company;
    public String country;
    public Depot depot;
    public User driver;
    public FuelTypeItem engineType;
    public String fuelRepresentation;
    public String fuelType;
    public CarsGps gps;
    /**
     * Raw list filled through CarGroup.fromJson and cast back to CarGroup in toJson, so its
     * elements must stay CarGroup instances.
     */
    public List groups = new ArrayList();
    public Boolean hasCamera;
    public Boolean hasDriveTimeData;
    public String icon;
    public String iconText;
    public Integer id;
    public Boolean isFavorite;
    public Tag linkedBleTag;
    public String makeModel;
    public CarsNavigationProfile navigationProfile;
    public String number;
    public String phone;
    public Position position;
    public File2 profileImage;
    public String serviceText;
    public String serviceTill;
    public String state;
    public Integer stateUpdateTime;
    public Float supplyVoltage;
    public String supplyVoltageLevel;
    public String territory;
    public Car trailer;
    public Boolean usableForMobileTracker;
    public String vehicleType;
    public String vin;
    public Integer warnings;

    /**
     * Sets only the type identity; fields stay null and the lists empty until assigned or
     * populated.
     */
    public Car() {
        this.typeId = 1001;
        this.typeName = "G__Car";
    }

    /**
     * Because typeId is set first, populate's type check compares the input's "_t" against 1001.
     */
    public Car(JSONObject src) throws Exception {
        this.typeId = 1001;
        this.typeName = "G__Car";
        populate(src);
    }

    /**
     * Unlike the constructor, which accepts input without "_t", this returns null when "_t" is
     * absent. Example: {"_t":2573} yields a BookableCar, {"_t":1001} a plain Car, and {"_t":9} or
     * {"id":4} null, so callers must handle a null result.
     */
    public static Car parse(JSONObject src) throws Exception {
        if (src == null || !src.has("_t")) {
            return null;
        }
        switch (src.optInt("_t")) {
            case 1001:
                return new Car(src);
            case 2573:
                return new BookableCar(src);
            case 2582:
                return new CarForBooking(src);
            case 1527:
                return new EfficiencyListDataItem(src);
            case 1531:
                return new VehiclesNotMovedDataItem(src);
            default:
                return null;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Put after super.toJson, so this instance's typeId replaces any "_t" the base JSON may
        // already hold.
        json.put("_t", this.typeId);
        // The array is always written, so an empty accessory list serializes as [] instead of
        // being omitted.
        JSONArray array = new JSONArray();
        for (CarsAccessory a : (List<CarsAccessory>) this.accessories) {
            array.put(a.toJson());
        }
        json.put("accessories", array);
        json.put("addedAt", this.addedAt);
        json.put("address", this.address);
        // org.json removes a key when it is put with a null value, so a null nested object is left
        // out of the output rather than written as JSON null. The same pattern repeats for every
        // nested field below.
        if (this.box == null) {
            json.put("box", this.box);
        } else {
            json.put("box", this.box.toJson());
        }
        if (this.can == null) {
            json.put("can", this.can);
        } else {
            json.put("can", this.can.toJson());
        }
        // Wrapper values go in as they are; a null Boolean, Integer or Float removes the key the
        // same way.
        json.put("canChangeDriver", this.canChangeDriver);
        json.put("carName", this.carName);
        if (this.coDriver == null) {
            json.put("coDriver", this.coDriver);
        } else {
            json.put("coDriver", this.coDriver.toJson());
        }
        if (this.company == null) {
            json.put("company", this.company);
        } else {
            json.put("company", this.company.toJson());
        }
        json.put("country", this.country);
        if (this.depot == null) {
            json.put("depot", this.depot);
        } else {
            json.put("depot", this.depot.toJson());
        }
        if (this.driver == null) {
            json.put("driver", this.driver);
        } else {
            json.put("driver", this.driver.toJson());
        }
        if (this.engineType == null) {
            json.put("engineType", this.engineType);
        } else {
            json.put("engineType", this.engineType.toJson());
        }
        json.put("fuelRepresentation", this.fuelRepresentation);
        json.put("fuelType", this.fuelType);
        if (this.gps == null) {
            json.put("gps", this.gps);
        } else {
            json.put("gps", this.gps.toJson());
        }
        JSONArray groupsArray = new JSONArray();
        for (CarGroup g : (List<CarGroup>) this.groups) {
            groupsArray.put(g.toJson());
        }
        json.put("groups", groupsArray);
        json.put("hasCamera", this.hasCamera);
        json.put("hasDriveTimeData", this.hasDriveTimeData);
        json.put("icon", this.icon);
        json.put("iconText", this.iconText);
        // populate sets id whenever its type check passes, using 0 if the key is missing. It stays
        // null on a no-argument instance or one constructed from null, and then the key is
        // dropped.
        json.put("id", this.id);
        json.put("isFavorite", this.isFavorite);
        if (this.linkedBleTag == null) {
            json.put("linkedBleTag", this.linkedBleTag);
        } else {
            json.put("linkedBleTag", this.linkedBleTag.toJson());
        }
        json.put("makeModel", this.makeModel);
        if (this.navigationProfile == null) {
            json.put("navigationProfile", this.navigationProfile);
        } else {
            json.put("navigationProfile", this.navigationProfile.toJson());
        }
        json.put("number", this.number);
        json.put("phone", this.phone);
        if (this.position == null) {
            json.put("position", this.position);
        } else {
            json.put("position", this.position.toJson());
        }
        if (this.profileImage == null) {
            json.put("profileImage", this.profileImage);
        } else {
            json.put("profileImage", this.profileImage.toJson());
        }
        json.put("serviceText", this.serviceText);
        json.put("serviceTill", this.serviceTill);
        json.put("state", this.state);
        json.put("stateUpdateTime", this.stateUpdateTime);
        json.put("supplyVoltage", this.supplyVoltage);
        json.put("supplyVoltageLevel", this.supplyVoltageLevel);
        json.put("territory", this.territory);
        if (this.trailer == null) {
            json.put("trailer", this.trailer);
        } else {
            // A trailer is itself a Car, so its own nested objects, including any trailer,
            // serialize recursively.
            json.put("trailer", this.trailer.toJson());
        }
        json.put("usableForMobileTracker", this.usableForMobileTracker);
        json.put("vehicleType", this.vehicleType);
        json.put("vin", this.vin);
        json.put("warnings", this.warnings);
        return json;
    }

    /**
     * Null input is ignored. A "_t" that is present and differs from 1001 throws unless
     * skipTypeCheck is set. Otherwise each key is read independently, and most keys leave their
     * field untouched when missing or JSON null; the exceptions are the wrapper fields noted
     * below.
     */
    public void populate(JSONObject src) throws Exception {
        if (src != null) {
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                // Entries are appended to the existing list, so populating the same instance twice
                // accumulates accessories instead of replacing them.
                if (src.has("accessories") && !src.isNull("accessories")) {
                    JSONArray array = src.optJSONArray("accessories");
                    for (int i = 0; i < array.length(); i++) {
                        this.accessories.add(new CarsAccessory(array.optJSONObject(i)));
                    }
                }
                if (src.has("addedAt") && !src.isNull("addedAt")) {
                    this.addedAt = src.optString("addedAt", null);
                }
                if (src.has("address") && !src.isNull("address")) {
                    this.address = src.optString("address", null);
                }
                if (src.has("box") && !src.isNull("box")) {
                    this.box = new Box(src.optJSONObject("box"));
                }
                if (src.has("can") && !src.isNull("can")) {
                    this.can = new CarsCan(src.optJSONObject("can"));
                }
                // isNull is true for a missing key as well as for JSON null, so either case resets
                // the field to null; a present value optBoolean cannot read as a boolean becomes
                // false.
                this.canChangeDriver = src.isNull("canChangeDriver") ? null : Boolean.valueOf(src.optBoolean("canChangeDriver"));
                if (src.has("carName") && !src.isNull("carName")) {
                    this.carName = src.optString("carName", null);
                }
                if (src.has("coDriver") && !src.isNull("coDriver")) {
                    // User.parse returns null when the nested object lacks "_t" or carries an
                    // unlisted code, so coDriver can end up null even though the key was present.
                    this.coDriver = User.parse(src.optJSONObject("coDriver"));
                }
                if (src.has("company") && !src.isNull("company")) {
                    this.company = new Company(src.optJSONObject("company"));
                }
                if (src.has("country") && !src.isNull("country")) {
                    this.country = src.optString("country", null);
                }
                if (src.has("depot") && !src.isNull("depot")) {
                    this.depot = Depot.fromJson(src.optJSONObject("depot"));
                }
                if (src.has("driver") && !src.isNull("driver")) {
                    this.driver = User.parse(src.optJSONObject("driver"));
                }
                if (src.has("engineType") && !src.isNull("engineType")) {
                    this.engineType = new FuelTypeItem(src.optJSONObject("engineType"));
                }
                if (src.has("fuelRepresentation") && !src.isNull("fuelRepresentation")) {
                    this.fuelRepresentation = src.optString("fuelRepresentation", null);
                }
                if (src.has("fuelType") && !src.isNull("fuelType")) {
                    this.fuelType = src.optString("fuelType", null);
                }
                if (src.has("gps") && !src.isNull("gps")) {
                    this.gps = new CarsGps(src.optJSONObject("gps"));
                }
                if (src.has("groups") && !src.isNull("groups")) {
                    JSONArray groupsArray = src.optJSONArray("groups");
                    for (int i = 0; i < groupsArray.length(); i++) {
                        // optJSONObject passes null for any array element that is not a JSON
                        // object.
                        this.groups.add(CarGroup.fromJson(groupsArray.optJSONObject(i)));
                    }
                }
                this.hasCamera = src.isNull("hasCamera") ? null : Boolean.valueOf(src.optBoolean("hasCamera"));
                this.hasDriveTimeData = src.isNull("hasDriveTimeData") ? null : Boolean.valueOf(src.optBoolean("hasDriveTimeData"));
                if (src.has("icon") && !src.isNull("icon")) {
                    this.icon = src.optString("icon", null);
                }
                if (src.has("iconText") && !src.isNull("iconText")) {
                    this.iconText = src.optString("iconText", null);
                }
                // Unlike the Boolean fields, id is assigned whatever the input holds: a missing or
                // non-numeric "id" gives 0, never null.
                this.id = Integer.valueOf(src.optInt("id"));
                this.isFavorite = src.isNull("isFavorite") ? null : Boolean.valueOf(src.optBoolean("isFavorite"));
                if (src.has("linkedBleTag") && !src.isNull("linkedBleTag")) {
                    this.linkedBleTag = new Tag(src.optJSONObject("linkedBleTag"));
                }
                if (src.has("makeModel") && !src.isNull("makeModel")) {
                    this.makeModel = src.optString("makeModel", null);
                }
                if (src.has("navigationProfile") && !src.isNull("navigationProfile")) {
                    this.navigationProfile = new CarsNavigationProfile(src.optJSONObject("navigationProfile"));
                }
                if (src.has("number") && !src.isNull("number")) {
                    this.number = src.optString("number", null);
                }
                if (src.has("phone") && !src.isNull("phone")) {
                    this.phone = src.optString("phone", null);
                }
                if (src.has("position") && !src.isNull("position")) {
                    this.position = Position.parse(src.optJSONObject("position"));
                }
                if (src.has("profileImage") && !src.isNull("profileImage")) {
                    this.profileImage = new File2(src.optJSONObject("profileImage"));
                }
                if (src.has("serviceText") && !src.isNull("serviceText")) {
                    this.serviceText = src.optString("serviceText", null);
                }
                if (src.has("serviceTill") && !src.isNull("serviceTill")) {
                    this.serviceTill = src.optString("serviceTill", null);
                }
                if (src.has("state") && !src.isNull("state")) {
                    this.state = src.optString("state", null);
                }
                // Example: an absent "stateUpdateTime" or a JSON null gives null, 1700 gives 1700,
                // and a string optInt cannot convert gives 0.
                this.stateUpdateTime = src.isNull("stateUpdateTime") ? null : Integer.valueOf(src.optInt("stateUpdateTime"));
                // Set on every populate that passes the type check: a missing, null or non-numeric
                // value becomes 0.0 rather than null. The double is narrowed to float, so 12.6 is
                // stored as the nearest float value.
                this.supplyVoltage = Float.valueOf((float) src.optDouble("supplyVoltage", 0.0d));
                if (src.has("supplyVoltageLevel") && !src.isNull("supplyVoltageLevel")) {
                    this.supplyVoltageLevel = src.optString("supplyVoltageLevel", null);
                }
                if (src.has("territory") && !src.isNull("territory")) {
                    this.territory = src.optString("territory", null);
                }
                if (src.has("trailer") && !src.isNull("trailer")) {
                    // Goes through parse rather than the constructor, so a trailer object without
                    // "_t", or with a code parse does not list, leaves trailer null.
                    this.trailer = parse(src.optJSONObject("trailer"));
                }
                this.usableForMobileTracker = src.isNull("usableForMobileTracker") ? null : Boolean.valueOf(src.optBoolean("usableForMobileTracker"));
                if (src.has("vehicleType") && !src.isNull("vehicleType")) {
                    this.vehicleType = src.optString("vehicleType", null);
                }
                if (src.has("vin") && !src.isNull("vin")) {
                    this.vin = src.optString("vin", null);
                }
                // Same rule as stateUpdateTime: an absent key or JSON null gives null, otherwise
                // the value from optInt.
                this.warnings = src.isNull("warnings") ? null : Integer.valueOf(src.optInt("warnings"));
                return;
            }
            // The message reports this instance's typeId, 1001, not the code found in the input.
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
