// WFC stand-in over java.io: com.ms.wfc.io.File. Ints are little-endian, as WFC wrote them; ANSI
// text is one byte a character.
package com.ms.wfc.io;

import java.io.*;
import java.nio.charset.StandardCharsets;

public class File
{
 final RandomAccessFile file;

 File(String name, String mode)
 {
  file=io(() -> new RandomAccessFile(name, mode));
 }

 interface Io<T>
 {
  T run() throws IOException;
 }

 static <T> T io(Io<T> action)
 {
  try
  {
   return action.run();
  }
  catch (IOException e)
  {
   throw new UncheckedIOException(e);
  }
 }

 public static boolean exists(String name)
 {
  return new java.io.File(name).exists();
 }

 public static File open(String name)
 {
  return new File(name, "r");
 }

 public static File create(String name)
 {
  File f=new File(name, "rw");
  io(() -> { f.file.setLength(0); return f; });
  return f;
 }

 public int readInt()
 {
  return io(() -> Integer.reverseBytes(file.readInt()));
 }

 public void writeInt(int value)
 {
  io(() -> { file.writeInt(Integer.reverseBytes(value)); return this; });
 }

 public long getLength()
 {
  return io(file::length);
 }

 /**
  * Maps each byte to one char as ISO-8859-1, where WFC converts with the system's ANSI code page.
  */
 public String readStringCharsAnsi(int count)
 {
  byte[] bytes=new byte[count];
  io(() -> { file.readFully(bytes); return this; });
  return new String(bytes, StandardCharsets.ISO_8859_1);
 }

 public void writeStringCharsAnsi(String s)
 {
  io(() -> { file.write(s.getBytes(StandardCharsets.ISO_8859_1)); return this; });
 }

 public void close()
 {
  io(() -> { file.close(); return this; });
 }
}
