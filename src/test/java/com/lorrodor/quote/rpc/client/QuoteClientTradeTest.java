/*
 * Sends three trades through sendDetailToRPC and checks how the handler folds the two with a known
 * code, in order, into quote 11600001. That quote lives in memory shared with the other test
 * classes.
 */
package com.lorrodor.quote.rpc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.rpc.common.TradeDetail;
import java.util.List;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Runs last: its trades change a quote that the other tests read as the data file has it. */
@Order(Integer.MAX_VALUE)
@ExtendWith(StandIn.class)
class QuoteClientTradeTest {

    @Test
    void tradesChangeTheQuoteAndTheAppliedOnesAreCounted() {
        CurStatus before = QuoteClient.getCurStatusByCode("11600001");
        // The trades are a minute past the stored time, so they come after it.
        long t = before.getTime().getTime() + 60_000;
        // 99999999 has no quote, so its trade is skipped and not counted, which leaves 2 applied.
        int applied = QuoteClient.sendDetailToRPC(List.of(
                new TradeDetail("11600001", t, 10.50, 1000, 1),
                new TradeDetail("99999999", t, 1.00, 10, 1),
                new TradeDetail("11600001", t + 1000, 9.70, 500, 2)));
        assertEquals(2, applied);

        CurStatus after = QuoteClient.getCurStatusByCode("11600001");
        assertEquals(9.70f, after.getCurPrice());
        // A price above the high, or below a nonzero low, replaces it, so the high ends at 10.50
        // and the low at 9.70; a nonzero open is kept.
        assertEquals(10.50f, after.getHighPrice());
        assertEquals(9.70f, after.getLowPrice());
        assertEquals(before.getOpenPrice(), after.getOpenPrice());
        // curAmount takes the last trade's amount, while the totals sum both trades.
        assertEquals(500, after.getCurAmount());
        assertEquals(before.getTotalAmount() + 1500, after.getTotalAmount());
        assertEquals(before.getTotalMoney() + 10.5f * 1000 + 9.7f * 500, after.getTotalMoney(), 1e-3);
        // Direction 1 adds to outAmount and direction 2 adds to inAmount.
        assertEquals(before.getOutAmount() + 1000, after.getOutAmount());
        assertEquals(before.getInAmount() + 500, after.getInAmount());
        assertEquals(t + 1000, after.getTime().getTime());
    }
}
