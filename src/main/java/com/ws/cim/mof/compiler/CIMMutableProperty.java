/*
 * Holds an editable instance property (name, data type, key flag, value and inherited comment) and
 * converts it to a CIMProperty, turning its mutable values into plain values by way of CIMValue.
 */
package com.ws.cim.mof.compiler;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

@SuppressWarnings("rawtypes")
public class CIMMutableProperty extends CIMMutableElement
{
	private boolean isKey = false;
	private String	mName;
	private CIMDataType mType;
	/**
	 * Expected to be a CIMMutableValue for scalar types and a CIMMutableValue array for array
	 * types.
	 */
	private Object mValue;
	

	public CIMMutableProperty()
	{
		
	}

	public String getName() {
		return mName;
	}

	public CIMDataType getDataType() {
		return mType;
	}

	public Object getValue() {
		return mValue;
	}

	public boolean isKey() {
		return isKey;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setKey(boolean isKey) {
		this.isKey = isKey;
	}
	public void setType(CIMDataType type) {
		mType = type;
	}
	public void setValue(Object value) {
		mValue = value;
	}
	
	public CIMProperty<?> getCIMProperty()
	{
		if(mType.isArray())
		{
			Object[] values = null;
			// Any other value, including null, leaves values null.
			if(mValue instanceof CIMMutableValue[])
			{
				// arrays of embedded instances are typed as object arrays
				CIMMutableValue[] vals = (CIMMutableValue[])mValue;
				// Only the first element is checked, and the field itself is changed, so
				// getDataType afterwards reports the object array type; an empty array keeps its
				// declared type.
				if(vals.length > 0 && vals[0].getValue() instanceof CIMInstance){
					mType = CIMDataType.OBJECT_ARRAY_T;
				}
				values = CIMValue.getArrayValueFromMutableValue(mType.getType(),vals);
			}
			return new CIMProperty(mName,mType,values,isKey);
		}
		Object value = CIMValue.getValueFromMutableValue(mType.getType(), (CIMMutableValue)mValue);
		return new CIMProperty(mName,mType,value,isKey);
	}
	

}
