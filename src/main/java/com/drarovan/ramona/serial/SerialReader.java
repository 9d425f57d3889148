/*
 * Reads strings and ints from a byte stream with DataInputStream. Any IOException, including
 * reaching the end too early, becomes a StreamFormatException that names what was expected. Values
 * must be read in the order they were written.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.io.StreamFormatException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SerialReader {
   private final DataInputStream in;

   public SerialReader(InputStream in) {
      this.in = new DataInputStream(in);
   }

   public String readString() throws StreamFormatException {
      try {
         return this.in.readUTF();
      } catch (IOException e) {
         throw new StreamFormatException("Expected a string", e);
      }
   }

   public int readInt() throws StreamFormatException {
      try {
         return this.in.readInt();
      } catch (IOException e) {
         throw new StreamFormatException("Expected an int", e);
      }
   }
}
