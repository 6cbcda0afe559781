package com.ws.cim.mof.compiler;

import java.util.HashMap;
import java.util.Map;

import javax.cim.CIMClass;
import javax.cim.CIMObjectPath;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

/**
 * Classes by namespace and name, read from the client once, with their inherited properties and
 * their qualifiers, and kept.
 */
public class ClassCache
{
	private final WBEMClient				mClient;
	private final Map<String, CIMClass>	mClasses	= new HashMap<String, CIMClass>();

	public ClassCache(WBEMClient client)
	{
		mClient = client;
	}

	public CIMClass get(CIMObjectPath cop) throws WBEMException
	{
		String key = QualifierTypeCache.key(cop);
		CIMClass cimClass = mClasses.get(key);
		if (cimClass == null)
		{
			cimClass = mClient.getClass(cop, false, true, false, null);
			mClasses.put(key, cimClass);
		}
		return cimClass;
	}
}
