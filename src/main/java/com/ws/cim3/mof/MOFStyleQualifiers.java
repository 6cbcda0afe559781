package com.ws.cim3.mof;

import java.util.Arrays;
import java.util.Comparator;

import javax.cim3.CIMQualifier;

/**
 * Orders qualifiers for display.
 */
public class MOFStyleQualifiers
{

	/**
	 * Returns a new array sorted by name ignoring case, keeping the order of equal names and
	 * putting null entries last. The argument is not changed, and null gives null.
	 */
	public static CIMQualifier<?>[] sortQualifiers(CIMQualifier<?>[] qualifiers)
	{
		if (qualifiers == null) {
			return null;
		}
		CIMQualifier<?>[] sorted = qualifiers.clone();
		Comparator<CIMQualifier<?>> byName = Comparator.comparing(CIMQualifier::getName,
				String.CASE_INSENSITIVE_ORDER);
		Arrays.sort(sorted, Comparator.nullsLast(byName));
		return sorted;
	}
}
