/*
 * Checks that IOUtils.readFully keeps reading from a channel that returns fewer bytes than
 * requested, and that it counts every chunk into the returned total.
 */
package com.velsavik.pdf2imageconverter.pdfreader.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public class IOUtilsTest {

    @Test
    public void readFullyCountsEveryChunkThatAChannelDelivers() throws Exception {
        ReadableByteChannel source = Channels.newChannel(new ByteArrayInputStream(new byte[6]));
        // Delivers at most three bytes a read.
        ReadableByteChannel chunked = new ReadableByteChannel() {
            public int read(ByteBuffer buffer) throws java.io.IOException {
                // The slice shares the buffer's content, so its limit caps one read at three bytes
                // without changing the caller's limit. The caller's position is then advanced by
                // hand, and Math.max keeps a -1 end-of-stream result from moving it back.
                ByteBuffer part = buffer.slice();
                part.limit(Math.min(3, part.remaining()));
                int read = source.read(part);
                buffer.position(buffer.position() + Math.max(read, 0));
                return read;
            }

            public boolean isOpen() {
                return true;
            }

            public void close() {
            }
        };
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The source holds 6 bytes and delivers them as 3 then 3 before ending, so the expected
        // total is 6, not the buffer's capacity of 8.
        assertEquals(6, IOUtils.readFully(chunked, buffer));
        assertEquals(6, buffer.position());
    }
}
