/*
 * Lists the id and model keys for the box type; reset and setAll return this so calls can chain.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class BoxFields extends BaseFields
{
	public BoxFields() 
	{
		super();
		
		typeId = 1007;
		typeName = "G__Box";
		
		
		fieldNames.add("id");
		
		fieldNames.add("model");
		
	}
		
	public BoxFields reset()
	{
		super.clear();
		return this;
	}
	
	@Override
	public BoxFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	
}
