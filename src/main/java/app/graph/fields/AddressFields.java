/*
 * Declares the selectable keys of the address type; reset and setAll return this so calls can
 * chain.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class AddressFields extends BaseFields
{
	public AddressFields() 
	{
		super();
		
		typeId = 1211;
		typeName = "G__Address";
		
		
		fieldNames.add("city");
		
		fieldNames.add("countryCode");
		
		fieldNames.add("name");
		
		fieldNames.add("point");
		
		fieldNames.add("zipCode");
		
	}
		
	public AddressFields reset()
	{
		super.clear();
		return this;
	}
	
	/**
	 * This override only narrows the return type, so chained calls stay typed as AddressFields.
	 */
	@Override
	public AddressFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	
}
