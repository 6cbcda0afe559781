package com.ws.cim3.mof;

import java.io.Serializable;

/**
 * A token produced by MOFCompTokenManager: its kind, text and position in the input.
 */
public class Token implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Kind of the token, an index into MOFCompConstants.tokenImage. */
	public int kind;

	/** Line of the first character. */
	public int beginLine;

	/** Column of the first character. */
	public int beginColumn;

	/** Line of the last character. */
	public int endLine;

	/** Column of the last character. */
	public int endColumn;

	/** Text of the token. */
	public String image;

	/** Next regular token, set once the parser has read it. */
	public Token next;

	/** Latest comment before this token; earlier ones are reached through its specialToken. */
	public Token specialToken;

	public Token() {
	}

	public static Token newToken(int ofKind, String image) {
		Token t = new Token();
		t.kind = ofKind;
		t.image = image;
		return t;
	}

	/** Returns the token text. */
	@Override
	public String toString() {
		return image;
	}
}
