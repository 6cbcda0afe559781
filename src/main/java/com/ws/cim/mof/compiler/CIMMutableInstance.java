/*
 * Holds an editable instance (class name, namespace, alias and properties) and builds a
 * CIMInstance whose object path carries the key properties. Conversion goes property by property
 * through CIMMutableProperty.getCIMProperty, and a null property array yields an empty result.
 */
package com.ws.cim.mof.compiler;

import java.util.ArrayList;
import java.util.List;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;

public class CIMMutableInstance 
{
	private String					mAlias;
	private String					mClassName;
	private CIMObjectPath			mObjectPath	= null;
	private String				mNamespace;
	private CIMMutableProperty[]	mProperties;

	public CIMMutableInstance()
	{
		
	}

	public String getAlias()
	{
		return mAlias;
	}
	
	public CIMInstance getCIMInstance()
	{
		// Rebuilds and stores the path on each call, replacing any path set by setClassName; key
		// properties are converted twice, once here and once in getCIMProperties.
		mObjectPath = new CIMObjectPath(null,null,null,mNamespace,mClassName,getKeys());
		return new CIMInstance( mObjectPath, getCIMProperties() );
	}
	
	
	
	public CIMProperty<?>[] getCIMProperties()
	{
		if(mProperties == null)
		{
			return new CIMProperty[0];
		}
		List<CIMProperty> list = new ArrayList<CIMProperty>();
		for(CIMMutableProperty prop : mProperties)
		{
			list.add(prop.getCIMProperty());
		}
		return list.toArray(new CIMProperty[list.size()]);
	}
	
	public String getClassName()
	{
		return mClassName;
	}
	
	/**
	 * Only properties flagged as key take part, in their array order.
	 */
	public CIMProperty<?>[] getKeys()
	{
		if(mProperties == null)
		{
			return new CIMProperty[0];
		}
		List<CIMProperty> props = new ArrayList<CIMProperty>();
		for(CIMMutableProperty prop : mProperties)
		{
			if(prop.isKey())
			{
				props.add(prop.getCIMProperty());
			}
		}
		return props.toArray(new CIMProperty[props.size()]);
	}
	
	public CIMObjectPath getObjectPath()
	{
		return new CIMObjectPath(null,null,null,mNamespace,mClassName,getKeys());
	}
	
	public CIMMutableProperty[] getProperties()
	{
		return mProperties;
	}
	
	public void setAlias(String alias)
	{
		mAlias = alias;
	}

	/**
	 * The path is created only on the first call, so a later rename leaves it holding the first
	 * name until getCIMInstance rebuilds it.
	 */
	public void setClassName(String name)
	{
		mClassName = name;
		if(mObjectPath == null)
		{
			mObjectPath = new CIMObjectPath(name);
		}
	}
	
	public void setNamespace(String namespace) {
		mNamespace = namespace;
	}
	
	public void setProperties(CIMMutableProperty[] props)
	{
		mProperties = props;
	}
}
