/*
 * Holds an editable class property (name, data type, key flag, qualifiers, comment and value) that
 * can be built from a CIMClassProperty and turned back into one by getCIMProperty. The value is
 * kept as a CIMMutableValue for scalar types or as a CIMMutableValue array for array types, and
 * getCIMProperty relies on that shape when it casts.
 */
package com.ws.cim.mof.compiler;

import java.util.ArrayList;
import java.util.List;

import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMQualifier;

@SuppressWarnings("rawtypes")
public class CIMMutableClassProperty 
{
	private String								mComment	= "";
	private boolean								mIsKey		= false;
	private String								mName;
	private CIMDataType							mType;
	private CIMMutableQualifier[]				mQualifiers;
	private Object								mValue;
	
	public CIMMutableClassProperty()
	{
		
	}
	
	public CIMMutableClassProperty( CIMClassProperty<?> property )
	{
		this();
		setName( property.getName() );
		// The type must be set first because the value branches below ask it whether the property
		// is an array.
		setType( property.getDataType() );
		if( null != property.getValue() && !mType.isArray() )
		{
			setValue( new CIMMutableValue( property.getValue() ) );
		}
		else if( null != property.getValue() )
		{
			// For array types the raw value is treated as an Object array and each element is
			// wrapped separately; a null value leaves mValue null.
			Object[] values = (Object[])property.getValue();
			CIMMutableValue[] mutableValues = new CIMMutableValue[ values.length ];
			for( int index = 0 ; index < values.length ; index++ )
			{
				mutableValues[ index ] = new CIMMutableValue( values[ index ] );
			}
			setValue( mutableValues );
		}
		setKey(property.isKey());
		List<CIMMutableQualifier> list = new ArrayList<CIMMutableQualifier>();
		for( CIMQualifier qual : property.getQualifiers() )
		{
			list.add( new CIMMutableQualifier( qual ) );
		}
		setQualifiers( list.toArray( new CIMMutableQualifier[ list.size() ] ) );
	}
	
	public void addComment(String comment)
	{
		if(comment != null)
		{
			mComment += comment;
		}
	}
	
	public CIMQualifier<?>[] getCIMQualifiers()
	{
		List<CIMQualifier> list = new ArrayList();
		if(mQualifiers != null)
		{
			for(CIMMutableQualifier qual : mQualifiers)
			{
				list.add(qual.getCIMQualifier());
			}
		}
		return list.toArray(new CIMQualifier[list.size()]);
	}
	public String getComment()
	{
		return mComment;
	}
	public String getName()
	{
		return mName;
	}
	public CIMDataType getDataType()
	{
		return mType;
	}
	public Object getValue()
	{
		return mValue;
	}
	public boolean isKey()
	{
		return mIsKey;
	}
	public void setName(String name)
	{
		mName = name;
	}
	public void setKey(boolean isKey)
	{
		mIsKey = isKey;
	}
	public void setType(CIMDataType type)
	{
		mType = type;
	}
	/**
	 * Callers must pass a CIMMutableValue for scalar types and a CIMMutableValue array for array
	 * types, or the cast in getCIMProperty fails.
	 */
	public void setValue(Object value)
	{
		mValue = value;
	}
	
	/**
	 * Matches names ignoring case; the qualifier array must have been set, since the no-argument
	 * constructor leaves it null.
	 */
	public CIMMutableQualifier getQualifier(String qualifier)
	{
		for(int index = 0 ; index < mQualifiers.length ; index++)
		{
			if(mQualifiers[index].getName().equalsIgnoreCase(qualifier))
			{
				return mQualifiers[ index ];
			}
		}
		return null;
	}
	
	public CIMMutableQualifier[] getQualifiers()
	{
		return mQualifiers;
	}
	
	/**
	 * Stops at the first null slot or name, or on a null argument; otherwise overwrites the first
	 * exact-name match in place.
	 */
	public void replaceQualifier( CIMMutableQualifier qualifier )
	{
		for( int index = 0 ; index < mQualifiers.length ; index++ )
		{
			CIMMutableQualifier qual = mQualifiers[ index ];
			if( null == qual || null == qual.getName() || null == qualifier || null == qualifier.getName() )
			{
				break;
			}
			if( qual.getName().equals( qualifier.getName() ) )
			{
				this.mQualifiers[ index ] = qualifier;
				break;
			}
		}
	}
	
	public void setQualifiers(CIMMutableQualifier[] qualifiers)
	{
		mQualifiers = qualifiers;
	}
	
	/**
	 * Array values are converted only when present, with null passed otherwise; the result is
	 * always marked as not propagated.
	 */
	public CIMClassProperty<?> getCIMProperty()
	{
		if(mType.isArray())
		{
			Object[] values = null;
			if(null != mValue)
			{
				values = CIMValue.getArrayValueFromMutableValue(mType.getType(),(CIMMutableValue[])mValue);
			}
			return new CIMClassProperty(getName(),getDataType(),values,getCIMQualifiers(),mIsKey,false /*mPropagated*/);
		}
		Object value = CIMValue.getValueFromMutableValue(mType.getType(), (CIMMutableValue)mValue);
		return new CIMClassProperty(getName(),getDataType(),value,getCIMQualifiers(),mIsKey,false/*mPropagated*/);
	}

}
