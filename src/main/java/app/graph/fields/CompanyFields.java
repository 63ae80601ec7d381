/*
 * Declares the id, name and timezone keys of the company type. It offers chainable toggles for id
 * and timezone that add or remove the key in includedFields.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class CompanyFields extends BaseFields
{
	public CompanyFields() 
	{
		super();
		
		typeId = 1017;
		typeName = "G__Company";
		
		
		fieldNames.add("id");
		
		fieldNames.add("name");
		
		fieldNames.add("timezone");
		
	}
		
	public CompanyFields reset()
	{
		super.clear();
		return this;
	}
	
	@Override
	public CompanyFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	public CompanyFields includeId()
	{
		return setIncludeId(true);
	}
	
	/**
	 * true adds id and false removes it, then this is returned; includeId() is the same call with
	 * true.
	 */
	public CompanyFields setIncludeId(boolean value)
	{
		if(value)
			includedFields.add("id");
		else
			includedFields.remove("id");
		
		return this;
	}
	
	public CompanyFields includeTimezone()
	{
		return setIncludeTimezone(true);
	}
	
	public CompanyFields setIncludeTimezone(boolean value)
	{
		if(value)
			includedFields.add("timezone");
		else
			includedFields.remove("timezone");
		
		return this;
	}
}
