package com.ws.cim3.mof;

/**
 * Thrown by the token manager for a character that starts no token, or for a bad lexical state.
 * Unchecked, and an Exception rather than an Error, so that MOFComp.main reports a lexical error
 * as it reports a parse error.
 */
public class TokenMgrError extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/** No token matches the input. */
	public static final int LEXICAL_ERROR = 0;

	/** SwitchTo was given a lexical state that does not exist. */
	public static final int INVALID_LEXICAL_STATE = 2;

	public TokenMgrError(String message, int reason) {
		super(message);
	}

	public TokenMgrError(boolean EOFSeen, int lexState, int errorLine, int errorColumn, String errorAfter,
			char curChar, int reason) {
		this("Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: "
				+ (EOFSeen ? "<EOF> " : "\"" + escape(String.valueOf(curChar)) + "\" (" + (int) curChar + "), ")
				+ "after : \"" + escape(errorAfter) + "\"", reason);
	}

	/** Writes control characters, quotes, backslashes and non-ASCII characters as Java escapes. */
	static String escape(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\b':
				sb.append("\\b");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\f':
				sb.append("\\f");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '"':
				sb.append("\\\"");
				break;
			case '\'':
				sb.append("\\'");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			default:
				if (c < 0x20 || c > 0x7e)
					sb.append(String.format("\\u%04x", (int) c));
				else
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
