package com.ws.cim.mof.compiler;

/**
 * One value as the MOF front end gives it: the literal's text, or an object such as an embedded
 * CIMInstance. CIMValue turns it into the Java value of a CIM data type.
 */
public class CIMMutableValue
{
	private final Object mValue;

	public CIMMutableValue(Object value)
	{
		mValue = value;
	}

	public Object getValue()
	{
		return mValue;
	}
}
