package com.ws.cim3.mof;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Character stream for MOFCompTokenManager. It keeps the characters of the current token, with
 * the line and column of each, so the token manager can back up over them. Lines end at "\r",
 * "\n" or "\r\n"; a tab counts as one column.
 */
public class SimpleCharStream {
	private Reader in;
	/** Characters from the reader; [0, len) are valid. */
	private char[] buf = new char[4096];
	private int[] lines = new int[4096];
	private int[] columns = new int[4096];
	private int len;
	/** Index of the last character read; backup moves it back. */
	private int pos;
	/** Characters [0, counted) have their line and column set. */
	private int counted;
	private int tokenBegin;
	private int startLine;
	private int startColumn;
	/** Line and column of the last character counted. */
	private int line;
	private int column;
	private boolean prevCR;
	private boolean prevLF;

	public SimpleCharStream(InputStream stream, String encoding, int startLine, int startColumn)
			throws UnsupportedEncodingException {
		ReInit(stream, encoding, startLine, startColumn);
	}

	public SimpleCharStream(Reader stream, int startLine, int startColumn) {
		ReInit(stream, startLine, startColumn);
	}

	/** A null encoding reads UTF-8. */
	public void ReInit(InputStream stream, String encoding, int startLine, int startColumn)
			throws UnsupportedEncodingException {
		ReInit(encoding == null ? new InputStreamReader(stream, StandardCharsets.UTF_8)
				: new InputStreamReader(stream, encoding), startLine, startColumn);
	}

	public void ReInit(Reader stream, int startLine, int startColumn) {
		in = stream;
		len = 0;
		pos = -1;
		counted = 0;
		tokenBegin = 0;
		this.startLine = startLine;
		this.startColumn = startColumn;
		line = startLine;
		column = startColumn - 1;
		prevCR = false;
		prevLF = false;
	}

	/** Starts a new token after the last character read and returns its first character. */
	public char BeginToken() throws IOException {
		tokenBegin = pos + 1;
		try {
			return readChar();
		} catch (IOException e) {
			// At end of input the end-of-file token sits on the last character read.
			tokenBegin = pos;
			throw e;
		}
	}

	/** Returns the next character; throws IOException at end of input. */
	public char readChar() throws IOException {
		if (pos + 1 == len)
			fill();
		pos++;
		if (pos == counted) {
			count(buf[pos]);
			lines[pos] = line;
			columns[pos] = column;
			counted++;
		}
		return buf[pos];
	}

	/** Steps back amount characters; they are read again by the following readChar calls. */
	public void backup(int amount) {
		pos -= amount;
	}

	/** Returns the text from the token start to the last character read. */
	public String GetImage() {
		return pos < tokenBegin ? "" : new String(buf, tokenBegin, pos - tokenBegin + 1);
	}

	public int getBeginLine() {
		return tokenBegin < 0 ? startLine : lines[tokenBegin];
	}

	public int getBeginColumn() {
		return tokenBegin < 0 ? startColumn : columns[tokenBegin];
	}

	public int getEndLine() {
		return pos < 0 ? startLine : lines[pos];
	}

	public int getEndColumn() {
		return pos < 0 ? startColumn : columns[pos];
	}

	/** Reads more input after len, first dropping what lies before the token or growing the buffer. */
	private void fill() throws IOException {
		int keep = Math.max(0, Math.min(tokenBegin, pos));
		if (keep > 0) {
			System.arraycopy(buf, keep, buf, 0, len - keep);
			System.arraycopy(lines, keep, lines, 0, len - keep);
			System.arraycopy(columns, keep, columns, 0, len - keep);
			len -= keep;
			pos -= keep;
			counted -= keep;
			tokenBegin -= keep;
		} else if (len == buf.length) {
			int size = buf.length * 2;
			buf = java.util.Arrays.copyOf(buf, size);
			lines = java.util.Arrays.copyOf(lines, size);
			columns = java.util.Arrays.copyOf(columns, size);
		}
		int n = in.read(buf, len, buf.length - len);
		if (n < 0)
			throw new IOException("End of input");
		len += n;
	}

	/** Advances line and column over c. */
	private void count(char c) {
		column++;
		if (prevLF) {
			prevLF = false;
			line++;
			column = 1;
		} else if (prevCR) {
			prevCR = false;
			if (c == '\n')
				prevLF = true;
			else {
				line++;
				column = 1;
			}
		}
		if (c == '\r')
			prevCR = true;
		else if (c == '\n')
			prevLF = true;
	}
}
