package com.ws.utilities.wbem.client;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

/**
 * Namespaces of a WBEM server, found and created through a client.
 */
public final class WBEMServerNamespace
{
	private WBEMServerNamespace()
	{
	}

	/**
	 * Whether the namespace of the path exists: the server answers CIM_ERR_INVALID_NAMESPACE when
	 * asked for the class names of one that does not.
	 */
	public static boolean namespaceExist(WBEMClient client, CIMObjectPath namespacePath) throws WBEMException
	{
		try
		{
			CloseableIterator<CIMObjectPath> names = client.enumerateClassNames(namespacePath, false);
			names.close();
			return true;
		}
		catch (WBEMException e)
		{
			if (e.getID() == WBEMException.CIM_ERR_INVALID_NAMESPACE)
			{
				return false;
			}
			throw e;
		}
	}

	/**
	 * Creates the namespace as a CIM_Namespace instance, whose key Name is the namespace, in the
	 * interop namespace, and returns that instance.
	 */
	public static CIMInstance createNamespace(WBEMClient client, CIMObjectPath interopPath, String namespace)
			throws WBEMException
	{
		CIMProperty<?>[] keys = { new CIMProperty<String>("Name", CIMDataType.STRING_T, namespace, true) };
		CIMInstance instance = new CIMInstance(new CIMObjectPath(interopPath.getScheme(), interopPath.getHost(),
				interopPath.getPort(), interopPath.getNamespace(), "CIM_Namespace", keys), keys);
		client.createInstance(instance);
		return instance;
	}
}
