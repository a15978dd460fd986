package com.lorrodor.core.pojo;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * A record that writes itself to a ByteBuffer and reads itself back in the same layout.
 */
public interface Codecable extends Serializable {

	/**
	 * Writes the record at the buffer's position and returns the number of bytes written.
	 */
	int encode(ByteBuffer buffer);

	/**
	 * Reads the record that encode wrote, starting at the buffer's position.
	 */
	void decode(ByteBuffer buffer);
}
