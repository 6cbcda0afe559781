package com.ws.cim.mof.compiler;

import javax.cim.CIMQualifier;

/**
 * A qualifier of the editable model, kept as the CIMQualifier it was made from.
 */
public class CIMMutableQualifier
{
	private final CIMQualifier<?> mQualifier;

	public CIMMutableQualifier(CIMQualifier<?> qualifier)
	{
		mQualifier = qualifier;
	}

	public String getName()
	{
		return mQualifier.getName();
	}

	public CIMQualifier<?> getCIMQualifier()
	{
		return mQualifier;
	}
}
