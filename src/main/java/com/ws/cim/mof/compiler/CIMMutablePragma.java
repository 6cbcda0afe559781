package com.ws.cim.mof.compiler;

public class CIMMutablePragma
{
	private String mName;
	private String mValue;
	private String mComment;
	
	public CIMMutablePragma(String name, String value, String comment)
	{
		mName = name;
		mValue = value;
		// A null comment is stored as an empty string, so getComment never returns null. The name
		// and value are kept as given.
		if(comment == null)
		{
			mComment = "";
		}
		else
		{
			mComment = comment;
		}
	}

	public String getComment() {
		return mComment;
	}
	
	public String getName() {
		return mName;
	}
	
	public String getValue() {
		return mValue;
	}
	
}
