package com.lorrodor.core.util;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

/**
 * One open socket to an RPC service and the Thrift client made on it. A connection flagged with
 * setIdle(false) is not fit to be lent again: the pool destroys it when it comes back.
 */
public class RPCConnection<T> {
	private final TTransport transport;
	private final T client;
	private volatile boolean idle = true;

	public RPCConnection(String host, int port, Class<T> clientClass) throws Exception {
		transport = new TSocket(host, port);
		transport.open();
		try {
			client = clientClass.getConstructor(TProtocol.class).newInstance(new TBinaryProtocol(transport));
		} catch (Exception e) {
			transport.close();
			throw e;
		}
	}

	public T getClient() {
		return client;
	}
	public boolean isIdle() {
		return idle;
	}
	public void setIdle(boolean idle) {
		this.idle = idle;
	}

	public void close() {
		transport.close();
	}
}
