/*
 * Holds an editable method parameter (name, data type and qualifiers) that can be copied from a
 * CIMParameter. getParameter converts it back, building a new CIMParameter from the current name,
 * type and converted qualifiers.
 */
package com.ws.cim.mof.compiler;

import java.util.ArrayList;
import java.util.List;

import javax.cim.CIMDataType;
import javax.cim.CIMParameter;
import javax.cim.CIMQualifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CIMMutableParameter extends CIMMutableElement 
{
	// The name defaults to an empty string, while the type and qualifiers default to null; null
	// qualifiers convert to an empty array.
	private String          mName       = "";
	private CIMMutableQualifier[] mQualifiers = null;
	private CIMDataType			mType = null;
	
	public CIMMutableParameter()
	{
		super();
	}
	
	public CIMMutableParameter(CIMParameter<?> param)
	{
		this();
		setName(param.getName());
		setType(param.getDataType());
		List<CIMMutableQualifier> list = new ArrayList<CIMMutableQualifier>();
		for(CIMQualifier qual : param.getQualifiers())
		{
			list.add(new CIMMutableQualifier(qual));
		}
		setQualifiers(list.toArray(new CIMMutableQualifier[list.size()]));
	}
	
	public CIMQualifier<?>[] getCIMQualifiers() 
	{
		List<CIMQualifier> list = new ArrayList<CIMQualifier>();
		if(null != mQualifiers)
		{
			for(CIMMutableQualifier qual : mQualifiers)
			{
				list.add(qual.getCIMQualifier());
			}
		}
		return list.toArray(new CIMQualifier[list.size()]);
	}
	
	public CIMDataType getDataType()
	{
		return mType;
	}
	
	public String getName()
	{
		return mName;
	}
	
	// The type may still be null if setType was never called; it is passed to the constructor
	// unchanged.
	public CIMParameter<?> getParameter()
	{
		return new CIMParameter(mName,mType,getCIMQualifiers());
	}
	
	public CIMMutableQualifier[] getQualifiers()
	{
		return mQualifiers;
	}
	
	public void setName(String name)
	{
		mName = name;
	}
	public void setQualifiers(CIMMutableQualifier[] qualifiers)
	{
		mQualifiers = qualifiers;
	}
	public void setType( CIMDataType type )
	{
		mType = type;
	}
}
