/*
 * Stream helpers that copy an input into an output through a buffer and read a whole stream into a
 * byte array.
 */
package io.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {

	public static final long copyTo(InputStream input, OutputStream out, int bufferSize) throws IOException {
		byte[] buffer = new byte[bufferSize];
		int bytes = input.read(buffer);
		long bytesCopied = 0L;
		// Loops until read returns -1; the total counts only bytes written, so an empty input
		// returns 0.
		for (; bytes >= 0; bytes = input.read(buffer)) {
			out.write(buffer, 0, bytes);
			bytesCopied += bytes;
		}
		return bytesCopied;
	}

	// Falls back to an 8192 byte buffer when the mask has bit 1 (value 2) set
	public static long copyTo$default(InputStream input, OutputStream out, int bufferSize, int mask, Object marker) throws IOException {
		return copyTo(input, out, (mask & 2) != 0 ? 8192 : bufferSize);
	}

	public static final byte[] readBytes(InputStream input) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.max(8192, input.available()));
		// Mask 2 replaces the 0 with an 8192-byte buffer; the stream is left open.
		copyTo$default(input, bos, 0, 2, null);
		return bos.toByteArray();
	}
}
