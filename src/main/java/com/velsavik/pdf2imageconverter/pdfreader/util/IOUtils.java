package com.velsavik.pdf2imageconverter.pdfreader.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public final class IOUtils {

  private static final int BUFFER_SIZE = 4096;

  private IOUtils() {
  }

  /**
   * Returns the contents of the {@code InputStream} as a byte[].
   *
   * @param input the {@code InputStream} to read from
   * @return the requested byte array
   * @throws NullPointerException if the input is null
   * @throws IOException          if an I/O error occurs
   */
  public static byte[] toByteArray(InputStream input) throws IOException {
    // Reads until -1. Zero-length reads just loop again.
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    byte[] buffer = new byte[BUFFER_SIZE];
    int n = 0;
    while (n != -1) {
      n = input.read(buffer);
      if (n > 0) {
        bout.write(buffer, 0, n);
      }
    }
    return bout.toByteArray();
  }

  /**
   * When the buffer is array-backed with offset 0, returns the backing array itself, whole,
   * ignoring size, position and limit. Otherwise copies size bytes from the current position and
   * throws BufferUnderflowException if fewer remain.
   */
  public static byte[] toByteArray(ByteBuffer buffer, int size) {
    if ((buffer.hasArray()) && (buffer.arrayOffset() == 0)) {
      return buffer.array();
    } else {
      byte[] bytes = new byte[size];
      buffer.get(bytes);
      return bytes;
    }
  }

  public static int readFully(InputStream in, byte[] b) throws IOException {
    return readFully(in, b, 0, b.length);
  }

  /**
   * Loops until `length` bytes are read or end of stream. Returns -1 only if nothing was read
   * before end of stream. For example, asking for 10 bytes when 4 arrive before EOF returns 4. A
   * length of 0 returns 0.
   */
  public static int readFully(InputStream in, byte[] b, int offset, int length)
      throws IOException {
    int totalRead = 0;
    int read;
    while ((read = in.read(b, offset + totalRead, length - totalRead)) >= 0) {
      totalRead += read;
      if (totalRead == length) {
        return totalRead;
      }
    }
    if (totalRead == 0) {
      return -1;
    } else {
      return totalRead;
    }
  }

  /**
   * Returns -1 when the channel reaches end of stream before any byte is counted.
   */
  public static int readFully(ReadableByteChannel channel, ByteBuffer bb) throws IOException {
    int read;
    int totalRead = 0;
    while ((read = channel.read(bb)) >= 0) {
      totalRead += read;
      if ((totalRead == bb.capacity()) || (bb.position() == bb.capacity())) {
        return totalRead;
      }
      totalRead += Math.max(channel.read(bb), 0);
      if (bb.position() != bb.capacity()) {
        return totalRead;
      }
    }
    if (totalRead == 0) {
      return -1;
    } else {
      return totalRead;
    }
  }

  /**
   * Copy bytes from an {@code InputStream} to an {@code OutputStream}.
   *
   * @param input the {@code InputStream} to read from
   * @param output the {@code OutputStream} to write to
   * @throws NullPointerException if the input or output is null
   * @throws IOException          if an I/O error occurs
   */
  public static void copy(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[BUFFER_SIZE];
    int n;
    while ((n = input.read(buffer)) != -1) {
      if (n > 0) {
        output.write(buffer, 0, n);
      }
    }
  }

  /**
   * Both streams are closed even if copying throws. A failed flush is thrown; close failures are
   * logged, not thrown. Returns the number of bytes copied.
   */
  public static int copy2(InputStream input, OutputStream output) throws Exception, IOException {
    byte[] buffer = new byte[BUFFER_SIZE];
    BufferedInputStream bufferedInputStream = new BufferedInputStream(input, BUFFER_SIZE);
    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(output, BUFFER_SIZE);
    int count = 0;
    int n;
    try {
      while ((n = bufferedInputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
        bufferedOutputStream.write(buffer, 0, n);
        count += n;
      }
      bufferedOutputStream.flush();
    } finally {
      try {
        bufferedOutputStream.close();
      } catch (IOException e) {
        Log.e(e.getMessage(), e.toString());
      }
      try {
        bufferedInputStream.close();
      } catch (IOException e) {
        Log.e(e.getMessage(), e.toString());
      }
    }
    bufferedOutputStream.flush();
    return count;
  }

  /**
   * Calculates the CRC32 checksum of the byte[].
   *
   * @param in the byte[] to read from
   * @return the checksum value
   */
  public static long calculateChecksum(byte[] in) {
    final Checksum checksum = new CRC32();
    checksum.update(in, 0, in.length);
    return checksum.getValue();
  }

  /** Quietly closes a {@code Closeable}. */
  public static void closeQuietly(Closeable closeable) {
    // Any exception from close is swallowed, including a NullPointerException for a null argument.
    try {
      closeable.close();
    } catch (Exception ignore) {
      // ignore
    }
  }

}
