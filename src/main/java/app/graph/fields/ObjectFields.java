/*
 * Lists the keys of the object type and gives chainable toggles for center, id and name.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class ObjectFields extends BaseFields
{
	public ObjectFields() 
	{
		super();
		
		// These are set after super() returns, so they win over anything the BaseFields
		// constructor stored.
		typeId = 1029;
		typeName = "G__Object";
		
		
		fieldNames.add("bounds");
		
		fieldNames.add("center");
		
		fieldNames.add("created");
		
		fieldNames.add("group");
		
		fieldNames.add("groupId");
		
		fieldNames.add("id");
		
		fieldNames.add("isPrivate");
		
		fieldNames.add("name");
		
		fieldNames.add("square");
		
	}
	
	/**
	 * Only setAll is overridden here; it narrows the return type so ObjectFields toggles can
	 * follow it in one chain.
	 */
	@Override
	public ObjectFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	public ObjectFields includeCenter()
	{
		return setIncludeCenter(true);
	}
	
	/**
	 * true adds center to includedFields and false removes it. bounds and square are also
	 * registered but have no toggle.
	 */
	public ObjectFields setIncludeCenter(boolean value)
	{
		if(value)
			includedFields.add("center");
		else
			includedFields.remove("center");
		
		return this;
	}
	
	public ObjectFields includeId()
	{
		return setIncludeId(true);
	}
	
	public ObjectFields setIncludeId(boolean value)
	{
		if(value)
			includedFields.add("id");
		else
			includedFields.remove("id");
		
		return this;
	}
	
	public ObjectFields includeName()
	{
		return setIncludeName(true);
	}
	
	public ObjectFields setIncludeName(boolean value)
	{
		if(value)
			includedFields.add("name");
		else
			includedFields.remove("name");
		
		return this;
	}
}
