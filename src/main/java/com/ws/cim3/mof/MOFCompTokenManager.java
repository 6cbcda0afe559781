/*
 * Splits a character stream into tokens for a parser. getNextToken marks where each token starts,
 * then runs a chain of literal matchers, one per character position, that narrow a bit set of
 * candidate kinds one character at a time. It then hands the same span to a state-set automaton
 * that matches the remaining token forms. Both matchers write their best result into the shared
 * fields jjmatchedKind and jjmatchedPos; the longer match wins, and a tie goes to the lower kind
 * number. getNextToken backs the stream up to the end of that match and uses bit tables indexed by
 * kind to return a Token, chain it as a special token in front of the next one, or drop it and
 * start over.
 */
package com.ws.cim3.mof;

import java.io.IOException;
import java.io.PrintStream;

public class MOFCompTokenManager implements MOFCompConstants {
	public PrintStream debugStream = System.out;

	public void setDebugStream(PrintStream ds) {
		debugStream = ds;
	}

	private final int jjStopAtPos(int pos, int kind) {
		jjmatchedKind = kind;
		jjmatchedPos = pos;
		return pos + 1;
	}

	/**
	 * Reads nothing itself, because curChar already holds the first character from BeginToken. A
	 * single-character literal records its kind at position 0 and still runs the automaton, which
	 * may find a longer match. A letter opens a set of keyword candidates, one bit per kind. The
	 * uppercase and lowercase code of each letter pass the same set, so keywords match regardless
	 * of case. Any other character goes straight to the automaton from start state 2.
	 */
	private final int jjMoveStringLiteralDfa0_0() {
		switch (curChar) {
		case 9:
			jjmatchedKind = 2;
			return jjMoveNfa_0(2, 0);
		case 10:
			jjmatchedKind = 4;
			return jjMoveNfa_0(2, 0);
		case 13:
			jjmatchedKind = 3;
			return jjMoveNfa_0(2, 0);
		case 32:
			jjmatchedKind = 1;
			return jjMoveNfa_0(2, 0);
		case 40:
			jjmatchedKind = 73;
			return jjMoveNfa_0(2, 0);
		case 41:
			jjmatchedKind = 74;
			return jjMoveNfa_0(2, 0);
		case 44:
			jjmatchedKind = 65;
			return jjMoveNfa_0(2, 0);
		case 58:
			jjmatchedKind = 66;
			return jjMoveNfa_0(2, 0);
		case 59:
			jjmatchedKind = 67;
			return jjMoveNfa_0(2, 0);
		case 61:
			jjmatchedKind = 68;
			return jjMoveNfa_0(2, 0);
		case 65:
			// Worked example: 7168 is 1024 + 2048 + 4096, which are bits 10, 11 and 12. After 'A'
			// (65) or 'a' (97) the candidates are therefore kinds 10, 11 and 12, and later levels
			// test exactly those bits when they decide which kind is complete.
			return jjMoveStringLiteralDfa1_0(7168L);
		case 66:
			return jjMoveStringLiteralDfa1_0(16384L);
		case 67:
			return jjMoveStringLiteralDfa1_0(8192L);
		case 68:
			return jjMoveStringLiteralDfa1_0(68719509504L);
		case 69:
			return jjMoveStringLiteralDfa1_0(138244259840L);
		case 70:
			return jjMoveStringLiteralDfa1_0(140737488355328L);
		case 73:
			return jjMoveStringLiteralDfa1_0(3221225472L);
		case 77:
			return jjMoveStringLiteralDfa1_0(4294967296L);
		case 78:
			return jjMoveStringLiteralDfa1_0(281483566645248L);
		case 79:
			return jjMoveStringLiteralDfa1_0(17179934720L);
		case 80:
			return jjMoveStringLiteralDfa1_0(1683627180032L);
		case 81:
			return jjMoveStringLiteralDfa1_0(4398046511104L);
		case 82:
			return jjMoveStringLiteralDfa1_0(11269994577920L);
		case 83:
			return jjMoveStringLiteralDfa1_0(52776574386176L);
		case 84:
			return jjMoveStringLiteralDfa1_0(70368744177664L);
		case 85:
			return jjMoveStringLiteralDfa1_0(251658240L);
		case 86:
			return jjMoveStringLiteralDfa1_0(562949953421312L);
		case 91:
			jjmatchedKind = 71;
			return jjMoveNfa_0(2, 0);
		case 93:
			jjmatchedKind = 72;
			return jjMoveNfa_0(2, 0);
		case 97:
			return jjMoveStringLiteralDfa1_0(7168L);
		case 98:
			return jjMoveStringLiteralDfa1_0(16384L);
		case 99:
			return jjMoveStringLiteralDfa1_0(8192L);
		case 100:
			return jjMoveStringLiteralDfa1_0(68719509504L);
		case 101:
			return jjMoveStringLiteralDfa1_0(138244259840L);
		case 102:
			return jjMoveStringLiteralDfa1_0(140737488355328L);
		case 105:
			return jjMoveStringLiteralDfa1_0(3221225472L);
		case 109:
			return jjMoveStringLiteralDfa1_0(4294967296L);
		case 110:
			return jjMoveStringLiteralDfa1_0(281483566645248L);
		case 111:
			return jjMoveStringLiteralDfa1_0(17179934720L);
		case 112:
			return jjMoveStringLiteralDfa1_0(1683627180032L);
		case 113:
			return jjMoveStringLiteralDfa1_0(4398046511104L);
		case 114:
			return jjMoveStringLiteralDfa1_0(11269994577920L);
		case 115:
			return jjMoveStringLiteralDfa1_0(52776574386176L);
		case 116:
			return jjMoveStringLiteralDfa1_0(70368744177664L);
		case 117:
			return jjMoveStringLiteralDfa1_0(251658240L);
		case 118:
			return jjMoveStringLiteralDfa1_0(562949953421312L);
		case 123:
			jjmatchedKind = 69;
			return jjMoveNfa_0(2, 0);
		case 125:
			jjmatchedKind = 70;
			return jjMoveNfa_0(2, 0);
		// A character that is neither a literal nor a keyword start records no match, so only the
		// automaton can produce a token here.
		default:
			return jjMoveNfa_0(2, 0);
		}
	}

