/*
 * Collects a data type, an array size and a reference class name and combines them into a
 * CIMDataType. A non-zero size builds a sized type from the reference name if one is set,
 * otherwise from the stored type's code; a zero size returns the stored type as is.
 */
package com.ws.cim.mof.compiler;

import javax.cim.CIMDataType;

public class CIMMutableDataType {
	private CIMDataType type;
	private int size = 0;
	private String mReferenceName = null;
	public String getReferenceName()
	{
		return mReferenceName;
	}
	public int getSize()
	{
		return size;
	}
	public int getType()
	{
		if(type == null)
		{
			return -1;
		}
		return type.getType();
	}
	public void setSize(int size)
	{
		this.size = size;
	}
	public void setDataType(CIMDataType type)
	{
		this.type = type;
	}
	public void setReferenceName(String string)
	{
		mReferenceName = string;
	}
	public CIMDataType getCIMDataType() {
		if(0 != size)
		{
			if(mReferenceName != null )
			{
				return new CIMDataType(mReferenceName, size);
			}
			else
			{
				return new CIMDataType(type.getType(),size);
			}
		}
		else
		{
			return type;
		}
	}
	
}
