package com.ws.utilities;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The standard messages of the WBEM tools, from the WSIStandardMessages resource bundle.
 */
public final class WSIStandardMessages
{
	private static final ResourceBundle	BUNDLE	= ResourceBundle.getBundle("com.ws.utilities.WSIStandardMessages");

	private WSIStandardMessages()
	{
	}

	public static String getMessage(String key, Object[] args)
	{
		return MessageFormat.format(BUNDLE.getString(key), args);
	}
}
