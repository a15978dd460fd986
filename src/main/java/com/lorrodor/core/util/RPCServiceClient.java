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

	public static <T> RPCPool<T> getRPCPool(Class<T> clientClass) {
		Properties settings = new Properties();
		try (InputStream in = RPCServiceClient.class.getResourceAsStream("/rpc.properties")) {
			settings.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String prefix = clientClass.getDeclaringClass().getSimpleName() + ".";
		String host = System.getProperty(prefix + "host", settings.getProperty(prefix + "host"));
		String port = System.getProperty(prefix + "port", settings.getProperty(prefix + "port"));
		return new RPCPool<T>(host, Integer.parseInt(port.trim()), clientClass);
	}
}
