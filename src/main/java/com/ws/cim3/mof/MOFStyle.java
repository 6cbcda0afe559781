/*
 * Maps an arbitrary object to the MOFStyleBase generator for its CIM kind through a chain of
 * instanceof tests. Each generator that takes a second argument is passed null, and the first
 * matching branch wins, so branch order decides which generator renders an object that fits more
 * than one type.
 */
package com.ws.cim3.mof;

import javax.cim.CIMDateTime;
import javax.cim3.CIMArgument;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMEnumeration;
import javax.cim3.CIMInstance;
import javax.cim3.CIMMethod;
import javax.cim3.CIMParameter;
import javax.cim3.CIMProperty;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;
import javax.cim3.CIMStructure;

/**
 * The default MOF style: renders CIM objects and values as MOF text without comments.
 */
public class MOFStyle extends MOFStyleBase
{

	/**
	 * Nothing is configured; all rendering behaviour comes from MOFStyleBase.
	 */
	public MOFStyle()
	{
	}

	/**
	 * Subclasses are tested before their superclasses. null gives "null", and values that are no
	 * CIM object give their toString().
	 */
	public String generateMOF(Object nsObj)
	{
		// Without this test, null would fail every instanceof check and reach nsObj.toString(),
		// throwing NullPointerException.
		if (nsObj == null) {
			return "null";
		} else if (nsObj instanceof CIMClass) {
			return generateClassMOF((CIMClass) nsObj, null);
		} else if (nsObj instanceof CIMStructure) {
			return generateStructureMOF((CIMStructure) nsObj, null);
		} else if (nsObj instanceof CIMEnumeration) {
			return generateEnumerationMOF((CIMEnumeration<?>) nsObj, null);
		} else if (nsObj instanceof CIMQualifierType) {
			return generateQualifierTypeMOF((CIMQualifierType<?>) nsObj, null);
		} else if (nsObj instanceof CIMQualifier) {
			return generateQualifierMOF((CIMQualifier<?>) nsObj);
		} else if (nsObj instanceof CIMInstance) {
			return generateInstanceMOF((CIMInstance) nsObj);
		} else if (nsObj instanceof CIMMethod) {
			return generateMethodMOF((CIMMethod<?>) nsObj, null);
		} else if (nsObj instanceof CIMParameter) {
			return generateParameterMOF((CIMParameter<?>) nsObj, null);
		} else if (nsObj instanceof CIMClassProperty) {
			return generateClassPropertyMOF((CIMClassProperty<?>) nsObj, null);
		} else if (nsObj instanceof CIMProperty) {
			return generatePropertyMOF((CIMProperty<?>) nsObj, null);
		} else if (nsObj instanceof CIMArgument) {
			return generateArgumentMOF((CIMArgument<?>) nsObj);
		} else if (nsObj instanceof CIMDataType) {
			return generateDataTypeMOF((CIMDataType) nsObj);
		} else if (nsObj instanceof CIMDateTime) {
			// CIMDateTime is the javax.cim class, not a javax.cim3 one like the other kinds tested
			// here.
			return generateDateTimeMOF((CIMDateTime) nsObj);
		}
		// A String, for example, comes back as its own text, unquoted.
		return nsObj.toString();
	}
}
