package com.lorrodor.core.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Decodes the replies of the quote service, which are objects written with Java serialization.
 */
public class ParamUtil {

	/**
	 * Reads back the one object that the bytes hold; null when the server wrote null.
	 */
	public static Object getFromByte(byte[] bytes) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		}
	}
}
