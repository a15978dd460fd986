/*
 * Checks the pool's return rule against a local listening socket. A connection flagged not idle is
 * destroyed on return and replaced on the next borrow, while a healthy one is kept and lent again.
 */
package com.lorrodor.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorrodor.quote.rpc.common.QuoteRPCSService;
import java.net.ServerSocket;
import org.junit.jupiter.api.Test;

class RPCPoolTest {

    @Test
    void aConnectionFlaggedNotIdleIsDestroyedOnReturnAndAHealthyOneIsLentAgain() throws Exception {
        // Port 0 takes any free port. The socket only has to accept connects, because no RPC is
        // sent.
        try (ServerSocket listener = new ServerSocket(0)) {
            RPCPool<QuoteRPCSService.Client> pool = new RPCPool<>("localhost", listener.getLocalPort(), QuoteRPCSService.Client.class);
            RPCConnection<QuoteRPCSService.Client> broken = pool.borrowObject();
            broken.setIdle(false);
            pool.returnObject(broken);
            RPCConnection<QuoteRPCSService.Client> fresh = pool.borrowObject();
            assertNotSame(broken, fresh);
            assertEquals(1, pool.getDestroyedCount());

            pool.returnObject(fresh);
            // Only one idle connection is left after the destroyed one, so the next borrow gets
            // that same object.
            assertSame(fresh, pool.borrowObject());
            pool.close();
        }
    }
}