	/**
	 * Second character of a keyword. It reads one more character and picks the mask of candidates
	 * that continue with it. The next level ANDs that mask with active0, so a kind survives only
	 * if every character read so far fits it. A read failure means the input ended after one
	 * character, so the automaton runs with position 0 and whatever was already recorded.
	 */
	private final int jjMoveStringLiteralDfa1_0(long active0) {
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 0);
		}
		switch (curChar) {
		case 65:
			return jjMoveStringLiteralDfa2_0(active0, 140780438061056L);
		case 67:
			return jjMoveStringLiteralDfa2_0(active0, 17592186109952L);
		case 69:
			return jjMoveStringLiteralDfa2_0(active0, 11274289545216L);
		case 70:
			// Kind 34 (bit 34, 17179869184) is complete after two characters, and no candidate
			// continues past this character. The break therefore falls through to the automaton at
			// position 1, carrying the recorded match.
			if ((active0 & 17179869184L) != 0L) {
				jjmatchedKind = 34;
				jjmatchedPos = 1;
			}
			break;
		case 73:
			return jjMoveStringLiteralDfa2_0(active0, 68978999296L);
		case 76:
			return jjMoveStringLiteralDfa2_0(active0, 8192L);
		case 78:
			return jjMoveStringLiteralDfa2_0(active0, 141465486336L);
		case 79:
			return jjMoveStringLiteralDfa2_0(active0, 563499709251584L);
		case 82:
			return jjMoveStringLiteralDfa2_0(active0, 71468255805440L);
		case 83:
			// Kind 11 is complete after two characters, but bit 12 may still continue, so the
			// match is recorded and the search goes on. Tracing 'a', 's', space: the space matches
			// no case at the next level, that level hands over to the automaton at position 2, and
			// kind 11 at position 1 stays the literal result.
			if ((active0 & 2048L) != 0L) {
				jjmatchedKind = 11;
				jjmatchedPos = 1;
			}
			return jjMoveStringLiteralDfa2_0(active0, 4096L);
		case 84:
			return jjMoveStringLiteralDfa2_0(active0, 35184380477440L);
		case 85:
			return jjMoveStringLiteralDfa2_0(active0, 285873023221760L);
		case 97:
			return jjMoveStringLiteralDfa2_0(active0, 140780438061056L);
		case 99:
			return jjMoveStringLiteralDfa2_0(active0, 17592186109952L);
		case 101:
			return jjMoveStringLiteralDfa2_0(active0, 11274289545216L);
		case 102:
			if ((active0 & 17179869184L) != 0L) {
				jjmatchedKind = 34;
				jjmatchedPos = 1;
			}
			break;
		case 105:
			return jjMoveStringLiteralDfa2_0(active0, 68978999296L);
		case 108:
			return jjMoveStringLiteralDfa2_0(active0, 8192L);
		case 110:
			return jjMoveStringLiteralDfa2_0(active0, 141465486336L);
		case 111:
			return jjMoveStringLiteralDfa2_0(active0, 563499709251584L);
		case 114:
			return jjMoveStringLiteralDfa2_0(active0, 71468255805440L);
		case 115:
			if ((active0 & 2048L) != 0L) {
				jjmatchedKind = 11;
				jjmatchedPos = 1;
			}
			return jjMoveStringLiteralDfa2_0(active0, 4096L);
		case 116:
			return jjMoveStringLiteralDfa2_0(active0, 35184380477440L);
		case 117:
			return jjMoveStringLiteralDfa2_0(active0, 285873023221760L);
		}
		// Reached when the character fits no candidate or completes one that nothing longer
		// continues; position 1 is the last character this matcher read.
		return jjMoveNfa_0(2, 1);
	}

	/**
	 * Every level from here follows the same pattern. It first ANDs the masks chosen for the
	 * previous two characters. An empty result means no keyword spells the text read so far, so
	 * the automaton takes over at the previous position without reading further.
	 */
	private final int jjMoveStringLiteralDfa2_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 1);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			// The stream ended inside a possible keyword, so only a match already recorded can
			// compete with the automaton.
			return jjMoveNfa_0(2, 1);
		}
		switch (curChar) {
		case 65:
			return jjMoveStringLiteralDfa3_0(active0, 4535485865984L);
		case 67:
			return jjMoveStringLiteralDfa3_0(active0, 1073741824L);
		case 70:
			// Kind 43 completes on this third character, but the same character also continues the
			// candidate in bit 41, so the matcher records 43 and keeps reading.
			if ((active0 & 8796093022208L) != 0L) {
				jjmatchedKind = 43;
				jjmatchedPos = 2;
			}
			return jjMoveStringLiteralDfa3_0(active0, 2199023255552L);
		case 73:
			return jjMoveStringLiteralDfa3_0(active0, 562949953421312L);
		case 76:
			return jjMoveStringLiteralDfa3_0(active0, 422762220879872L);
		case 77:
			return jjMoveStringLiteralDfa3_0(active0, 8589934592L);
		case 78:
			return jjMoveStringLiteralDfa3_0(active0, 259522560L);
		case 79:
			return jjMoveStringLiteralDfa3_0(active0, 18691697688576L);
		case 82:
			return jjMoveStringLiteralDfa3_0(active0, 35218740215808L);
		case 83:
			return jjMoveStringLiteralDfa3_0(active0, 345744871424L);
		case 84:
			return jjMoveStringLiteralDfa3_0(active0, 4295065600L);
		case 85:
			return jjMoveStringLiteralDfa3_0(active0, 70369549484032L);
		case 89:
			// Kind 10 completes on the third character. Since nothing continues after it, the
			// break leaves kind 10 at position 2 for the automaton to compare against.
			if ((active0 & 1024L) != 0L) {
				jjmatchedKind = 10;
				jjmatchedPos = 2;
			}
			break;
		case 97:
			return jjMoveStringLiteralDfa3_0(active0, 4535485865984L);
		case 99:
			return jjMoveStringLiteralDfa3_0(active0, 1073741824L);
		case 102:
			if ((active0 & 8796093022208L) != 0L) {
				jjmatchedKind = 43;
				jjmatchedPos = 2;
			}
			return jjMoveStringLiteralDfa3_0(active0, 2199023255552L);
		case 105:
			return jjMoveStringLiteralDfa3_0(active0, 562949953421312L);
		case 108:
			return jjMoveStringLiteralDfa3_0(active0, 422762220879872L);
		case 109:
			return jjMoveStringLiteralDfa3_0(active0, 8589934592L);
		case 110:
			return jjMoveStringLiteralDfa3_0(active0, 259522560L);
		case 111:
			return jjMoveStringLiteralDfa3_0(active0, 18691697688576L);
		case 114:
			return jjMoveStringLiteralDfa3_0(active0, 35218740215808L);
		case 115:
			return jjMoveStringLiteralDfa3_0(active0, 345744871424L);
		case 116:
			return jjMoveStringLiteralDfa3_0(active0, 4295065600L);
		case 117:
			return jjMoveStringLiteralDfa3_0(active0, 70369549484032L);
		case 121:
			if ((active0 & 1024L) != 0L) {
				jjmatchedKind = 10;
				jjmatchedPos = 2;
			}
			break;
		}
		// The last character read had no continuing candidate; position 2 marks the end of what
		// the literal matcher examined.
		return jjMoveNfa_0(2, 2);
	}

	private final int jjMoveStringLiteralDfa3_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 2);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 2);
		}
		switch (curChar) {
		case 65:
			return jjMoveStringLiteralDfa4_0(active0, 103079215104L);
		case 66:
			return jjMoveStringLiteralDfa4_0(active0, 137438953472L);
		case 68:
			// Completion checks only record a kind when its bit survived every earlier narrowing,
			// so the same character can complete one keyword for one prefix and do nothing for
			// another.
			if ((active0 & 562949953421312L) != 0L) {
				jjmatchedKind = 49;
				jjmatchedPos = 3;
			}
			break;
		case 69:
			if ((active0 & 70368744177664L) != 0L) {
				jjmatchedKind = 46;
				jjmatchedPos = 3;
			}
			return jjMoveStringLiteralDfa4_0(active0, 2207613288448L);
		case 72:
			return jjMoveStringLiteralDfa4_0(active0, 4294967296L);
		case 73:
			return jjMoveStringLiteralDfa4_0(active0, 549764202496L);
		case 76:
			if ((active0 & 281474976710656L) != 0L) {
				jjmatchedKind = 48;
				jjmatchedPos = 3;
			}
			return jjMoveStringLiteralDfa4_0(active0, 4399120662528L);
		case 77:
			return jjMoveStringLiteralDfa4_0(active0, 805306368L);
		case 79:
			return jjMoveStringLiteralDfa4_0(active0, 4096L);
		case 80:
			return jjMoveStringLiteralDfa4_0(active0, 18691697672192L);
		case 83:
			return jjMoveStringLiteralDfa4_0(active0, 140737488363520L);
		case 84:
			return jjMoveStringLiteralDfa4_0(active0, 277284913152L);
		case 85:
			return jjMoveStringLiteralDfa4_0(active0, 35184372088832L);
		case 97:
			return jjMoveStringLiteralDfa4_0(active0, 103079215104L);
		case 98:
			return jjMoveStringLiteralDfa4_0(active0, 137438953472L);
		case 100:
			if ((active0 & 562949953421312L) != 0L) {
				jjmatchedKind = 49;
				jjmatchedPos = 3;
			}
			break;
		case 101:
			if ((active0 & 70368744177664L) != 0L) {
				jjmatchedKind = 46;
				jjmatchedPos = 3;
			}
			return jjMoveStringLiteralDfa4_0(active0, 2207613288448L);
		case 104:
			return jjMoveStringLiteralDfa4_0(active0, 4294967296L);
		case 105:
			return jjMoveStringLiteralDfa4_0(active0, 549764202496L);
		case 108:
			if ((active0 & 281474976710656L) != 0L) {
				jjmatchedKind = 48;
				jjmatchedPos = 3;
			}
			return jjMoveStringLiteralDfa4_0(active0, 4399120662528L);
		case 109:
			return jjMoveStringLiteralDfa4_0(active0, 805306368L);
		case 111:
			return jjMoveStringLiteralDfa4_0(active0, 4096L);
		case 112:
			return jjMoveStringLiteralDfa4_0(active0, 18691697672192L);
		case 115:
			return jjMoveStringLiteralDfa4_0(active0, 140737488363520L);
		case 116:
			return jjMoveStringLiteralDfa4_0(active0, 277284913152L);
		case 117:
			return jjMoveStringLiteralDfa4_0(active0, 35184372088832L);
		}
		return jjMoveNfa_0(2, 3);
	}

	/**
	 * Fifth character. Digits appear as candidates for the first time at this level, and kinds 19
	 * and 24 can complete on the same character code 56. The first bit tested decides which of
	 * them is recorded.
	 */
	private final int jjMoveStringLiteralDfa4_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 3);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 3);
		}
		switch (curChar) {
		case 49:
			return jjMoveStringLiteralDfa5_0(active0, 34603008L);
		case 51:
			return jjMoveStringLiteralDfa5_0(active0, 69337088L);
		case 54:
			return jjMoveStringLiteralDfa5_0(active0, 138674176L);
		case 56:
			// Only one kind is recorded per position. When both bits were still set, the else-if
			// order would give kind 19 precedence over 24.
			if ((active0 & 524288L) != 0L) {
				jjmatchedKind = 19;
				jjmatchedPos = 4;
			} else if ((active0 & 16777216L) != 0L) {
				jjmatchedKind = 24;
				jjmatchedPos = 4;
			}
			break;
		case 65:
			return jjMoveStringLiteralDfa5_0(active0, 2147483648L);
		case 66:
			return jjMoveStringLiteralDfa5_0(active0, 68719476736L);
		case 67:
			return jjMoveStringLiteralDfa5_0(active0, 35734127906816L);
		case 69:
			// Kinds 44 and 47 may complete here while bits in 1100316950528 still continue. This
			// is why the match is recorded before calling the next level rather than instead of
			// it.
			if ((active0 & 17592186044416L) != 0L) {
				jjmatchedKind = 44;
				jjmatchedPos = 4;
			} else if ((active0 & 140737488355328L) != 0L) {
				jjmatchedKind = 47;
				jjmatchedPos = 4;
			}
			return jjMoveStringLiteralDfa5_0(active0, 1100316950528L);
		case 73:
			return jjMoveStringLiteralDfa5_0(active0, 4398046511104L);
		case 76:
			return jjMoveStringLiteralDfa5_0(active0, 137438953472L);
		case 77:
			return jjMoveStringLiteralDfa5_0(active0, 34359738368L);
		case 78:
			return jjMoveStringLiteralDfa5_0(active0, 8388608L);
		case 79:
			return jjMoveStringLiteralDfa5_0(active0, 4294967296L);
		case 82:
			return jjMoveStringLiteralDfa5_0(active0, 2473901162496L);
		case 83:
			// Kind 13 completes after five characters, yet bit 33 may still continue. If it later
			// fails, jjmatchedKind keeps 13 at position 4.
			if ((active0 & 8192L) != 0L) {
				jjmatchedKind = 13;
				jjmatchedPos = 4;
			}
			return jjMoveStringLiteralDfa5_0(active0, 8589934592L);
		case 84:
			return jjMoveStringLiteralDfa5_0(active0, 98304L);
		case 85:
			return jjMoveStringLiteralDfa5_0(active0, 1073741824L);
		case 97:
			return jjMoveStringLiteralDfa5_0(active0, 2147483648L);
		case 98:
			return jjMoveStringLiteralDfa5_0(active0, 68719476736L);
		case 99:
			return jjMoveStringLiteralDfa5_0(active0, 35734127906816L);
		case 101:
			if ((active0 & 17592186044416L) != 0L) {
				jjmatchedKind = 44;
				jjmatchedPos = 4;
			} else if ((active0 & 140737488355328L) != 0L) {
				jjmatchedKind = 47;
				jjmatchedPos = 4;
			}
			return jjMoveStringLiteralDfa5_0(active0, 1100316950528L);
		case 105:
			return jjMoveStringLiteralDfa5_0(active0, 4398046511104L);
		case 108:
			return jjMoveStringLiteralDfa5_0(active0, 137438953472L);
		case 109:
			return jjMoveStringLiteralDfa5_0(active0, 34359738368L);
		case 110:
			return jjMoveStringLiteralDfa5_0(active0, 8388608L);
		case 111:
			return jjMoveStringLiteralDfa5_0(active0, 4294967296L);
		case 114:
			return jjMoveStringLiteralDfa5_0(active0, 2473901162496L);
		case 115:
			if ((active0 & 8192L) != 0L) {
				jjmatchedKind = 13;
				jjmatchedPos = 4;
			}
			return jjMoveStringLiteralDfa5_0(active0, 8589934592L);
		case 116:
			return jjMoveStringLiteralDfa5_0(active0, 98304L);
		case 117:
			return jjMoveStringLiteralDfa5_0(active0, 1073741824L);
		}
		return jjMoveNfa_0(2, 4);
	}

	/**
	 * Sixth character. Several kinds end on digit codes 50, 52 and 54 here, each guarded by its
	 * own bit, and the else-if chains choose at most one kind per character.
	 */
	private final int jjMoveStringLiteralDfa5_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 4);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 4);
		}
		switch (curChar) {
		case 50:
			if ((active0 & 131072L) != 0L) {
				jjmatchedKind = 17;
				jjmatchedPos = 5;
			} else if ((active0 & 2097152L) != 0L) {
				jjmatchedKind = 21;
				jjmatchedPos = 5;
			} else if ((active0 & 67108864L) != 0L) {
				jjmatchedKind = 26;
				jjmatchedPos = 5;
			}
			break;
		case 52:
			if ((active0 & 262144L) != 0L) {
				jjmatchedKind = 18;
				jjmatchedPos = 5;
			} else if ((active0 & 4194304L) != 0L) {
				jjmatchedKind = 22;
				jjmatchedPos = 5;
			} else if ((active0 & 134217728L) != 0L) {
				jjmatchedKind = 27;
				jjmatchedPos = 5;
			}
			break;
		case 54:
			if ((active0 & 1048576L) != 0L) {
				jjmatchedKind = 20;
				jjmatchedPos = 5;
			} else if ((active0 & 33554432L) != 0L) {
				jjmatchedKind = 25;
				jjmatchedPos = 5;
			}
			break;
		case 65:
			return jjMoveStringLiteralDfa6_0(active0, 16384L);
		case 68:
			// Kind 32 completes at six characters while bit 30 continues. A later failure along
			// bit 30 leaves 32 recorded.
			if ((active0 & 4294967296L) != 0L) {
				jjmatchedKind = 32;
				jjmatchedPos = 5;
			}
			return jjMoveStringLiteralDfa6_0(active0, 1073741824L);
		case 69:
			return jjMoveStringLiteralDfa6_0(active0, 2370821947392L);
		case 70:
			return jjMoveStringLiteralDfa6_0(active0, 4398046511104L);
		case 71:
			if ((active0 & 8388608L) != 0L) {
				jjmatchedKind = 23;
				jjmatchedPos = 5;
			}
			break;
		case 73:
			return jjMoveStringLiteralDfa6_0(active0, 274877943808L);
		case 76:
			return jjMoveStringLiteralDfa6_0(active0, 68719476736L);
		case 78:
			return jjMoveStringLiteralDfa6_0(active0, 2147483648L);
		case 80:
			return jjMoveStringLiteralDfa6_0(active0, 8589934592L);
		case 82:
			return jjMoveStringLiteralDfa6_0(active0, 1100316934144L);
		case 83:
			return jjMoveStringLiteralDfa6_0(active0, 65536L);
		case 84:
			return jjMoveStringLiteralDfa6_0(active0, 35184372088832L);
		case 89:
			if ((active0 & 549755813888L) != 0L) {
				jjmatchedKind = 39;
				jjmatchedPos = 5;
			}
			break;
		case 97:
			return jjMoveStringLiteralDfa6_0(active0, 16384L);
		case 100:
			if ((active0 & 4294967296L) != 0L) {
				jjmatchedKind = 32;
				jjmatchedPos = 5;
			}
			return jjMoveStringLiteralDfa6_0(active0, 1073741824L);
		case 101:
			return jjMoveStringLiteralDfa6_0(active0, 2370821947392L);
		case 102:
			return jjMoveStringLiteralDfa6_0(active0, 4398046511104L);
		case 103:
			if ((active0 & 8388608L) != 0L) {
				jjmatchedKind = 23;
				jjmatchedPos = 5;
			}
			break;
		case 105:
			return jjMoveStringLiteralDfa6_0(active0, 274877943808L);
		case 108:
			return jjMoveStringLiteralDfa6_0(active0, 68719476736L);
		case 110:
			return jjMoveStringLiteralDfa6_0(active0, 2147483648L);
		case 112:
			return jjMoveStringLiteralDfa6_0(active0, 8589934592L);
		case 114:
			return jjMoveStringLiteralDfa6_0(active0, 1100316934144L);
		case 115:
			return jjMoveStringLiteralDfa6_0(active0, 65536L);
		case 116:
			return jjMoveStringLiteralDfa6_0(active0, 35184372088832L);
		case 121:
			if ((active0 & 549755813888L) != 0L) {
				jjmatchedKind = 39;
				jjmatchedPos = 5;
			}
			break;
		}
		return jjMoveNfa_0(2, 5);
	}

	/**
	 * Seventh character, with the same narrowing and recording rules as the earlier levels.
	 */
	private final int jjMoveStringLiteralDfa6_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 5);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 5);
		}
		switch (curChar) {
		case 65:
			return jjMoveStringLiteralDfa7_0(active0, 9395245056L);
		case 67:
			return jjMoveStringLiteralDfa7_0(active0, 277025390592L);
		case 69:
			if ((active0 & 1073741824L) != 0L) {
				jjmatchedKind = 30;
				jjmatchedPos = 6;
			}
			return jjMoveStringLiteralDfa7_0(active0, 68719476736L);
		case 73:
			return jjMoveStringLiteralDfa7_0(active0, 4398046511104L);
		case 77:
			return jjMoveStringLiteralDfa7_0(active0, 32768L);
		case 78:
			// Kind 14 completes at seven characters, and bit 41 can still continue on the same
			// character.
			if ((active0 & 16384L) != 0L) {
				jjmatchedKind = 14;
				jjmatchedPos = 6;
			}
			return jjMoveStringLiteralDfa7_0(active0, 2199023255552L);
		case 79:
			return jjMoveStringLiteralDfa7_0(active0, 137438953472L);
		case 84:
			return jjMoveStringLiteralDfa7_0(active0, 1133871431680L);
		case 85:
			return jjMoveStringLiteralDfa7_0(active0, 35184372088832L);
		case 97:
			return jjMoveStringLiteralDfa7_0(active0, 9395245056L);
		case 99:
			return jjMoveStringLiteralDfa7_0(active0, 277025390592L);
		case 101:
			if ((active0 & 1073741824L) != 0L) {
				jjmatchedKind = 30;
				jjmatchedPos = 6;
			}
			return jjMoveStringLiteralDfa7_0(active0, 68719476736L);
		case 105:
			return jjMoveStringLiteralDfa7_0(active0, 4398046511104L);
		case 109:
			return jjMoveStringLiteralDfa7_0(active0, 32768L);
		case 110:
			if ((active0 & 16384L) != 0L) {
				jjmatchedKind = 14;
				jjmatchedPos = 6;
			}
			return jjMoveStringLiteralDfa7_0(active0, 2199023255552L);
		case 111:
			return jjMoveStringLiteralDfa7_0(active0, 137438953472L);
		case 116:
			return jjMoveStringLiteralDfa7_0(active0, 1133871431680L);
		case 117:
			return jjMoveStringLiteralDfa7_0(active0, 35184372088832L);
		}
		return jjMoveNfa_0(2, 6);
	}

	/**
	 * Eighth character; kinds 15 and 31 can both end on 'E' or 'e', and the bit order decides
	 * between them.
	 */
	private final int jjMoveStringLiteralDfa7_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 6);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 6);
		}
		switch (curChar) {
		case 67:
			return jjMoveStringLiteralDfa8_0(active0, 2207613190144L);
		case 69:
			if ((active0 & 32768L) != 0L) {
				jjmatchedKind = 15;
				jjmatchedPos = 7;
			} else if ((active0 & 2147483648L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 7;
			}
			return jjMoveStringLiteralDfa8_0(active0, 4432406249472L);
		case 79:
			return jjMoveStringLiteralDfa8_0(active0, 68719476736L);
		case 82:
			return jjMoveStringLiteralDfa8_0(active0, 35184372154368L);
		case 84:
			return jjMoveStringLiteralDfa8_0(active0, 275683217408L);
		case 86:
			return jjMoveStringLiteralDfa8_0(active0, 137438953472L);
		case 89:
			if ((active0 & 1099511627776L) != 0L) {
				jjmatchedKind = 40;
				jjmatchedPos = 7;
			}
			break;
		case 99:
			return jjMoveStringLiteralDfa8_0(active0, 2207613190144L);
		case 101:
			if ((active0 & 32768L) != 0L) {
				jjmatchedKind = 15;
				jjmatchedPos = 7;
			} else if ((active0 & 2147483648L) != 0L) {
				jjmatchedKind = 31;
				jjmatchedPos = 7;
			}
			return jjMoveStringLiteralDfa8_0(active0, 4432406249472L);
		case 111:
			return jjMoveStringLiteralDfa8_0(active0, 68719476736L);
		case 114:
			return jjMoveStringLiteralDfa8_0(active0, 35184372154368L);
		case 116:
			return jjMoveStringLiteralDfa8_0(active0, 275683217408L);
		case 118:
			return jjMoveStringLiteralDfa8_0(active0, 137438953472L);
		case 121:
			if ((active0 & 1099511627776L) != 0L) {
				jjmatchedKind = 40;
				jjmatchedPos = 7;
			}
			break;
		}
		return jjMoveNfa_0(2, 7);
	}

	/**
	 * Ninth character. Three kinds may complete on 'E' or 'e' (33, 41, 45), and bits in
	 * 412316860416 can still continue after it.
	 */
	private final int jjMoveStringLiteralDfa8_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 7);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 7);
		}
		switch (curChar) {
		case 69:
			if ((active0 & 8589934592L) != 0L) {
				jjmatchedKind = 33;
				jjmatchedPos = 8;
			} else if ((active0 & 2199023255552L) != 0L) {
				jjmatchedKind = 41;
				jjmatchedPos = 8;
			} else if ((active0 & 35184372088832L) != 0L) {
				jjmatchedKind = 45;
				jjmatchedPos = 8;
			}
			return jjMoveStringLiteralDfa9_0(active0, 412316860416L);
		case 73:
			return jjMoveStringLiteralDfa9_0(active0, 805376000L);
		case 82:
			// Kind 35 completes after nine characters while bit 42 still continues.
			if ((active0 & 34359738368L) != 0L) {
				jjmatchedKind = 35;
				jjmatchedPos = 8;
			}
			return jjMoveStringLiteralDfa9_0(active0, 4398046511104L);
		case 86:
			return jjMoveStringLiteralDfa9_0(active0, 68719476736L);
		case 101:
			if ((active0 & 8589934592L) != 0L) {
				jjmatchedKind = 33;
				jjmatchedPos = 8;
			} else if ((active0 & 2199023255552L) != 0L) {
				jjmatchedKind = 41;
				jjmatchedPos = 8;
			} else if ((active0 & 35184372088832L) != 0L) {
				jjmatchedKind = 45;
				jjmatchedPos = 8;
			}
			return jjMoveStringLiteralDfa9_0(active0, 412316860416L);
		case 105:
			return jjMoveStringLiteralDfa9_0(active0, 805376000L);
		case 114:
			if ((active0 & 34359738368L) != 0L) {
				jjmatchedKind = 35;
				jjmatchedPos = 8;
			}
			return jjMoveStringLiteralDfa9_0(active0, 4398046511104L);
		case 118:
			return jjMoveStringLiteralDfa9_0(active0, 68719476736L);
		}
		return jjMoveNfa_0(2, 8);
	}

	/**
	 * Tenth character; from here on fewer candidates remain and each level passes smaller masks.
	 */
	private final int jjMoveStringLiteralDfa9_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 8);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 8);
		}
		switch (curChar) {
		case 68:
			if ((active0 & 274877906944L) != 0L) {
				jjmatchedKind = 38;
				jjmatchedPos = 9;
			}
			break;
		case 69:
			return jjMoveStringLiteralDfa10_0(active0, 68719476736L);
		case 78:
			return jjMoveStringLiteralDfa10_0(active0, 65536L);
		case 79:
			return jjMoveStringLiteralDfa10_0(active0, 805310464L);
		case 82:
			return jjMoveStringLiteralDfa10_0(active0, 137438953472L);
		case 84:
			return jjMoveStringLiteralDfa10_0(active0, 4398046511104L);
		case 100:
			if ((active0 & 274877906944L) != 0L) {
				jjmatchedKind = 38;
				jjmatchedPos = 9;
			}
			break;
		case 101:
			return jjMoveStringLiteralDfa10_0(active0, 68719476736L);
		case 110:
			return jjMoveStringLiteralDfa10_0(active0, 65536L);
		case 111:
			return jjMoveStringLiteralDfa10_0(active0, 805310464L);
		case 114:
			return jjMoveStringLiteralDfa10_0(active0, 137438953472L);
		case 116:
			return jjMoveStringLiteralDfa10_0(active0, 4398046511104L);
		}
		return jjMoveNfa_0(2, 9);
	}

	/**
	 * Eleventh character; kinds 12 and 28 can end on 'N' or 'n', while bit 29 continues.
	 */
	private final int jjMoveStringLiteralDfa10_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 9);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 9);
		}
		switch (curChar) {
		case 71:
			if ((active0 & 65536L) != 0L) {
				jjmatchedKind = 16;
				jjmatchedPos = 10;
			}
			break;
		case 78:
			if ((active0 & 4096L) != 0L) {
				jjmatchedKind = 12;
				jjmatchedPos = 10;
			} else if ((active0 & 268435456L) != 0L) {
				jjmatchedKind = 28;
				jjmatchedPos = 10;
			}
			return jjMoveStringLiteralDfa11_0(active0, 536870912L);
		case 82:
			return jjMoveStringLiteralDfa11_0(active0, 206158430208L);
		case 89:
			return jjMoveStringLiteralDfa11_0(active0, 4398046511104L);
		case 103:
			if ((active0 & 65536L) != 0L) {
				jjmatchedKind = 16;
				jjmatchedPos = 10;
			}
			break;
		case 110:
			if ((active0 & 4096L) != 0L) {
				jjmatchedKind = 12;
				jjmatchedPos = 10;
			} else if ((active0 & 268435456L) != 0L) {
				jjmatchedKind = 28;
				jjmatchedPos = 10;
			}
			return jjMoveStringLiteralDfa11_0(active0, 536870912L);
		case 114:
			return jjMoveStringLiteralDfa11_0(active0, 206158430208L);
		case 121:
			return jjMoveStringLiteralDfa11_0(active0, 4398046511104L);
		}
		return jjMoveNfa_0(2, 10);
	}

	/**
	 * Twelfth character: no kind completes here, so every path either continues or falls to the
	 * automaton at position 11.
	 */
	private final int jjMoveStringLiteralDfa11_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 10);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 10);
		}
		switch (curChar) {
		case 73:
			return jjMoveStringLiteralDfa12_0(active0, 137438953472L);
		case 80:
			return jjMoveStringLiteralDfa12_0(active0, 4398046511104L);
		case 82:
			return jjMoveStringLiteralDfa12_0(active0, 68719476736L);
		case 86:
			return jjMoveStringLiteralDfa12_0(active0, 536870912L);
		case 105:
			return jjMoveStringLiteralDfa12_0(active0, 137438953472L);
		case 112:
			return jjMoveStringLiteralDfa12_0(active0, 4398046511104L);
		case 114:
			return jjMoveStringLiteralDfa12_0(active0, 68719476736L);
		case 118:
			return jjMoveStringLiteralDfa12_0(active0, 536870912L);
		}
		return jjMoveNfa_0(2, 11);
	}

	/**
	 * Thirteenth character; kind 42 completes on 'E' or 'e' and nothing continues past it.
	 */
	private final int jjMoveStringLiteralDfa12_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 11);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 11);
		}
		switch (curChar) {
		case 65:
			return jjMoveStringLiteralDfa13_0(active0, 536870912L);
		case 68:
			return jjMoveStringLiteralDfa13_0(active0, 137438953472L);
		case 69:
			if ((active0 & 4398046511104L) != 0L) {
				jjmatchedKind = 42;
				jjmatchedPos = 12;
			}
			break;
		case 73:
			return jjMoveStringLiteralDfa13_0(active0, 68719476736L);
		case 97:
			return jjMoveStringLiteralDfa13_0(active0, 536870912L);
		case 100:
			return jjMoveStringLiteralDfa13_0(active0, 137438953472L);
		case 101:
			if ((active0 & 4398046511104L) != 0L) {
				jjmatchedKind = 42;
				jjmatchedPos = 12;
			}
			break;
		case 105:
			return jjMoveStringLiteralDfa13_0(active0, 68719476736L);
		}
		return jjMoveNfa_0(2, 12);
	}

	/**
	 * Fourteenth character; kind 37 completes here, and bits 36 and 29 continue.
	 */
	private final int jjMoveStringLiteralDfa13_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 12);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 12);
		}
		switch (curChar) {
		case 68:
			return jjMoveStringLiteralDfa14_0(active0, 68719476736L);
		case 69:
			if ((active0 & 137438953472L) != 0L) {
				jjmatchedKind = 37;
				jjmatchedPos = 13;
			}
			break;
		case 76:
			return jjMoveStringLiteralDfa14_0(active0, 536870912L);
		case 100:
			return jjMoveStringLiteralDfa14_0(active0, 68719476736L);
		case 101:
			if ((active0 & 137438953472L) != 0L) {
				jjmatchedKind = 37;
				jjmatchedPos = 13;
			}
			break;
		case 108:
			return jjMoveStringLiteralDfa14_0(active0, 536870912L);
		}
		return jjMoveNfa_0(2, 13);
	}

	/**
	 * Fifteenth character; kind 36 completes, and only bit 29 continues.
	 */
	private final int jjMoveStringLiteralDfa14_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 13);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 13);
		}
		switch (curChar) {
		case 69:
			if ((active0 & 68719476736L) != 0L) {
				jjmatchedKind = 36;
				jjmatchedPos = 14;
			}
			break;
		case 85:
			return jjMoveStringLiteralDfa15_0(active0, 536870912L);
		case 101:
			if ((active0 & 68719476736L) != 0L) {
				jjmatchedKind = 36;
				jjmatchedPos = 14;
			}
			break;
		case 117:
			return jjMoveStringLiteralDfa15_0(active0, 536870912L);
		}
		return jjMoveNfa_0(2, 14);
	}

	/**
	 * Last level: only bit 29 is tested at this depth. Kind 29 completes at position 15, the
	 * sixteenth character, and every outcome then ends in the automaton with position 15.
	 */
	private final int jjMoveStringLiteralDfa15_0(long old0, long active0) {
		if (((active0 &= old0) == 0L))
			return jjMoveNfa_0(2, 14);
		try {
			curChar = input_stream.readChar();
		} catch (IOException e) {
			return jjMoveNfa_0(2, 14);
		}
		switch (curChar) {
		case 69:
			if ((active0 & 536870912L) != 0L) {
				jjmatchedKind = 29;
				jjmatchedPos = 15;
			}
			break;
		case 101:
			if ((active0 & 536870912L) != 0L) {
				jjmatchedKind = 29;
				jjmatchedPos = 15;
			}
			break;
		}
		return jjMoveNfa_0(2, 15);
	}

	/**
	 * Bit table for characters of 128 and above, indexed by bits 6 and 7 of the character's low
	 * byte. Words 0 and 1 are zero and words 2 and 3 are all ones, so a character passes exactly
	 * when its low byte is 128 to 255. For example, code 0x00E9 (low byte 233) uses word 3 and
	 * passes, while code 0x0141 (low byte 65) uses word 1 and fails.
	 */
	static final long[] jjbitVec0 = { 0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL };

	// Runs the NFA from the start of the token and keeps the literal match if it is longer or of lower kind
	private final int jjMoveNfa_0(int startState, int curPos) {
		// Saves the literal matcher's result before the automaton overwrites jjmatchedKind and
		// jjmatchedPos, so the two can be compared at the end.
		int strKind = jjmatchedKind;
		int strPos = jjmatchedPos;
		int seenUpto;
		// The literal matcher read curPos + 1 characters (positions 0 to curPos), so backing up
		// that many returns to the token start. seenUpto remembers how far the stream had already
		// advanced.
		input_stream.backup(seenUpto = curPos + 1);
		try {
			// Rereads the first character, which was read successfully once already, so a failure
			// here is raised as an Error rather than treated as end of input.
			curChar = input_stream.readChar();
		} catch (IOException e) {
			throw new Error("Internal Error");
		}
		curPos = 0;
		int startsAt = 0;
		// jjstateSet has two halves of 78 slots: states for the current character are read from
		// one half while states for the next character are written to the other. Writing starts at
		// index 78 because the single start state sits in slot 0 of the first half.
		jjnewStateCnt = 78;
		int i = 1;
		jjstateSet[0] = startState;
		// kind holds the lowest kind accepted at the current character, with Integer.MAX_VALUE
		// meaning none. Every accepting state lowers it only when its own kind number is smaller.
		int kind = 0x7fffffff;
		for (;;) {
			// jjround stamps states added during this character so jjCheckNAdd skips duplicates.
			// Before the counter can reach Integer.MAX_VALUE the stamps are reset, so an old stamp
			// never equals a later round.
			if (++jjround == 0x7fffffff)
				ReInitRounds();
			// A character below 64 is tested as bit curChar of a 64-bit mask. For example, '0'
			// (code 48) gives l = 1L << 48, and a state accepts it when bit 48 is set in that
			// state's mask.
			if (curChar < 64) {
				long l = 1L << curChar;
				do {
					// Walks the current half downward from i to startsAt. Each case is one
					// automaton state: it adds its successors for the next character and may lower
					// kind.
					switch (jjstateSet[--i]) {
					case 2:
						// Start state. The three if-chains below test independent conditions, so
						// one character can start several paths at once, and each path carries its
						// own candidate kind.
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(8, 9);
						else if ((0x280000000000L & l) != 0L)
							jjCheckNAddStates(0, 5);
						else if (curChar == 35)
							jjAddStates(6, 8);
						else if (curChar == 47)
							jjAddStates(9, 10);
						else if (curChar == 36)
							jjstateSet[jjnewStateCnt++] = 27;
						else if (curChar == 39)
							jjAddStates(11, 12);
						else if (curChar == 34)
							jjCheckNAddStates(13, 15);
						else if (curChar == 46)
							jjCheckNAdd(10);
						// Second, separate chain on the same character. A character that already
						// matched in the chain above can still start a path here and accept a kind
						// of its own.
						if ((0x3fe000000000000L & l) != 0L) {
							if (kind > 52)
								kind = 52;
							jjCheckNAdd(4);
						} else if (curChar == 48) {
							if (kind > 54)
								kind = 54;
							jjCheckNAddTwoStates(72, 75);
						} else if (curChar == 45) {
							jjstateSet[jjnewStateCnt++] = 6;
						} else if (curChar == 43) {
							jjstateSet[jjnewStateCnt++] = 3;
						}
						if ((0x3000000000000L & l) != 0L)
							jjCheckNAddTwoStates(0, 1);
						break;
					case 0:
						if ((0x3000000000000L & l) != 0L)
							jjCheckNAddTwoStates(0, 1);
						break;
					// States 4, 7, 13, 25, 28 and 76 re-add themselves on a matching character and
					// accept their kind after every such character, so the match grows as long as
					// the input keeps fitting the mask.
					case 3:
						if ((0x3fe000000000000L & l) == 0L)
							break;
						if (kind > 52)
							kind = 52;
						jjCheckNAdd(4);
						break;
					case 4:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 52)
							kind = 52;
						jjCheckNAdd(4);
						break;
					case 5:
						if (curChar == 45)
							jjstateSet[jjnewStateCnt++] = 6;
						break;
					case 6:
						if ((0x3fe000000000000L & l) == 0L)
							break;
						if (kind > 53)
							kind = 53;
						jjCheckNAdd(7);
						break;
					case 7:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 53)
							kind = 53;
						jjCheckNAdd(7);
						break;
					case 8:
						if ((0x3ff000000000000L & l) != 0L)
							jjCheckNAddTwoStates(8, 9);
						break;
					case 9:
						if (curChar == 46)
							jjCheckNAdd(10);
						break;
					case 10:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 56)
							kind = 56;
						jjCheckNAddTwoStates(10, 11);
						break;
					case 12:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAdd(13);
						break;
					case 13:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 56)
							kind = 56;
						jjCheckNAdd(13);
						break;
					// Code 34 enters the group 15, 16, 18 through jjnextStates[13..15]. State 15
					// keeps the group alive for each character its mask allows, state 16 takes a
					// backslash (92) and state 17 the character after it, and state 18 accepts
					// kind 57 on a closing 34.
					case 14:
						if (curChar == 34)
							jjCheckNAddStates(13, 15);
						break;
					case 15:
						if ((0xfffffffbffffdbffL & l) != 0L)
							jjCheckNAddStates(13, 15);
						break;
					case 17:
						if ((0x8400000000L & l) != 0L)
							jjCheckNAddStates(13, 15);
						break;
					case 18:
						if (curChar == 34 && kind > 57)
							kind = 57;
						break;
					// Code 39 opens states 20 and 22 (jjnextStates[11..12]). Either one plain
					// character (state 20) or a backslash pair (states 22 and 23) must come before
					// the closing 39 in state 21, which accepts kind 58.
					case 19:
						if (curChar == 39)
							jjAddStates(11, 12);
						break;
					case 20:
						if ((0xffffff7fffffdbffL & l) != 0L)
							jjCheckNAdd(21);
						break;
					case 21:
						if (curChar == 39 && kind > 58)
							kind = 58;
						break;
					case 23:
						if ((0x8400000000L & l) != 0L)
							jjCheckNAdd(21);
						break;
					// Kind 59 loops in state 25. States 2 and 24 feed it from the 64-to-127
					// branch, and this case extends it with characters below 64 that fit its mask.
					case 25:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 59)
							kind = 59;
						jjstateSet[jjnewStateCnt++] = 25;
						break;
					// Code 36 ('$') leads to state 27, which must see one character from its mask
					// in the 64-to-127 branch before state 28 can loop and accept kind 60.
					case 26:
						if (curChar == 36)
							jjstateSet[jjnewStateCnt++] = 27;
						break;
					case 28:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 60)
							kind = 60;
						jjstateSet[jjnewStateCnt++] = 28;
						break;
					// Two characters of code 47 in a row start states 34, 35 and 37
					// (jjnextStates[16..18]). State 34 loops on what follows; state 35, or state
					// 36 after 37 has seen code 13, accepts kind 5 on the line end, so 13 followed
					// by 10 counts as a single ending.
					case 32:
						if (curChar == 47)
							jjAddStates(9, 10);
						break;
					case 33:
						if (curChar == 47)
							jjCheckNAddStates(16, 18);
						break;
					case 34:
						if ((0xffffffffffffdbffL & l) != 0L)
							jjCheckNAddStates(16, 18);
						break;
					case 35:
						if ((0x2400L & l) != 0L && kind > 5)
							kind = 5;
						break;
					case 36:
						if (curChar == 10 && kind > 5)
							kind = 5;
						break;
					case 37:
						if (curChar == 13)
							jjstateSet[jjnewStateCnt++] = 36;
						break;
					case 38:
						if (curChar == 42)
							jjCheckNAddTwoStates(39, 40);
						break;
					case 39:
						if ((0xfffffbffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(39, 40);
						break;
					case 40:
						if (curChar == 42)
							jjCheckNAddStates(19, 21);
						break;
					case 41:
						if ((0xffff7bffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(42, 40);
						break;
					case 42:
						if ((0xfffffbffffffffffL & l) != 0L)
							jjCheckNAddTwoStates(42, 40);
						break;
					case 43:
						if (curChar == 47 && kind > 6)
							kind = 6;
						break;
					// After code 35 the automaton follows three fixed chains at once: 52 → 51 → 50
					// → 49 → 45 for kind 7, 60 → 59 → 58 → 57 → 53 for kind 8, and 69 → 68 → 67 →
					// 66 → 65 → 61 for kind 9. Each chain accepts only when its last character is
					// followed by a character from its final mask, or by 13 then 10.
					case 44:
						if (curChar == 35)
							jjAddStates(6, 8);
						break;
					case 46:
						if ((0x100002600L & l) != 0L && kind > 7)
							kind = 7;
						break;
					case 47:
						if (curChar == 10 && kind > 7)
							kind = 7;
						break;
					case 48:
						if (curChar == 13)
							jjstateSet[jjnewStateCnt++] = 47;
						break;
					case 52:
						if (curChar == 35)
							jjstateSet[jjnewStateCnt++] = 51;
						break;
					case 54:
						if ((0x100002600L & l) != 0L && kind > 8)
							kind = 8;
						break;
					case 55:
						if (curChar == 10 && kind > 8)
							kind = 8;
						break;
					case 56:
						if (curChar == 13)
							jjstateSet[jjnewStateCnt++] = 55;
						break;
					case 60:
						if (curChar == 35)
							jjstateSet[jjnewStateCnt++] = 59;
						break;
					case 62:
						if ((0x100002600L & l) != 0L && kind > 9)
							kind = 9;
						break;
					case 63:
						if (curChar == 10 && kind > 9)
							kind = 9;
						break;
					case 64:
						if (curChar == 13)
							jjstateSet[jjnewStateCnt++] = 63;
						break;
					case 70:
						if ((0x280000000000L & l) != 0L)
							jjCheckNAddStates(0, 5);
						break;
					// State 72 loops and accepts kind 51 for characters in its mask. It is entered
					// after a 48, either from state 71 or from the leading '0' handled in states 2
					// and 77.
					case 71:
						if (curChar == 48)
							jjCheckNAdd(72);
						break;
					case 72:
						if ((0xff000000000000L & l) == 0L)
							break;
						if (kind > 51)
							kind = 51;
						jjCheckNAdd(72);
						break;
					case 73:
						if (curChar == 48 && kind > 54)
							kind = 54;
						break;
					case 74:
						if (curChar == 48)
							jjCheckNAdd(75);
						break;
					// State 76 appears in both branches with different masks, so its loop accepts
					// some codes below 64 and some from 64 to 127. State 75 must first see a
					// character from its own mask after the leading 48.
					case 76:
						if ((0x3ff000000000000L & l) == 0L)
							break;
						if (kind > 55)
							kind = 55;
						jjstateSet[jjnewStateCnt++] = 76;
						break;
					case 77:
						if (curChar == 48) {
							if (kind > 54)
								kind = 54;
							jjCheckNAddTwoStates(72, 75);
						}
						break;
					default:
						break;
					}
				} while (i != startsAt);
			} else if (curChar < 128) {
				// Codes 64 to 127 are folded onto bits 0 to 63 by masking with 077. For example,
				// 'A' (code 65) tests bit 1, so the same mask literal stands for different
				// characters here than in the branch above.
				long l = 1L << (curChar & 077);
				do {
					switch (jjstateSet[--i]) {
					case 2:
						// Because kind is only ever lowered, once kind 59 is set for this
						// character the later tests for 61, 62 and 63 change nothing. Those kinds
						// can only win for characters outside the first mask.
						if ((0x7fffffe87fffffeL & l) != 0L) {
							if (kind > 59)
								kind = 59;
							jjCheckNAdd(25);
						}
						if ((0x7fffffe00000000L & l) != 0L) {
							if (kind > 62)
								kind = 62;
						} else if ((0x7fffffeL & l) != 0L) {
							if (kind > 61)
								kind = 61;
						} else if (curChar == 95 && kind > 63)
							kind = 63;
						break;
					// States 0 and 1 are entered together. State 0 loops on its own mask, and
					// state 1 accepts kind 50 when the following character fits its two-bit mask.
					case 1:
						if ((0x400000004L & l) != 0L && kind > 50)
							kind = 50;
						break;
					// Kind 56 comes from states 10 and 13. State 10 follows a '.' (code 46) and
					// loops; state 11 lets one character from its mask open the tail 12 and 13,
					// where state 12 allows one optional character before the loop in 13.
					case 11:
						if ((0x2000000020L & l) != 0L)
							jjAddStates(22, 23);
						break;
					case 15:
						if ((0xffffffffefffffffL & l) != 0L)
							jjCheckNAddStates(13, 15);
						break;
					case 16:
						if (curChar == 92)
							jjstateSet[jjnewStateCnt++] = 17;
						break;
					case 17:
						if ((0x114404411000000L & l) != 0L)
							jjCheckNAddStates(13, 15);
						break;
					case 20:
						if ((0xffffffffefffffffL & l) != 0L)
							jjCheckNAdd(21);
						break;
					case 22:
						if (curChar == 92)
							jjstateSet[jjnewStateCnt++] = 23;
						break;
					case 23:
						if ((0x14404410000000L & l) != 0L)
							jjCheckNAdd(21);
						break;
					case 24:
						if ((0x7fffffe87fffffeL & l) == 0L)
							break;
						if (kind > 59)
							kind = 59;
						jjCheckNAdd(25);
						break;
					case 25:
						if ((0x7fffffe87fffffeL & l) == 0L)
							break;
						if (kind > 59)
							kind = 59;
						jjCheckNAdd(25);
						break;
					case 27:
						if ((0x7fffffe87fffffeL & l) == 0L)
							break;
						if (kind > 60)
							kind = 60;
						jjCheckNAdd(28);
						break;
					case 28:
						if ((0x7fffffe87fffffeL & l) == 0L)
							break;
						if (kind > 60)
							kind = 60;
						jjCheckNAdd(28);
						break;
					case 29:
						if ((0x7fffffeL & l) != 0L && kind > 61)
							kind = 61;
						break;
					case 30:
						if ((0x7fffffe00000000L & l) != 0L && kind > 62)
							kind = 62;
						break;
					case 31:
						if (curChar == 95 && kind > 63)
							kind = 63;
						break;
					// Every code from 64 to 127 keeps states 34, 35 and 37 alive here; only the
					// branch below 64 filters with a mask.
					case 34:
						jjAddStates(16, 18);
						break;
					case 39:
						jjCheckNAddTwoStates(39, 40);
						break;
					case 41:
					case 42:
						jjCheckNAddTwoStates(42, 40);
						break;
					case 45:
						if (curChar == 69)
							jjAddStates(24, 25);
						break;
					case 49:
						if (curChar == 78)
							jjstateSet[jjnewStateCnt++] = 45;
						break;
					case 50:
						if (curChar == 73)
							jjstateSet[jjnewStateCnt++] = 49;
						break;
					case 51:
						if (curChar == 76)
							jjstateSet[jjnewStateCnt++] = 50;
						break;
					case 53:
						if (curChar == 69)
							jjAddStates(26, 27);
						break;
					case 57:
						if (curChar == 76)
							jjstateSet[jjnewStateCnt++] = 53;
						break;
					case 58:
						if (curChar == 73)
							jjstateSet[jjnewStateCnt++] = 57;
						break;
					case 59:
						if (curChar == 70)
							jjstateSet[jjnewStateCnt++] = 58;
						break;
					case 61:
						if ((0x200000002L & l) != 0L)
							jjAddStates(28, 29);
						break;
					case 65:
						if ((0x200000002000L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 61;
						break;
					case 66:
						if ((0x8000000080L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 65;
						break;
					case 67:
						if ((0x200000002L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 66;
						break;
					case 68:
						if ((0x4000000040000L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 67;
						break;
					case 69:
						if ((0x1000000010000L & l) != 0L)
							jjstateSet[jjnewStateCnt++] = 68;
						break;
					case 75:
						if ((0x100000001000000L & l) != 0L)
							jjCheckNAdd(76);
						break;
					case 76:
						if ((0x7e0000007eL & l) == 0L)
							break;
						if (kind > 55)
							kind = 55;
						jjCheckNAdd(76);
						break;
					default:
						break;
					}
				} while (i != startsAt);
			} else {
				// For characters of 128 and above, i2 picks one of the four words of jjbitVec0 and
				// l2 the bit inside it. Only states 15, 20, 34, 39, 41 and 42 advance on such
				// characters, so they can appear inside those forms but never start a token, since
				// state 2 falls to default.
				int i2 = (curChar & 0xff) >> 6;
				long l2 = 1L << (curChar & 077);
				do {
					switch (jjstateSet[--i]) {
					case 15:
						if ((jjbitVec0[i2] & l2) != 0L)
							jjAddStates(13, 15);
						break;
					case 20:
						if ((jjbitVec0[i2] & l2) != 0L)
							jjstateSet[jjnewStateCnt++] = 21;
						break;
					case 34:
						if ((jjbitVec0[i2] & l2) != 0L)
							jjAddStates(16, 18);
						break;
					case 39:
						if ((jjbitVec0[i2] & l2) != 0L)
							jjCheckNAddTwoStates(39, 40);
						break;
					case 41:
					case 42:
						if ((jjbitVec0[i2] & l2) != 0L)
							jjCheckNAddTwoStates(42, 40);
						break;
					default:
						break;
					}
				} while (i != startsAt);
			}
			// A match ending at this character is recorded immediately. jjmatchedPos therefore
			// ends as the position of the last character of the longest accepted match, even when
			// the automaton read further and found nothing more.
			if (kind != 0x7fffffff) {
				jjmatchedKind = kind;
				jjmatchedPos = curPos;
				kind = 0x7fffffff;
			}
			++curPos;
			// Swaps the halves. Trace: in the first round new states were written from index 78,
			// say up to 80. i becomes 80, jjnewStateCnt becomes 0 and startsAt becomes 78, so the
			// loop continues. If the next round adds nothing, i is 0, jjnewStateCnt goes back to
			// 78 and startsAt to 0, and 0 == 0 ends the loop.
			if ((i = jjnewStateCnt) == (startsAt = 78 - (jjnewStateCnt = startsAt)))
				break;
			// End of input stops the automaton, and whatever was recorded stands.
			try {
				curChar = input_stream.readChar();
			} catch (IOException e) {
				break;
			}
		}
		// The automaton's match is longer than the literal one, so its result is kept. curPos, the
		// count of characters it read, lets getNextToken back up any excess beyond jjmatchedPos +
		// 1.
		if (jjmatchedPos > strPos)
			return curPos;

		// Otherwise the stream must end at least where the literal matcher had left it. Trace: if
		// the literal matcher read up to seenUpto 4 and the automaton stopped at curPos 2, two
		// characters are read again and 4 is returned.
		int toRet = Math.max(curPos, seenUpto);

		if (curPos < toRet)
			for (i = toRet - Math.min(curPos, seenUpto); i-- > 0;)
				try {
					curChar = input_stream.readChar();
				} catch (IOException e) {
					throw new Error("Internal Error : Please send a bug report.");
				}

		// The literal result wins when it is longer, or when it is the same length and has a lower
		// kind number.
		if (jjmatchedPos < strPos) {
			jjmatchedKind = strKind;
			jjmatchedPos = strPos;
		} else if (jjmatchedPos == strPos && jjmatchedKind > strKind)
			jjmatchedKind = strKind;
		return toRet;
	}

	/**
	 * Indexed by kind: word kind >> 6, bit kind & 63. Word 0 has bits 0 and 7 to 63 set, and word
	 * 1 has bits 1 to 10, so kinds 0, 7 to 63 and 65 to 74 are returned as tokens while 1 to 6 are
	 * not.
	 */
	static final long[] jjtoToken = { 0xffffffffffffff81L, 0x7feL, };
	static final long[] jjtoSkip = { 0x7eL, 0x0L, };
	/**
	 * Only bits 5 and 6 are set, so kinds 5 and 6 are kept as special tokens. Kinds 1 to 4, absent
	 * from both this table and jjtoToken, are dropped by getNextToken.
	 */
	static final long[] jjtoSpecial = { 0x60L, 0x0L, };
	protected SimpleCharStream input_stream;
	/**
	 * One round stamp for each of the 78 automaton states; a state is already in the next set when
	 * its stamp equals jjround.
	 */
	private final int[] jjrounds = new int[78];
	private final int[] jjstateSet = new int[156];
	/**
	 * Last character read. Every matcher reads its next character into this field, so its value
	 * depends on how far the current matcher has advanced.
	 */
	protected char curChar;

	/**
	 * Leaves jjround and jjrounds at their zero defaults. The first ++jjround makes the round 1,
	 * which no stamp equals, so the automaton works without ReInitRounds.
	 */
	public MOFCompTokenManager(SimpleCharStream stream) {
		input_stream = stream;
	}

	/**
	 * Attaches and resets the stream first, then validates lexState. An invalid state throws from
	 * SwitchTo after the stream has already been set.
	 */
	public MOFCompTokenManager(SimpleCharStream stream, int lexState) {
		ReInit(stream);
		SwitchTo(lexState);
	}

	/**
	 * Resets the match position and round stamps so a new stream starts with no state left over
	 * from the previous one.
	 */
	public void ReInit(SimpleCharStream stream) {
		jjnewStateCnt = 0;
		jjmatchedPos = 0;
		curLexState = defaultLexState;
		input_stream = stream;
		ReInitRounds();
	}

	/**
	 * jjround starts one above Integer.MIN_VALUE and every stamp equals Integer.MIN_VALUE, so no
	 * state counts as added. The next ++jjround moves further away from the stamps.
	 */
	private void ReInitRounds() {
		int i;
		jjround = 0x80000001;
		for (i = 78; i-- > 0;)
			jjrounds[i] = 0x80000000;
	}

	public void ReInit(SimpleCharStream stream, int lexState) {
		ReInit(stream);
		SwitchTo(lexState);
	}

	/**
	 * Only lexical state 0 is accepted, matching the single entry in lexStateNames. Any other
	 * value throws, and curLexState keeps its value.
	 */
	public void SwitchTo(int lexState) {
		if (lexState >= 1 || lexState < 0)
			throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.",
					TokenMgrError.INVALID_LEXICAL_STATE);
		else
			curLexState = lexState;
	}

	/**
	 * Builds the token for the current match. Kinds with a fixed entry in jjstrLiteralImages use
	 * that text; all others, including keywords, take the stream's current image, so a keyword
	 * keeps the case it was written in.
	 */
	protected Token jjFillToken() {
		Token t;
		final String curTokenImage;
		final int beginLine;
		final int endLine;
		final int beginColumn;
		final int endColumn;
		String im;
		im = jjstrLiteralImages[jjmatchedKind];
		curTokenImage = im == null ? input_stream.GetImage() : im;
		beginLine = input_stream.getBeginLine();
		beginColumn = input_stream.getBeginColumn();
		endLine = input_stream.getEndLine();
		endColumn = input_stream.getEndColumn();
		t = Token.newToken(jjmatchedKind, curTokenImage);

		t.beginLine = beginLine;
		t.endLine = endLine;
		t.beginColumn = beginColumn;
		t.endColumn = endColumn;

		return t;
	}

	int curLexState = 0;
	int defaultLexState = 0;
	int jjnewStateCnt;
	int jjround;
	/**
	 * Index within the token of the last character of the best match, so the match length is
	 * jjmatchedPos + 1.
	 */
	int jjmatchedPos;
	/**
	 * Kind of the best match so far; getNextToken sets it to Integer.MAX_VALUE to mean no match
	 * yet.
	 */
	int jjmatchedKind;

	/**
	 * Returns the next token kind that jjtoToken marks. Dropped and special matches loop back to a
	 * fresh BeginToken, and text that no matcher accepts throws TokenMgrError with the position
	 * and the text read so far.
	 */
	public Token getNextToken() {
		Token specialToken = null;
		Token matchedToken;
		int curPos = 0;

		EOFLoop: for (;;) {
			try {
				// BeginToken failing means no input is left. A kind 0 token is returned, carrying
				// any special tokens collected before it.
				curChar = input_stream.BeginToken();
			} catch (IOException e) {
				jjmatchedKind = 0;
				jjmatchedPos = -1;
				matchedToken = jjFillToken();
				matchedToken.specialToken = specialToken;
				return matchedToken;
			}

			// Resets the shared match state before each token, so a result from the previous token
			// cannot be mistaken for a new match.
			jjmatchedKind = 0x7fffffff;
			jjmatchedPos = 0;
			curPos = jjMoveStringLiteralDfa0_0();
			if (jjmatchedKind != 0x7fffffff) {
				// The matchers may read past the end of the match. Example: with curPos 5 and
				// jjmatchedPos 2 the token is 3 characters long, so the 2 extra characters are
				// pushed back.
				if (jjmatchedPos + 1 < curPos)
					input_stream.backup(curPos - jjmatchedPos - 1);
				if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L) {
					matchedToken = jjFillToken();
					matchedToken.specialToken = specialToken;
					return matchedToken;
				} else if ((jjtoSpecial[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L) {
					// comments are chained as special tokens in front of the next real token
					matchedToken = jjFillToken();
					// The special tokens form a two-way list: each new one points back to the
					// previous one through specialToken and is reached from it through next, and
					// the next real token receives the latest one.
					if (specialToken == null)
						specialToken = matchedToken;
					else {
						matchedToken.specialToken = specialToken;
						specialToken = (specialToken.next = matchedToken);
					}
				}
				// Also reached for kinds 1 to 4, which are neither tokens nor special, so their
				// text is discarded.
				continue EOFLoop;
			}
			// No matcher accepted even one character. The error position starts at the end of the
			// current token text and is adjusted below.
			int error_line;
			int error_column;
			error_line = input_stream.getEndLine();
			error_column = input_stream.getEndColumn();
			String error_after = null;
			boolean EOFSeen = false;
			try {
				// Reads one character to find out whether input has ended; if it has not, the read
				// is undone immediately.
				input_stream.readChar();
				input_stream.backup(1);
			} catch (IOException e1) {
				EOFSeen = true;
				// curPos <= 1 means at most the first character was examined, so no partial text
				// is reported.
				error_after = curPos <= 1 ? "" : input_stream.GetImage();
				// At end of input the reported position moves past curChar: to the next line when
				// it is code 10 or 13, otherwise one column further.
				if (curChar == '\n' || curChar == '\r') {
					error_line++;
					error_column = 0;
				} else
					error_column++;
			}
			if (!EOFSeen) {
				input_stream.backup(1);
				error_after = curPos <= 1 ? "" : input_stream.GetImage();
			}
			throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar,
					TokenMgrError.LEXICAL_ERROR);
		}
	}

	/**
	 * Adds a state to the next set at most once per round, using the jjrounds stamp.
	 */
	private void jjCheckNAdd(int state) {
		if (jjrounds[state] != jjround) {
			jjstateSet[jjnewStateCnt++] = state;
			jjrounds[state] = jjround;
		}
	}

	/**
	 * Adds jjnextStates[start] through jjnextStates[end], inclusive, without the round check.
	 */
	private void jjAddStates(int start, int end) {
		do {
			jjstateSet[jjnewStateCnt++] = jjnextStates[start];
		} while (start++ != end);
	}

	private void jjCheckNAddTwoStates(int state1, int state2) {
		jjCheckNAdd(state1);
		jjCheckNAdd(state2);
	}

	/**
	 * Same inclusive range as jjAddStates, but each state goes through the round check.
	 */
	private void jjCheckNAddStates(int start, int end) {
		do {
			jjCheckNAdd(jjnextStates[start]);
		} while (start++ != end);
	}

	/**
	 * Successor lists addressed by index range. For example, jjCheckNAddStates(13, 15) adds states
	 * 15, 16 and 18, and jjAddStates(6, 8) adds 52, 60 and 69.
	 */
	static final int[] jjnextStates = { 0, 71, 73, 74, 8, 9, 52, 60, 69, 33, 38, 20, 22, 15, 16, 18, 34, 35, 37, 40,
			41, 43, 12, 13, 46, 48, 54, 56, 62, 64, };

	/**
	 * Indexed by kind. The ten non-null entries at the end line up with kinds 65 to 74, which the
	 * first-character matcher records for single characters; a null entry tells jjFillToken to
	 * read the text from the stream.
	 */
	public static final String[] jjstrLiteralImages = { "", null, null, null, null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
			",", ":", ";", "=", "{", "}", "[", "]", "(", ")", };
	/**
	 * One entry per lexical state; SwitchTo accepts only index 0.
	 */
	public static final String[] lexStateNames = { "DEFAULT", };
}
