/*
 * Every data call tests the callback first and falls through to the repository only when it is
 * null, so the mode chosen in the constructor holds for the client's whole life. The lifecycle
 * calls setProperty, initialize and close only reach a callback and do nothing in repository mode.
 * Repository calls take fewer arguments than the WBEMClient methods, so some options are dropped
 * in that mode.
 */
package com.ws.cim.mof.compiler;

import java.util.Locale;

import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

import org.wbemservices.wbem.repository.PSRlogImpl;

/**
 * The client the MOF compiler uses when it does not talk to a CIMOM. With a callback (the
 * compiler was invoked from inside a server) each call goes to the callback; without one each
 * call works on the process's local repository, opened on the repository directory (in memory
 * when that is null). The repository writes itself on each change, so nothing is left to do on
 * close.
 */
public class MOFCompilerCIMClient implements WBEMClient
{
	private final WBEMClient	mCallBack;
	private final PSRlogImpl	mRepository;

	public MOFCompilerCIMClient(WBEMClient callBack, String repositoryDirectory)
	{
		mCallBack = callBack;
		// The repository is opened only when there is no callback. With a callback it stays null
		// and is never used, since every method checks mCallBack first.
		mRepository = callBack == null ? PSRlogImpl.openRepository(repositoryDirectory) : null;
	}

	public void setProperty(String key, String value)
	{
		if (mCallBack != null)
		{
			mCallBack.setProperty(key, value);
		}
	}

	public void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.initialize(path, subject, locales);
		}
	}

	/**
	 * In repository mode close has nothing to release here.
	 */
	public void close()
	{
		if (mCallBack != null)
		{
			mCallBack.close();
		}
	}

	public void createClass(CIMClass cimClass) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.createClass(cimClass);
		}
		else
		{
			mRepository.createClass(cimClass);
		}
	}

	public void modifyClass(CIMClass cimClass) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.modifyClass(cimClass);
		}
		else
		{
			mRepository.modifyClass(cimClass);
		}
	}

	public CIMClass getClass(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
			boolean includeClassOrigin, String[] propertyList) throws WBEMException
	{
		if (mCallBack != null)
		{
			return mCallBack.getClass(path, localOnly, includeQualifiers, includeClassOrigin, propertyList);
		}
		// The repository gets only the path and localOnly; includeQualifiers, includeClassOrigin
		// and propertyList have no effect in this mode.
		return mRepository.getClass(path, localOnly);
	}

	public CIMObjectPath createInstance(CIMInstance instance) throws WBEMException
	{
		if (mCallBack != null)
		{
			return mCallBack.createInstance(instance);
		}
		return mRepository.createInstance(instance);
	}

	public void modifyInstance(CIMInstance instance, String[] propertyList) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.modifyInstance(instance, propertyList);
		}
		else
		{
			// propertyList is dropped, so the repository call is given only the instance.
			mRepository.modifyInstance(instance);
		}
	}

	public CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeClassOrigin,
			String[] propertyList) throws WBEMException
	{
		if (mCallBack != null)
		{
			return mCallBack.getInstance(path, localOnly, includeClassOrigin, propertyList);
		}
		// localOnly, includeClassOrigin and propertyList are ignored here; the repository looks up
		// by path alone.
		return mRepository.getInstance(path);
	}

	public void createQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.createQualifierType(qualifierType);
		}
		else
		{
			mRepository.createQualifierType(qualifierType);
		}
	}

	public void modifyQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException
	{
		if (mCallBack != null)
		{
			mCallBack.modifyQualifierType(qualifierType);
		}
		else
		{
			mRepository.modifyQualifierType(qualifierType);
		}
	}

	public CIMQualifierType<?> getQualifierType(CIMObjectPath path) throws WBEMException
	{
		if (mCallBack != null)
		{
			return mCallBack.getQualifierType(path);
		}
		return mRepository.getQualifierType(path);
	}

	public CloseableIterator<CIMObjectPath> enumerateClassNames(CIMObjectPath path, boolean deep)
			throws WBEMException
	{
		if (mCallBack != null)
		{
			return mCallBack.enumerateClassNames(path, deep);
		}
		// The deep flag is not passed on in repository mode.
		return mRepository.enumerateClassNames(path);
	}
}
