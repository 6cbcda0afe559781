/*
 * Seven callbacks: four process methods, one per declaration kind (processPragma also returns a
 * boolean), plus getNamespace, getQualifierTypeDataType and fixInstanceProperty, which takes a
 * class name with the property. All but getNamespace may throw WBEMException.
 */
package com.ws.cim.mof.compiler;

import javax.cim.CIMDataType;
import javax.wbem.WBEMException;

/**
 * What a MOF front end calls for each declaration it parses.
 */
public interface MOFParserHandler
{
	void fixInstanceProperty(String classname, CIMMutableProperty property) throws WBEMException;

	String getNamespace(String ns);

	CIMDataType getQualifierTypeDataType(String QName) throws WBEMException;

	void processClass(CIMMutableClass cmc) throws WBEMException;

	void processInstance(CIMMutableInstance cmi) throws WBEMException;

	boolean processPragma(CIMMutablePragma p) throws WBEMException;

	void processQualifierType(CIMMutableQualifierType cmqt) throws WBEMException;
}
