/*
 * Runs the MOF compiler end to end through its main entry point and checks what it prints. Each
 * test writes MOF text to a temporary file, calls MOFComp.main with stdout and stderr captured,
 * and inspects the result. A successful run prints a reading header, the regenerated MOF and a
 * closing success line. The round-trip test compiles that regenerated body again and compares the
 * top-level declarations of both runs. Failures are checked on both streams: stdout carries the
 * summary line, and stderr carries the parser or lexer message with its line and column.
 */
package com.ws.cim3.mof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MOFCompTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Standard error of the latest run call, with CRLF turned into LF. Every run overwrites it, so
     * it must be read right after the run it belongs to.
     */
    private String err;

    @Test
    public void compilesTheSampleAndReadsItsOwnOutputBack() throws IOException {
        // Splitting on LF alone works because run normalizes line ends. The first line is the
        // reading header and the last is the success message, so the body is everything between
        // them.
        List<String> lines = Arrays.asList(run("examples/sample.mof").split("\n"));
        assertEquals("Reading from file examples/sample.mof . . .", lines.get(0));
        assertEquals("MOF file parsed successfully.", lines.get(lines.size() - 1));
        String body = String.join("\n", lines.subList(1, lines.size() - 1));
        // Each fragment only has to appear somewhere in the body, so their order is not checked.
        // The formatting inside each fragment is exact, including member qualifiers indented
        // deeper than their member.
        String[] expectedParts = {
            "qualifierType Description : string = null\n    Scope(any) \n    policy(ENABLEOVERRIDE);",
            "qualifierType Abstract : boolean = false\n    Scope(association, class) \n    policy(RESTRICTED);",
            "   [Abstract, Description ( \"A managed disk of the example\" )]\nclass EX_Disk {",
            "      [Key]\n   string DeviceID;",
            "   uint32 BlockSize = 512;",
            "   string Labels[] = {\"boot\", \"data\"};",
            "   uint32 Format(\n         [IN]\n      string FileSystem, \n      uint8 Flags[]);",
            "association EX_DiskPartner {",
            "   EX_Disk REF Primary;",
            "structure EX_Extent {",
            "enumeration EX_Color : string {\n   Red = \"Red\",\n   Green = \"green\"\n};" };
        for (String expected : expectedParts) {
            assertTrue(expected, body.contains(expected));
        }

        // Writing the printed body to a new file and compiling it again checks that the output is
        // MOF the compiler itself accepts.
        String again = write("again.mof", body);
        List<String> lines2 = Arrays.asList(run(again).split("\n"));
        assertEquals("Reading from file " + again + " . . .", lines2.get(0));
        assertEquals("MOF file parsed successfully.", lines2.get(lines2.size() - 1));
        List<String> first = declarations(body);
        assertEquals(8, first.size());
        // the second run prints the nested structure and enumeration of EX_Disk once more
        List<String> second = declarations(String.join("\n", lines2.subList(1, lines2.size() - 1)));
        // The LinkedHashSet drops the repeated declarations but keeps first-seen order, so the
        // deduplicated second list must equal the first one exactly and in the same order.
        assertEquals(first, new ArrayList<>(new LinkedHashSet<>(second)));
    }

    @Test
    public void reportsSyntaxErrorsMissingFilesAndAMissingArgument() throws IOException {
        // A property with a type but no name stops the parser at the semicolon: after two spaces,
        // 'string' and a space, the ';' is at column 10.
        String out = run(write("bad.mof", "class Foo {\n  string ;\n};\n"));
        assertTrue(out.contains("MOF File Encountered errors."));
        assertFalse(out.contains("MOF file parsed successfully."));
        assertTrue(err, err.contains("ERROR: "));
        assertTrue(err, err.contains("Encountered \";\" at line 2, column 10."));
        assertTrue(err, err.contains("Was expecting one of:"));
        assertTrue(err, err.contains("<IDENTIFIER>"));

        // '@' is not a token, so the lexer rather than the parser fails, at column 3 after the two
        // leading spaces.
        out = run(write("lexical.mof", "class Foo {\n  @\n};\n"));
        assertTrue(out.contains("MOF File Encountered errors."));
        assertTrue(err, err.contains("Lexical error at line 2, column 3."));

        // With no arguments, main prints only the usage line and never the reading header.
        assertEquals("MOFComp...must pass file as arg\n", run());

        // The file is never created, so the header is printed first and the not-found message
        // follows it.
        String missing = new File(tmp.getRoot(), "missing.mof").getPath();
        assertEquals("Reading from file " + missing + " . . .\nFile " + missing + " not found.\n",
            run(missing));
    }

    @Test
    public void readsLiteralFormsAndScopesOfQualifierTypeDeclarations() throws IOException {
        // The defaults cover hexadecimal, binary, octal, negative, real, escaped-string and
        // datetime literals, each with a different lower-case scope and policy spelling.
        String out = run(write("literals.mof",
            "qualifiertype Hex : uint8 = 0x1F scope(method) policy(enableoverride);\n"
            + "qualifiertype Bin : uint16 = 101b scope(parameter) policy(restricted);\n"
            + "qualifiertype Oct : sint32 = 017 scope(reference) policy(disableoverride);\n"
            + "qualifiertype Neg : sint64 = -42 scope(enumerationvalue) policy(enableoverride);\n"
            + "qualifiertype Real : real64 = 1.5 scope(method, parameter) policy(enableoverride);\n"
            + "qualifiertype Text : string = \"say \\\"hi\\\"\\x00e9\\n\" scope(property) policy(enableoverride);\n"
            + "qualifiertype When : datetime = \"20240101120000.000000+000\" scope(any, property) policy(restricted);\n"));
        // Numbers print in decimal: 0x1F becomes 31, 101b becomes 5, and the leading zero makes
        // 017 octal, so it prints as 15. Keywords come back in canonical case, strings keep their
        // escapes as written, and the scope list 'any, property' prints as just any.
        String[] expectedParts = {
            "qualifierType Hex : uint8 = 31\n    Scope(method) \n    policy(ENABLEOVERRIDE);",
            "qualifierType Bin : uint16 = 5\n    Scope(parameter) \n    policy(RESTRICTED);",
            "qualifierType Oct : sint32 = 15\n    Scope(reference) \n    policy(DISABLEOVERRIDE);",
            "qualifierType Neg : sint64 = -42\n    Scope(enumerationValue) \n",
            "qualifierType Real : real64 = 1.5\n    Scope(method, parameter) \n",
            "qualifierType Text : string = \"say \\\"hi\\\"\\x00e9\\n\"\n    Scope(property) \n",
            "qualifierType When : datetime = \"20240101120000.000000+000\"\n    Scope(any) \n" };
        for (String expected : expectedParts) {
            assertTrue(out, out.contains(expected));
        }
        assertTrue(out.endsWith("MOF file parsed successfully.\n"));

        // 200 is outside the sint8 range of -128 to 127, so the run reports errors and prints no
        // success line.
        out = run(write("range.mof", "qualifiertype Big : sint8 = 200 scope(method) policy(enableoverride);\n"));
        assertTrue(out, out.contains("MOF File Encountered errors."));
        assertFalse(out.contains("MOF file parsed successfully."));
    }

    @Test
    public void qualifiesOnlyTheEnumerationEntryItPrecedes() throws IOException {
        // The qualifier precedes A only. The expected output gives each entry that has no explicit
        // value its own name as its string value.
        String out = run(write("enum.mof", "enumeration E : string { [Deprecated] A, B };\n"));
        assertTrue(out,
            out.contains("enumeration E : string {\n      [Deprecated]\n   A = \"A\",\n   B = \"B\"\n};"));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of occurrences. That number must be one, which shows B did not pick up the
        // qualifier.
        assertEquals(out, 1, out.split("Deprecated", -1).length - 1);
        assertTrue(out.endsWith("MOF file parsed successfully.\n"));
    }

    @Test
    public void readsEscapedAndAdjacentStringLiterals() throws IOException {
        // In this source each ValueMap entry ends in an escaped backslash, and Description is
        // split into two adjacent literals across a line break. The property default also joins
        // two adjacent literals.
        String out = run(write("esc.mof", "[ValueMap {\"C:\\\\\", \"D:\\\\\"}, Description (\"a, \"\n \"b\")]\n"
            + "class EX_Drive {\n   string S = \"x\" \"y\";\n};\n"));
        // Adjacent literals are joined and backslash escapes are printed as written. Description
        // now comes before ValueMap even though it was written second.
        assertTrue(out, out.contains("[Description ( \"a, b\" ), \n    ValueMap { \"C:\\\\\", \"D:\\\\\" }]"));
        assertTrue(out, out.contains("string S = \"xy\";"));
        // \q is not a recognized escape, so the lexer fails; column 21 is the q that follows the
        // backslash.
        out = run(write("bad.mof", "class EX_Drive {\n   string Path = \"a\\qb\";\n};\n"));
        assertTrue(out, out.contains("MOF File Encountered errors."));
        assertTrue(err, err.contains("Lexical error at line 2, column 21"));
    }

    /**
     * TemporaryFolder.newFile fails on an existing name, so each name can be used only once per
     * test. The returned path is what run gets as its argument.
     */
    private String write(String name, String mof) throws IOException {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), mof.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** Runs MOFComp as a user does; returns stdout and keeps stderr in err. */
    private String run(String... args) {
        // The original streams are saved and then restored in finally, so an exception from main
        // cannot leave later tests writing into these buffers.
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        try {
            // UTF-8 is used both for writing and for decoding below, so non-ASCII output survives
            // the capture.
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            System.setErr(new PrintStream(errBytes, true, StandardCharsets.UTF_8));
            MOFComp.main(args);
        }
        finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        // CRLF becomes LF so that assertions written with \n hold whatever line separator the
        // platform uses.
        err = errBytes.toString(StandardCharsets.UTF_8).replace("\r\n", "\n");
        return out.toString(StandardCharsets.UTF_8).replace("\r\n", "\n");
    }

    /** Splits printed MOF into top-level declarations: each ends with ';' outside any braces. */
    private static List<String> declarations(String mof) {
        List<String> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int depth = 0;
        for (String line : mof.split("\n")) {
            current.append(line).append('\n');
            // Quoted literals, including escaped quotes inside them, are removed before braces are
            // counted, so a brace inside a value does not change the depth.
            String code = line.replaceAll("\"([^\"\\\\]|\\\\.)*\"", "");
            depth += code.chars().filter(c -> c == '{').count();
            depth -= code.chars().filter(c -> c == '}').count();
            // A declaration ends at a line that ends with ';' at depth 0. For example, 'class X {'
            // raises the depth to 1, members ending in ';' stay inside, and '};' drops it back to
            // 0 and ends the declaration.
            if (depth == 0 && line.endsWith(";")) {
                result.add(current.toString().trim());
                current.setLength(0);
            }
        }
        // Leftover text means the input ended in the middle of a declaration, which fails the
        // test.
        assertEquals("", current.toString().trim());
        return result;
    }
}
