package com.ws.utilities.wbem.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Locales given on a command line.
 */
public final class LocaleHelper
{
	private LocaleHelper()
	{
	}

	/**
	 * A comma-separated list of locale names (en_US or en-US) as locales; null or empty gives none.
	 */
	public static Locale[] getLocaleArray(String locales)
	{
		List<Locale> list = new ArrayList<Locale>();
		if (locales != null)
		{
			for (String name : locales.split(","))
			{
				if (name.trim().length() > 0)
				{
					list.add(Locale.forLanguageTag(name.trim().replace('_', '-')));
				}
			}
		}
		return list.toArray(new Locale[list.size()]);
	}
}
