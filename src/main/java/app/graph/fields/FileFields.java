/*
 * Lists the keys of the file type, including original and thumbnail pairs such as url and
 * thumb_url. It offers chainable toggles for those two URL keys.
 */
package app.graph.fields;

import com.lanmenia.app.app.remote.BaseFields;

public class FileFields extends BaseFields
{
	public FileFields() 
	{
		super();
		
		typeId = 1210;
		typeName = "G__File";
		
		
		fieldNames.add("created_at");
		
		fieldNames.add("file_name");
		
		fieldNames.add("height");
		
		fieldNames.add("id");
		
		fieldNames.add("mime");
		
		fieldNames.add("name");
		
		fieldNames.add("orientation");
		
		fieldNames.add("size");
		
		fieldNames.add("thumb_base64");
		
		fieldNames.add("thumb_height");
		
		fieldNames.add("thumb_orientation");
		
		fieldNames.add("thumb_url");
		
		fieldNames.add("thumb_width");
		
		fieldNames.add("url");
		
		fieldNames.add("user");
		
		fieldNames.add("width");
		
	}
		
	public FileFields reset()
	{
		super.clear();
		return this;
	}
	
	/**
	 * Narrows the return type so that setAll(false).includeUrl() chains on a FileFields.
	 */
	@Override
	public FileFields setAll(boolean value) 
	{
		super.setAll(value);
		return this;
	}

	public FileFields includeThumbUrl()
	{
		return setIncludeThumbUrl(true);
	}
	
	/**
	 * Adds or removes only thumb_url. url is handled separately by setIncludeUrl, so
	 * includeThumbUrl() alone leaves url out.
	 */
	public FileFields setIncludeThumbUrl(boolean value)
	{
		if(value)
			includedFields.add("thumb_url");
		else
			includedFields.remove("thumb_url");
		
		return this;
	}
	
	public FileFields includeUrl()
	{
		return setIncludeUrl(true);
	}
	
	public FileFields setIncludeUrl(boolean value)
	{
		if(value)
			includedFields.add("url");
		else
			includedFields.remove("url");
		
		return this;
	}
}
