package com.ws.cim3.mof;

import java.util.Map;

/**
 * The comments that go with a class or structure, and with each of its members by name.
 */
public class MOFCommentsClass extends MOFComments
{
	private final Map<String, MOFCommentsMethod>	mMethodComments;

	/**
	 * @param methodComments
	 *            the comments of each member (method, property or enumeration), by member name
	 */
	public MOFCommentsClass(String preComment, Map<String, String> qualifierComments,
			Map<String, MOFCommentsMethod> methodComments)
	{
		super(preComment, qualifierComments);
		mMethodComments = methodComments;
	}

	/**
	 * @return the comments of the named member, or null when it has none
	 */
	public MOFCommentsMethod getMethodComments(String name)
	{
		return mMethodComments.get(name);
	}
}
