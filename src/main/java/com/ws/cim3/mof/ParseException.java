/*
 * Formats a parse error message that names the unexpected token, its line and column, and the
 * token sequences that would have been accepted.
 */
package com.ws.cim3.mof;

/**
 * Thrown by MOFComp when the next token does not fit the grammar.
 */
public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParseException() {
	}

	public ParseException(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
		super(message(currentToken, expectedTokenSequences, tokenImage));
	}

	private static String message(Token currentToken, int[][] expected, String[] tokenImage) {
		String eol = System.lineSeparator();
		// currentToken is the last token consumed and the one reported is the token after it, so
		// currentToken.next must be set.
		Token found = currentToken.next;
		StringBuilder sb = new StringBuilder("Encountered ");
		// A token of kind 0 is reported by its tokenImage entry instead of its text.
		if (found.kind == 0)
			sb.append(tokenImage[0]);
		else
			sb.append('"').append(TokenMgrError.escape(found.image)).append('"');
		sb.append(" at line ").append(found.beginLine).append(", column ").append(found.beginColumn).append('.');
		if (expected.length > 0) {
			// For example, expected {{5},{7,8}} gives "Was expecting one of:", then two indented
			// lines: tokenImage[5], and tokenImage[7] and tokenImage[8] joined by a space.
			sb.append(eol).append(expected.length == 1 ? "Was expecting:" : "Was expecting one of:");
			for (int[] seq : expected) {
				sb.append(eol).append("    ");
				for (int i = 0; i < seq.length; i++)
					sb.append(i > 0 ? " " : "").append(tokenImage[seq[i]]);
			}
		}
		return sb.toString();
	}
}
