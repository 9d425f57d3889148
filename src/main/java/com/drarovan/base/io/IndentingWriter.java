/*
 * Writes text to a Writer and prefixes each line with two spaces per indent level. The prefix is
 * added lazily: print writes it only when the first text of a line arrives, so indent and unindent
 * calls made between lines take effect on the next line written. newLine marks the start of a
 * fresh line, and endLine breaks the line only if something was printed on it since the last
 * break.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

public final class IndentingWriter
{

    public IndentingWriter(final Writer output)
    {
        this.output = output;
    }

    public void indent()
    {
        this.level++;
    }

    public void unindent()
    {
        this.level--;
    }

    public void print(final String text) throws IOException
    {
        if (this.atLineStart)
        {
            for (int i = 0; i < this.level; i++)
            {
                this.output.write(INDENT);
            }
            this.atLineStart = false;
        }
        this.output.write(text);
    }

    public void printChar(final char c) throws IOException
    {
        print(String.valueOf(c));
    }

    public void space() throws IOException
    {
        printChar(' ');
    }

    public void println(final String text) throws IOException
    {
        print(text);
        newLine();
    }

    public void newLine() throws IOException
    {
        this.output.write('\n');
        this.atLineStart = true;
    }

    public void endLine() throws IOException
    {
        if (!this.atLineStart)
        {
            newLine();
        }
    }

    private static final String INDENT = "  ";

    private final Writer output;
    private int level = 0;
    private boolean atLineStart = true;

}
