/*
 * Static helpers that read and write length-prefixed UTF-8 strings in a ByteBuffer and copy out
 * its written bytes.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Data
{

  public static final String readUTF(ByteBuffer buffer) throws Exception
  {
    // The length is an unsigned 16-bit value; for example, a stored 0xFFFF reads as 65535 rather
    // than -1.
    int len = buffer.getShort() & 0xFFFF;

    // A zero length is followed by a second 16-bit length, which is used instead.
    if ( len == 0 )
    {
      len = buffer.getShort() & 0xFFFF;
    }

    byte[] chars = new byte[len];

    buffer.get(chars);

    String str = new String(chars, "UTF-8");

    MemorySupport.release(chars);

    return str;
  }

  public static final void writeUTF(ByteBuffer buffer, String s) throws Exception
  {
    byte[] bytes = s.getBytes("UTF-8");

    // Writes a 4-byte length before the UTF-8 bytes.
    buffer.putInt(bytes.length);
    buffer.put(bytes);

    MemorySupport.release(bytes);
  }

  public static final byte[] toByteArray(ByteBuffer buffer)
  {
    // Copies everything from 0 up to the current position; after the get, the position is back
    // where it started.
    int len = buffer.position();

    ((Buffer) buffer).position(0);

    byte[] result = new byte[len];

    buffer.get(result);

    return result;
  }
}
