package com.lorrodor.quote.rpc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

/** Runs first, while nothing listens on the port that QuoteClient is set to. */
@Order(1)
class QuoteClientPoolTest {

    @Test
    void withNoServerCallsGiveNothingAndOnceItIsUpTheNextCallAnswers() throws Exception {
        Class.forName(StandIn.class.getName()); // sets the port before QuoteClient loads
        assertNull(QuoteClient.getCurStatusByCode("11600001"));
        assertTrue(QuoteClient.getCurStatusByCodes("11600001").isEmpty());
        assertEquals(0, QuoteClient.sendDetailToRPC(List.of()));

        StandIn.start();
        assertEquals("Alpha Steel", QuoteClient.getCurStatusByCode("11600001").getName());
    }
}
