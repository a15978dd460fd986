package com.lorrodor.core.util;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;

/**
 * A pool of connections to one RPC service. Connections are opened on demand; one that comes back
 * flagged with setIdle(false) fails the check on return and is destroyed.
 */
public class RPCPool<T> extends GenericObjectPool<RPCConnection<T>> {

	public RPCPool(final String host, final int port, final Class<T> clientClass) {
		super(new BasePooledObjectFactory<RPCConnection<T>>() {
			@Override
			public RPCConnection<T> create() throws Exception {
				return new RPCConnection<T>(host, port, clientClass);
			}

			@Override
			public PooledObject<RPCConnection<T>> wrap(RPCConnection<T> conn) {
				return new DefaultPooledObject<RPCConnection<T>>(conn);
			}

			@Override
			public boolean validateObject(PooledObject<RPCConnection<T>> p) {
				return p.getObject().isIdle();
			}

			@Override
			public void destroyObject(PooledObject<RPCConnection<T>> p) {
				p.getObject().close();
			}
		});
		setTestOnReturn(true);
	}
}
