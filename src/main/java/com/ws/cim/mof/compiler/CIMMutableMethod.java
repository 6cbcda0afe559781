/*
 * Holds an editable method signature (name, return data type, qualifiers and parameters), with a
 * comment inherited from its base. It can copy a CIMMethod by wrapping each qualifier and
 * parameter in its mutable class. getMethod reverses this, converting each back and building a new
 * CIMMethod that is never marked propagated.
 */
package com.ws.cim.mof.compiler;

import java.util.ArrayList;
import java.util.List;

import javax.cim.CIMDataType;
import javax.cim.CIMMethod;
import javax.cim.CIMParameter;
import javax.cim.CIMQualifier;

@SuppressWarnings({"unchecked","rawtypes"})
public class CIMMutableMethod extends CIMMutableElement
{
	private String mName;
	private CIMDataType mType;
	// Both arrays start null with the no-argument constructor; the conversion getters treat null
	// as empty, but replaceQualifier needs a qualifier array to be set.
	private CIMMutableParameter[] mParameters = null;
	private CIMMutableQualifier[] mQualifiers = null;
	
	public CIMMutableMethod()
	{
		super();
	}
	
	// Qualifiers and parameters keep the order of the source method.
	public CIMMutableMethod(CIMMethod<?> method)
	{
		this();
		setName(method.getName());
		setType(method.getDataType());
		List<CIMMutableQualifier> list = new ArrayList<CIMMutableQualifier>();
		for(CIMQualifier qualifier : method.getQualifiers())
		{
			list.add(new CIMMutableQualifier(qualifier));
		}
		setQualifiers(list.toArray(new CIMMutableQualifier[list.size()]));
		List<CIMMutableParameter> paramList = new ArrayList<CIMMutableParameter>();
		for(CIMParameter parameter : method.getParameters())
		{
			paramList.add(new CIMMutableParameter(parameter));
		}
		setParameters(paramList.toArray(new CIMMutableParameter[paramList.size()]));
	}

	public CIMParameter<?>[] getCIMParameters() {
		List<CIMParameter> list = new ArrayList<CIMParameter>();
		if(mParameters == null)
		{
			return new CIMParameter[0];
		}
		for(CIMMutableParameter parameter : mParameters)
		{
			list.add(parameter.getParameter());
		}
		return list.toArray(new CIMParameter[list.size()]);
	}

	public CIMQualifier<?>[] getCIMQualifiers() {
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

	public CIMDataType getDataType() {
		return mType;
	}

	// Each call converts anew, so later edits to parameters or qualifiers show up in the next
	// result.
	public CIMMethod<?> getMethod() {
		return new CIMMethod(mName, mType, getCIMQualifiers(), getCIMParameters(), false /*mPropagated*/);
	}

	public String getName() {
		return mName;
	}
	public CIMMutableParameter[] getParameters() {
		return mParameters;
	}
	public CIMMutableQualifier[] getQualifiers() {
		return mQualifiers;
	}
	public void setName(String name) {
		mName = name;
	}
	public void setParameters(CIMMutableParameter[] parameters) {
		mParameters = parameters;
	}
	public void setQualifiers(CIMMutableQualifier[] qualifiers) {
		mQualifiers = qualifiers;
	}
	public void setType(CIMDataType type) {
		mType = type;
	}
	
	// Returns at the first null slot or name, or on a null argument; otherwise replaces the first
	// exact-name match in place, or changes nothing.
	public void replaceQualifier(CIMMutableQualifier qualifier)
	{
		for(int index = 0 ; index < mQualifiers.length ; index++)
		{
			CIMMutableQualifier qual = mQualifiers[index];
			if(null == qual || null == qual.getName() || null == qualifier || null == qualifier.getName())
			{
				return;
			}
			if(qual.getName().equals(qualifier.getName()))
			{
				this.mQualifiers[index] = qualifier;
				return;
			}
		}
	}
}
