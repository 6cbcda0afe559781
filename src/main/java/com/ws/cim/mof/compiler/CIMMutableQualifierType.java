package com.ws.cim.mof.compiler;

import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;

/**
 * Editable form of a qualifier type: its name, data type, default value, scope and flavor, and
 * the namespace it is compiled into.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class CIMMutableQualifierType
{
	private final String		mName;
	private final CIMDataType	mType;
	private final Object		mValue;
	private final int			mScope;
	private final int			mFlavor;
	private String				mNamespace;

	public CIMMutableQualifierType(CIMQualifierType<?> qualifierType)
	{
		mName = qualifierType.getName();
		mType = qualifierType.getDataType();
		mValue = qualifierType.getValue();
		mScope = qualifierType.getScope();
		mFlavor = qualifierType.getFlavor();
	}

	public String getName()
	{
		return mName;
	}

	public void setNamespace(String namespace)
	{
		mNamespace = namespace;
	}

	public CIMQualifierType<?> getCIMQualifierType()
	{
		// As for classes, the object path carries only the namespace and the name.
		return new CIMQualifierType(new CIMObjectPath(null, null, null, mNamespace, mName, null, null), mType,
				mValue, mScope, mFlavor);
	}
}
