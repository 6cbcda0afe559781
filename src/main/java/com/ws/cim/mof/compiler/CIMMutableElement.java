/*
 * Supplies the shared comment text that the method, parameter and property wrappers append to and
 * read.
 */
package com.ws.cim.mof.compiler;

public abstract class CIMMutableElement {
	private String mComment = "";
	
	CIMMutableElement() {
		super();
	}

	public void addComment(String comment)
	{
		if(comment != null)
		{
			mComment += comment;
		}
	}

	public String getComment()
	{
		return mComment;
	}
}
