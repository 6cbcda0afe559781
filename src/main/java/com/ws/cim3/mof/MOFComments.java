package com.ws.cim3.mof;

import java.util.Map;

/**
 * The comments that go with one MOF declaration: the text before it and the text before each of
 * its qualifiers.
 */
public class MOFComments
{
	private final String				mPreComment;

	private final Map<String, String>	mQualifierComments;

	/**
	 * @param preComment
	 *            the comment text written before the declaration
	 * @param qualifierComments
	 *            the comment text written before a qualifier, by qualifier name
	 */
	public MOFComments(String preComment, Map<String, String> qualifierComments)
	{
		mPreComment = preComment;
		mQualifierComments = qualifierComments;
	}

	public String getPreComment()
	{
		return mPreComment;
	}

	/**
	 * @return the comment before the named qualifier, or "" when it has none
	 */
	public String getQualifierComment(String qualifierName)
	{
		String comment = mQualifierComments.get(qualifierName);
		return (comment == null) ? "" : comment;
	}

	/**
	 * Returns the pre-comment, so that the comments object can be appended to the MOF text.
	 */
	public String toString()
	{
		return mPreComment;
	}
}
