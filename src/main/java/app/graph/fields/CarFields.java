/*
 * Describes which keys of the car type are selected. The constructor registers each known key in
 * fieldNames, while each include and setInclude method adds or removes one key in includedFields.
 * Every method returns this, so a selection is built as a chain such as new
 * CarFields().includeId().includeNumber().includePosition(). Only some registered keys have a
 * toggle here; others, such as vin or trailer, have none.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class CarFields extends BaseFields
{
	public CarFields() 
	{
		super();
		
		// These assignments run after super() returns, so they replace any typeId or typeName that
		// BaseFields stored.
		typeId = 1001;
		typeName = "G__Car";
		
		
		// The keys are plain string literals. A toggle's literal and this list match only if both
		// are spelled alike, and a mismatch would not be caught at compile time.
		fieldNames.add("accessories");
		
		fieldNames.add("addedAt");
		
		fieldNames.add("address");
		
		fieldNames.add("box");
		
		fieldNames.add("can");
		
		fieldNames.add("canChangeDriver");
		
		fieldNames.add("carName");
		
		fieldNames.add("coDriver");
		
		fieldNames.add("company");
		
		fieldNames.add("country");
		
		fieldNames.add("depot");
		
		fieldNames.add("driver");
		
		fieldNames.add("engineType");
		
		fieldNames.add("fuelRepresentation");
		
		fieldNames.add("fuelType");
		
		fieldNames.add("gps");
		
		fieldNames.add("groups");
		
		fieldNames.add("hasCamera");
		
		fieldNames.add("hasDriveTimeData");
		
		fieldNames.add("icon");
		
		fieldNames.add("iconText");
		
		fieldNames.add("id");
		
		fieldNames.add("isFavorite");
		
		fieldNames.add("linkedBleTag");
		
		fieldNames.add("makeModel");
		
		fieldNames.add("navigationProfile");
		
		fieldNames.add("number");
		
		fieldNames.add("phone");
		
		fieldNames.add("position");
		
		fieldNames.add("profileImage");
		
		fieldNames.add("serviceText");
		
		fieldNames.add("serviceTill");
		
		fieldNames.add("state");
		
		fieldNames.add("stateUpdateTime");
		
		fieldNames.add("supplyVoltage");
		
		fieldNames.add("supplyVoltageLevel");
		
		fieldNames.add("territory");
		
		fieldNames.add("trailer");
		
		fieldNames.add("usableForMobileTracker");
		
		fieldNames.add("vehicleType");
		
		fieldNames.add("vin");
		
		fieldNames.add("warnings");
		
	}
	
	/**
	 * Shorthand for setIncludeId(true). Every includeX method below follows this pattern and only
	 * ever turns a key on.
	 */
	public CarFields includeId()
	{
		return setIncludeId(true);
	}
	
	/**
	 * true adds id to includedFields and false removes it. For example, includeId() followed by
	 * setIncludeId(false) leaves id out again. The other setIncludeX methods work the same way for
	 * their own key and never touch any other key.
	 */
	public CarFields setIncludeId(boolean value)
	{
		if(value)
			includedFields.add("id");
		else
			includedFields.remove("id");
		
		return this;
	}
	
	public CarFields includeMakeModel()
	{
		return setIncludeMakeModel(true);
	}
	
	public CarFields setIncludeMakeModel(boolean value)
	{
		if(value)
			includedFields.add("makeModel");
		else
			includedFields.remove("makeModel");
		
		return this;
	}
	
	public CarFields includeNumber()
	{
		return setIncludeNumber(true);
	}
	
	public CarFields setIncludeNumber(boolean value)
	{
		if(value)
			includedFields.add("number");
		else
			includedFields.remove("number");
		
		return this;
	}
	
	public CarFields includePhone()
	{
		return setIncludePhone(true);
	}
	
	public CarFields setIncludePhone(boolean value)
	{
		if(value)
			includedFields.add("phone");
		else
			includedFields.remove("phone");
		
		return this;
	}
	
	public CarFields includePosition()
	{
		return setIncludePosition(true);
	}
	
	public CarFields setIncludePosition(boolean value)
	{
		if(value)
			includedFields.add("position");
		else
			includedFields.remove("position");
		
		return this;
	}
	
	public CarFields includeProfileImage()
	{
		return setIncludeProfileImage(true);
	}
	
	public CarFields setIncludeProfileImage(boolean value)
	{
		if(value)
			includedFields.add("profileImage");
		else
			includedFields.remove("profileImage");
		
		return this;
	}
	
	public CarFields includeState()
	{
		return setIncludeState(true);
	}
	
	public CarFields setIncludeState(boolean value)
	{
		if(value)
			includedFields.add("state");
		else
			includedFields.remove("state");
		
		return this;
	}
	
	public CarFields includeSupplyVoltage()
	{
		return setIncludeSupplyVoltage(true);
	}
	
	/**
	 * supplyVoltage and supplyVoltageLevel are separate keys, so turning one on leaves the other
	 * unchanged.
	 */
	public CarFields setIncludeSupplyVoltage(boolean value)
	{
		if(value)
			includedFields.add("supplyVoltage");
		else
			includedFields.remove("supplyVoltage");
		
		return this;
	}
	
	public CarFields includeSupplyVoltageLevel()
	{
		return setIncludeSupplyVoltageLevel(true);
	}
	
	public CarFields setIncludeSupplyVoltageLevel(boolean value)
	{
		if(value)
			includedFields.add("supplyVoltageLevel");
		else
			includedFields.remove("supplyVoltageLevel");
		
		return this;
	}
	
	public CarFields includeUsableForMobileTracker()
	{
		return setIncludeUsableForMobileTracker(true);
	}
	
	/**
	 * This literal must match the usableForMobileTracker entry registered in the constructor
	 * character for character.
	 */
	public CarFields setIncludeUsableForMobileTracker(boolean value)
	{
		if(value)
			includedFields.add("usableForMobileTracker");
		else
			includedFields.remove("usableForMobileTracker");
		
		return this;
	}
	
	public CarFields includeVehicleType()
	{
		return setIncludeVehicleType(true);
	}
	
	public CarFields setIncludeVehicleType(boolean value)
	{
		if(value)
			includedFields.add("vehicleType");
		else
			includedFields.remove("vehicleType");
		
		return this;
	}
	
	public CarFields includeAddress()
	{
		return setIncludeAddress(true);
	}
	
	public CarFields setIncludeAddress(boolean value)
	{
		if(value)
			includedFields.add("address");
		else
			includedFields.remove("address");
		
		return this;
	}
		
	/**
	 * Delegates to BaseFields.clear and returns this, so a chain can start fresh, as in
	 * fields.reset().includeId().
	 */
	public CarFields reset()
	{
		super.clear();
		return this;
	}
	
	/**
	 * Covariant override: the inherited setAll runs unchanged, and only the return type narrows to
	 * CarFields. This lets setAll(false).includeNumber() compile.
	 */
	@Override
	public CarFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}
	
	public CarFields includeBox()
	{
		return setIncludeBox(true);
	}
	
	public CarFields setIncludeBox(boolean value)
	{
		if(value)
			includedFields.add("box");
		else
			includedFields.remove("box");
		
		return this;
	}
	
	public CarFields includeCan()
	{
		return setIncludeCan(true);
	}
	
	public CarFields setIncludeCan(boolean value)
	{
		if(value)
			includedFields.add("can");
		else
			includedFields.remove("can");
		
		return this;
	}
	
	public CarFields includeCanChangeDriver()
	{
		return setIncludeCanChangeDriver(true);
	}
	
	/**
	 * canChangeDriver is its own key, separate from can and driver; strings are matched whole, so
	 * this toggle affects neither of those.
	 */
	public CarFields setIncludeCanChangeDriver(boolean value)
	{
		if(value)
			includedFields.add("canChangeDriver");
		else
			includedFields.remove("canChangeDriver");
		
		return this;
	}
	
	public CarFields includeCarName()
	{
		return setIncludeCarName(true);
	}
	
	public CarFields setIncludeCarName(boolean value)
	{
		if(value)
			includedFields.add("carName");
		else
			includedFields.remove("carName");
		
		return this;
	}
	
	public CarFields includeCompany()
	{
		return setIncludeCompany(true);
	}
	
	public CarFields setIncludeCompany(boolean value)
	{
		if(value)
			includedFields.add("company");
		else
			includedFields.remove("company");
		
		return this;
	}
	
	public CarFields includeDriver()
	{
		return setIncludeDriver(true);
	}
	
	public CarFields setIncludeDriver(boolean value)
	{
		if(value)
			includedFields.add("driver");
		else
			includedFields.remove("driver");
		
		return this;
	}
	
	public CarFields includeEngineType()
	{
		return setIncludeEngineType(true);
	}
	
	/**
	 * engineType, fuelType and fuelRepresentation are three distinct keys, and only the first two
	 * have toggles.
	 */
	public CarFields setIncludeEngineType(boolean value)
	{
		if(value)
			includedFields.add("engineType");
		else
			includedFields.remove("engineType");
		
		return this;
	}
	
	public CarFields includeFuelType()
	{
		return setIncludeFuelType(true);
	}
	
	public CarFields setIncludeFuelType(boolean value)
	{
		if(value)
			includedFields.add("fuelType");
		else
			includedFields.remove("fuelType");
		
		return this;
	}
	
	public CarFields includeGps()
	{
		return setIncludeGps(true);
	}
	
	public CarFields setIncludeGps(boolean value)
	{
		if(value)
			includedFields.add("gps");
		else
			includedFields.remove("gps");
		
		return this;
	}
	
	/**
	 * icon and iconText are distinct keys; only icon has a toggle here.
	 */
	public CarFields includeIcon()
	{
		return setIncludeIcon(true);
	}
	
	public CarFields setIncludeIcon(boolean value)
	{
		if(value)
			includedFields.add("icon");
		else
			includedFields.remove("icon");
		
		return this;
	}
}
