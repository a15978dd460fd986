package com.lorrodor.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Makes the connection pools of the RPC services. A service's host and port are the settings
 * SERVICE.host and SERVICE.port in rpc.properties on the classpath, SERVICE being the simple name
 * of the class that declares the Thrift client; a system property of the same name wins.
 */
public class RPCServiceClient {
	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = RPCServiceClient.class.getResourceAsStream("/rpc.properties")) {
			SETTINGS.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static <T> RPCPool<T> getRPCPool(Class<T> clientClass) {
		String prefix = clientClass.getDeclaringClass().getSimpleName() + ".";
		return new RPCPool<T>(getSetting(prefix + "host"), Integer.parseInt(getSetting(prefix + "port").trim()), clientClass);
	}

	/**
	 * The setting of that name: the system property, else the entry in rpc.properties.
	 */
	public static String getSetting(String name) {
		return System.getProperty(name, SETTINGS.getProperty(name));
	}
}
