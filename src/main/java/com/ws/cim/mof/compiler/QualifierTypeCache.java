package com.ws.cim.mof.compiler;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

/**
 * Qualifier types by namespace and name, read from the client once and kept.
 */
public class QualifierTypeCache
{
	private final WBEMClient							mClient;
	private final Map<String, CIMQualifierType<?>>	mTypes	= new HashMap<String, CIMQualifierType<?>>();

	public QualifierTypeCache(WBEMClient client)
	{
		mClient = client;
	}

	public CIMQualifierType<?> get(CIMObjectPath cop) throws WBEMException
	{
		String key = key(cop);
		CIMQualifierType<?> type = mTypes.get(key);
		if (type == null)
		{
			type = mClient.getQualifierType(cop);
			mTypes.put(key, type);
		}
		return type;
	}

	public void putType(CIMQualifierType<?> type)
	{
		mTypes.put(key(type.getObjectPath()), type);
	}

	/** The namespace and name of a path, ignoring case; shared with ClassCache. */
	static String key(CIMObjectPath cop)
	{
		return (cop.getNamespace() + ':' + cop.getObjectName()).toLowerCase(Locale.ROOT);
	}
}
