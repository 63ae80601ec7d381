/*
 * Lists the keys of the user type and provides chainable toggles for distributor, id, name, phone,
 * surname and title. Each setIncludeX adds its key to includedFields on true and removes it on
 * false. Each includeX is that same call with true, so new
 * UserFields().includeName().includeSurname() selects both name parts.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class UserFields extends BaseFields
{
	public UserFields() 
	{
		super();
		
		typeId = 1006;
		typeName = "G__User";
		
		
		fieldNames.add("company");
		
		fieldNames.add("distributor");
		
		// distributor and distributorId are separate keys; setIncludeDistributor affects only
		// distributor.
		fieldNames.add("distributorId");
		
		fieldNames.add("driverCar");
		
		fieldNames.add("email");
		
		fieldNames.add("id");
		
		fieldNames.add("isOnline");
		
		fieldNames.add("lastOnlineAt");
		
		fieldNames.add("name");
		
		fieldNames.add("phone");
		
		fieldNames.add("profileImage");
		
		fieldNames.add("surname");
		
		fieldNames.add("title");
		
		fieldNames.add("type");
		
		fieldNames.add("vehicleTypeCar");
		
	}
		
	/**
	 * Delegates to BaseFields.clear and returns this for chaining, as in reset().includeId().
	 */
	public UserFields reset()
	{
		super.clear();
		return this;
	}
	
	/**
	 * Keeps the inherited behaviour and only narrows the return type to UserFields.
	 */
	@Override
	public UserFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	public UserFields includeDistributor()
	{
		return setIncludeDistributor(true);
	}
	
	public UserFields setIncludeDistributor(boolean value)
	{
		if(value)
			includedFields.add("distributor");
		else
			includedFields.remove("distributor");
		
		return this;
	}
	
	public UserFields includeId()
	{
		return setIncludeId(true);
	}
	
	public UserFields setIncludeId(boolean value)
	{
		if(value)
			includedFields.add("id");
		else
			includedFields.remove("id");
		
		return this;
	}
	
	public UserFields includeName()
	{
		return setIncludeName(true);
	}
	
	public UserFields setIncludeName(boolean value)
	{
		if(value)
			includedFields.add("name");
		else
			includedFields.remove("name");
		
		return this;
	}
	
	public UserFields includePhone()
	{
		return setIncludePhone(true);
	}
	
	public UserFields setIncludePhone(boolean value)
	{
		if(value)
			includedFields.add("phone");
		else
			includedFields.remove("phone");
		
		return this;
	}
	
	public UserFields includeSurname()
	{
		return setIncludeSurname(true);
	}
	
	/**
	 * surname is separate from name, so a full name needs both toggles.
	 */
	public UserFields setIncludeSurname(boolean value)
	{
		if(value)
			includedFields.add("surname");
		else
			includedFields.remove("surname");
		
		return this;
	}
	
	public UserFields includeTitle()
	{
		return setIncludeTitle(true);
	}
	
	public UserFields setIncludeTitle(boolean value)
	{
		if(value)
			includedFields.add("title");
		else
			includedFields.remove("title");
		
		return this;
	}
}
