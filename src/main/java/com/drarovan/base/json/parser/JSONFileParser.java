/*
 * Reads a whole file as UTF-8 and parses it with a recursive-descent parser that walks one string
 * with a forward-only cursor. parse builds a private instance, calls parseValue once, and then
 * accepts the result only if it is a JSONObject followed by nothing but whitespace. parseValue
 * dispatches on the next non-space character to objects, arrays, strings, literals or numbers, and
 * recurses for members and elements, wrapping each child in a JSONValue. Every helper advances the
 * shared pos field, so calls must follow reading order. Faults inside strings and numbers raise
 * JSONScannerException, while structural faults raise JSONParserException.
 */
package com.drarovan.base.json.parser;

import com.drarovan.base.json.scanner.JSONScannerException;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JSONFileParser {
    public static JSONObject parse(final File file) throws IOException, JSONParserException, JSONScannerException {
        final JSONFileParser parser = new JSONFileParser(Files.readString(file.toPath(), StandardCharsets.UTF_8));
        final Object value = parser.parseValue();
        // Trailing whitespace such as a final newline is allowed, but any other leftover text
        // keeps pos below the length and is rejected.
        parser.skipSpace();
        // A top-level array, string, number, boolean or null fails the instanceof test and is
        // rejected just like trailing garbage.
        if (!(value instanceof JSONObject) || parser.pos < parser.text.length())
            throw new JSONParserException("Expected one object in " + file);
        return (JSONObject) value;
    }

    private JSONFileParser(final String text) {
        this.text = text;
    }

    private Object parseValue() throws JSONParserException, JSONScannerException {
        skipSpace();
        // At end of input peek yields 0, which matches no branch, so empty text reaches
        // scanNumber, scans an empty string and fails there.
        final char c = peek();
        if (c == '{') {
            final JSONObject object = new JSONObject();
            pos++;
            // This handles "{}" directly; otherwise name/value pairs are read until no comma
            // follows.
            if (!skip('}')) {
                do {
                    skipSpace();
                    // A trailing comma such as {"a":1,} fails here, because '}' is found where a
                    // quoted name is required.
                    if (peek() != '"')
                        throw new JSONParserException("Expected a member name at " + pos);
                    final String name = scanString();
                    expect(':');
                    // A JSON null literal arrives here as Java null and is still wrapped in a
                    // JSONValue.
                    object.members.put(name, new JSONValue(parseValue()));
                } while (skip(','));
                expect('}');
            }
            return object;
        }
        if (c == '[') {
            final JSONArray array = new JSONArray();
            pos++;
            // In "[1,]" the value after the comma reaches scanNumber with an empty token and
            // throws a JSONScannerException.
            if (!skip(']')) {
                do
                    array.values.add(new JSONValue(parseValue()));
                while (skip(','));
                expect(']');
            }
            return array;
        }
        if (c == '"')
            return scanString();
        // The three checks are made at pos, so the first character c picks the word that matched;
        // text right after the word, as in "truex", is left for the caller's comma or bracket
        // check.
        if (text.startsWith("true", pos) || text.startsWith("false", pos) || text.startsWith("null", pos)) {
            final String word = c == 't' ? "true" : c == 'f' ? "false" : "null";
            pos += word.length();
            return c == 'n' ? null : Boolean.valueOf(word);
        }
        return scanNumber();
    }

    /**
     * Expects pos on the opening quote and leaves it just past the closing quote; escapes are
     * decoded into the returned content.
     */
    private String scanString() throws JSONScannerException {
        final StringBuilder s = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= text.length())
                throw new JSONScannerException("Unterminated string");
            char c = text.charAt(pos++);
            if (c == '"')
                return s.toString();
            if (c == '\\') {
                if (pos >= text.length())
                    throw new JSONScannerException("Unterminated string");
                c = text.charAt(pos++);
                // n, t, r, b, f and u are translated; any other escaped character, for example a
                // quote, backslash or slash, is appended as itself through the default branch.
                switch (c) {
                    case 'n': c = '\n'; break;
                    case 't': c = '\t'; break;
                    case 'r': c = '\r'; break;
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'u':
                        try {
                            c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
                        }
                        catch (final RuntimeException e) {
                            throw new JSONScannerException("Bad escape at " + pos);
                        }
                        pos += 4;
                        break;
                    default:
                        break;
                }
            }
            s.append(c);
        }
    }

    private Object scanNumber() throws JSONScannerException {
        final int start = pos;
        // Consumes characters greedily from the number alphabet without checking their order; Long
        // or Double parsing validates the token afterwards.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
            pos++;
        final String number = text.substring(start, pos);
        try {
            // An optional minus followed by digits becomes a Long when it fits in 64 bits:
            // 9223372036854775807 has bitLength 63 and stays a Long, while 9223372036854775808 has
            // bitLength 64 and becomes a Double, as do "1.5" and "1e5".
            if (number.matches("-?\\d+") && new BigInteger(number).bitLength() < 64)
                return Long.valueOf(number);
            return Double.valueOf(number);
        }
        catch (final NumberFormatException e) {
            throw new JSONScannerException("Unexpected input at " + start);
        }
    }

    private void expect(final char c) throws JSONParserException {
        if (!skip(c))
            throw new JSONParserException("Expected '" + c + "' at " + pos);
    }

    /**
     * Whitespace is consumed even when c is not found, so a failed skip still moves pos.
     */
    private boolean skip(final char c) {
        skipSpace();
        if (peek() != c)
            return false;
        pos++;
        return true;
    }

    private char peek() {
        // Returns 0 past the end instead of throwing, so callers treat end of input as an
        // unexpected character.
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    /**
     * Character.isWhitespace accepts more characters than JSON's space, tab, CR and LF.
     */
    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            pos++;
    }

    private final String text;
    /**
     * Index of the next unread character, shared by all helpers; it only moves forward.
     */
    private int pos = 0;
}
