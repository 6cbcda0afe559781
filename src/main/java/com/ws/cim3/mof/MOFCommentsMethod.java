package com.ws.cim3.mof;

import java.util.Map;

/**
 * The comments that go with a member of a class or structure.
 */
public class MOFCommentsMethod extends MOFComments
{

	public MOFCommentsMethod(String preComment, Map<String, String> qualifierComments)
	{
		super(preComment, qualifierComments);
	}
}
