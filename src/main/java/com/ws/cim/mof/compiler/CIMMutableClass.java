/*
 * Holds an editable copy of a CIM class definition (name, superclass, namespace, association and
 * keyed flags, qualifiers, properties and methods) plus comment text gathered around it. It is
 * filled either field by field through the setters and add methods, or all at once by copying a
 * CIMClass. getCIMClass turns it back into a CIMClass by having each qualifier, property and
 * method wrapper convert itself. The three member arrays are replaced with new arrays on add and
 * remove, while the replace methods write into the existing array slots.
 */
package com.ws.cim.mof.compiler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifier;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class CIMMutableClass 
{
	// Starts as an empty string so addComment can append to it directly.
	private String								mClassComments		= "";
	private String									mClassEndComments	= "";
	private boolean									mIsAssociation;
	private boolean									mIsKeyedClass;
	private CIMMutableMethod[]						mMethods;
	private String									mName;
	private String 									mNamespace;
	private CIMMutableClassProperty[]				mProperties;
	private String									mQualifierComments	= "";
	private CIMMutableQualifier[]					mQualifiers;
	private String									mSuperClass;
	
	// Starts all three member arrays empty rather than null, so the add methods, lookups and
	// conversions can iterate them right away.
	public CIMMutableClass()
	{
		mQualifiers = new CIMMutableQualifier[0];
		mProperties = new CIMMutableClassProperty[0];
		mMethods = new CIMMutableMethod[0];
	}
	
	public CIMMutableClass( CIMClass cimClass )
	{
		this();
		setName( cimClass.getName() );
		setSuperClass( cimClass.getSuperClassName() );
		setIsAssociation( cimClass.isAssociation() );
		setIsKeyed( cimClass.isKeyed() );
		// Only the namespace is taken from the source object path; none of the path's other parts
		// are stored.
		setNamespace( cimClass.getObjectPath().getNamespace() );
		// Each qualifier, property and method is wrapped in its mutable counterpart and appended
		// in source order.
		for ( CIMQualifier qualifier : cimClass.getQualifiers() )
		{
			addQualifier( new CIMMutableQualifier( qualifier ) );
		}
		for ( CIMClassProperty property : cimClass.getProperties() )
		{
			addProperty( new CIMMutableClassProperty( property ) );
		}
		for ( CIMMethod method : cimClass.getMethods() )
		{
			addMethod( new CIMMutableMethod( method ) );
		}
	}
	
	// Appends rather than replaces, so repeated calls concatenate text with no separator; a null
	// comment is ignored.
	public void addComment( String comment )
	{
		if( comment != null )
		{
			mClassComments += comment;
		}
	}
	
	public void addEndComment( String comment )
	{
		if( comment != null )
		{
			mClassEndComments += comment;
		}
	}
	
	// Copies the array into a list, appends, and stores a new array one longer. Duplicates are not
	// checked, so adding a method whose name already exists gives two entries, and getMethod
	// returns the first.
	public void addMethod( CIMMutableMethod method )
	{
		List<CIMMutableMethod> list = new ArrayList<CIMMutableMethod>( Arrays.asList( mMethods ) );
		list.add( method );
		mMethods = list.toArray( new CIMMutableMethod[ list.size() ] );
	}
	
	public void addProperty(CIMMutableClassProperty property)
	{
		List<CIMMutableClassProperty> list = new ArrayList<CIMMutableClassProperty>(Arrays.asList(mProperties));
		list.add(property);
		mProperties = list.toArray(new CIMMutableClassProperty[list.size()]);
	}
	
	public void addQualifier(CIMMutableQualifier qualifier)
	{
		List<CIMMutableQualifier> list = new ArrayList<CIMMutableQualifier>(Arrays.asList(mQualifiers));
		list.add(qualifier);
		mQualifiers = list.toArray(new CIMMutableQualifier[ list.size() ]);
	}
	
	public void addQualifierComments(String comment)
	{
		if(comment != null)
		{
			mQualifierComments += comment;
		}
	}
	
	// Builds a new CIMClass on each call; the object path carries only the namespace and class
	// name, and every member is converted anew.
	public CIMClass getCIMClass()
	{
		return new CIMClass(new CIMObjectPath(null,null,null,mNamespace,mName,null,null),
							mSuperClass,getCIMQualifiers(),getCIMClassProperties(),
							getCIMMethods(),mIsAssociation,mIsKeyedClass);
	}
	public CIMClassProperty<?>[] getCIMClassProperties()
	{
		List<CIMClassProperty> list = new ArrayList();
		for(CIMMutableClassProperty property : mProperties)
		{
			list.add(property.getCIMProperty());
		}
		return list.toArray(new CIMClassProperty[list.size()]);
	}
	public CIMMethod<?>[] getCIMMethods()
	{
		List<CIMMethod> list = new ArrayList();
		for(CIMMutableMethod method : mMethods)
		{
			list.add(method.getMethod());
		}
		return list.toArray(new CIMMethod[list.size()]);
	}
	
	public CIMQualifier<?>[] getCIMQualifiers()
	{
		List<CIMQualifier> list = new ArrayList();
		// A null qualifier array, possible after setQualifiers(null), yields an empty result here.
		if(mQualifiers != null)
		{
			for(CIMMutableQualifier qualifier : mQualifiers)
			{
				list.add(qualifier.getCIMQualifier());
			}
		}
		return list.toArray(new CIMQualifier[list.size()]);
	}
	public String getClassComments()
	{
		return mClassComments;
	}
	
	public String getClassEndComments()
	{
		return mClassEndComments;
	}
	
	// Linear search by exact, case-sensitive name; returns the first match or null.
	public CIMMutableMethod getMethod(String methodName)
	{
		for(CIMMutableMethod method : mMethods)
		{
			if(method.getName().equals(methodName))
			{
				return method;
			}
		}
		return null;
	}
	
	public CIMMutableMethod[] getMethods()
	{
		return mMethods;
	}
	
	public String getName()
	{
		return mName;
	}
	
	public CIMMutableClassProperty[] getProperties()
	{
		return mProperties;
	}
	
	// Unlike getMethod and getQualifier, matching here ignores case, so asking for "Name" finds a
	// property named "NAME".
	public CIMMutableClassProperty getProperty(String name)
	{
		for(CIMMutableClassProperty property : mProperties)
		{
			if(property.getName().equalsIgnoreCase(name))
			{
				return property;
			}
		}
		return null;
	}
	
	public CIMMutableQualifier getQualifier(String name)
	{
		for(CIMMutableQualifier qualifier : mQualifiers)
		{
			if(qualifier.getName().equals(name))
			{
				return qualifier;
			}
		}
		return null;
	}
	
	public String getQualifierListComments()
	{
		return mQualifierComments;
	}
	
	public CIMMutableQualifier[] getQualifiers()
	{
		return mQualifiers;
	}
	
	public String getSuperClass()
	{
		return mSuperClass;
	}
	
	// Removes the first entry equal to the argument and stores a new array one shorter; if nothing
	// matches, the array is rebuilt with the same contents.
	public void removeMethod( CIMMutableMethod method )
	{
		List<CIMMutableMethod> list = new ArrayList<CIMMutableMethod>( Arrays.asList(mMethods) );
		list.remove( method );
		mMethods = list.toArray( new CIMMutableMethod[ list.size() ] );
	}
	
	public void removeProperty(CIMMutableClassProperty property)
	{
		List<CIMMutableClassProperty> list = new ArrayList<CIMMutableClassProperty>( Arrays.asList(mProperties) );
		list.remove(property);
		mProperties = list.toArray(new CIMMutableClassProperty[list.size()]);
	}
	
	public void removeQualifier(CIMMutableQualifier qualifier)
	{
		List<CIMMutableQualifier> list = new ArrayList<CIMMutableQualifier>(Arrays.asList(mQualifiers));
		list.remove(qualifier);
		mQualifiers = list.toArray(new CIMMutableQualifier[list.size()]);
	}
	
	// Overwrites the first method with the same exact name in place; with no match, nothing is
	// added or changed.
	public void replaceMethod(CIMMutableMethod method)
	{
		for(int index = 0 ; index < mMethods.length ; index++)
		{
			if(mMethods[ index ].getName().equals(method.getName()))
			{
				mMethods[index] = method;
				return;
			}
		}
	}
	
	public void replaceProperty(CIMMutableClassProperty property)
	{
		for(int index = 0 ; index < mProperties.length ; index++)
		{
			if(mProperties[ index ].getName().equals(property.getName()))
			{
				mProperties[index] = property;
				return;
			}
		}
	}
	
	public void replaceQualifier(CIMMutableQualifier qualifier)
	{
		for(int index = 0 ; index < mQualifiers.length ; index++)
		{
			CIMMutableQualifier qual = mQualifiers[index];
			// A null slot, a null slot name, a null argument or a null argument name ends the
			// search at once, so no later slot is examined.
			if(null == qual || null == qual.getName() || null == qualifier || null == qualifier.getName())
			{
				return;
			}
			if( qual.getName().equals( qualifier.getName() ) )
			{
				this.mQualifiers[ index ] = qualifier;
				return;
			}
		}
	}
	
	public void setIsAssociation(boolean isAssoc)
	{
		mIsAssociation = isAssoc;
	}

	public void setIsKeyed(boolean isKey)
	{
		mIsKeyedClass = isKey;
	}

	// Stores the given array itself rather than a copy; later add and remove calls swap in a new
	// array.
	public void setMethods(CIMMutableMethod[] methods)
	{
		mMethods = methods;
	}

	public void setName(String name)
	{
		mName = name;
	}
	
	public void setNamespace(String namespace)
	{
		mNamespace = namespace;
	}
	
	public void setProperties(CIMMutableClassProperty[] props)
	{
		mProperties = props;
	}

	public void setQualifierComments( String qualifierComments )
	{
		mQualifierComments = qualifierComments;
	}
	public void setQualifiers(CIMMutableQualifier[] quals)
	{
		mQualifiers = quals;
	}
	public void setSuperClass(String superClass)
	{
		mSuperClass = superClass;
	}
}
