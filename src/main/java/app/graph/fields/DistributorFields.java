/*
 * Lists the distributor keys and offers chainable toggles for its two support contact keys.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class DistributorFields extends BaseFields
{
	public DistributorFields() 
	{
		super();
		
		typeId = 1018;
		typeName = "G__Distributor";
		
		
		fieldNames.add("id");
		
		fieldNames.add("name");
		
		fieldNames.add("parent");
		
		fieldNames.add("support_email");
		
		fieldNames.add("support_phone");
		
	}
	
	/**
	 * Only setAll is narrowed here, so it returns DistributorFields and can chain into the toggles
	 * below.
	 */
	@Override
	public DistributorFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	public DistributorFields includeSupportEmail()
	{
		return setIncludeSupportEmail(true);
	}
	
	/**
	 * The method name is camelCase, but the key is the snake_case literal support_email. That
	 * literal must match the spelling registered in the constructor.
	 */
	public DistributorFields setIncludeSupportEmail(boolean value)
	{
		if(value)
			includedFields.add("support_email");
		else
			includedFields.remove("support_email");
		
		return this;
	}
	
	public DistributorFields includeSupportPhone()
	{
		return setIncludeSupportPhone(true);
	}
	
	public DistributorFields setIncludeSupportPhone(boolean value)
	{
		if(value)
			includedFields.add("support_phone");
		else
			includedFields.remove("support_phone");
		
		return this;
	}
}
