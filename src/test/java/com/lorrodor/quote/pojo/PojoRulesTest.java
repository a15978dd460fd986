/*
 * Pins the rules of the pojos that carry logic, building every object by hand with no server. It
 * covers KLine's binary layout, PriceStat's comma-separated text, MarketBoard's share-weighted
 * change, FiveDayGain's price fallback, NewStock's exchange prefix, and CurStatus's change figures
 * with their zero guards.
 */
package com.lorrodor.quote.pojo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorrodor.core.pojo.Codecable;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.Test;

class PojoRulesTest {

    /**
     * Sets only the fields that the board and change rules read; every other field stays as the
     * constructor leaves it.
     */
    private static CurStatus quote(String code, float close, float cur, long outShare) {
        CurStatus cs = new CurStatus();
        cs.setCode(code);
        cs.setClosePrice(close);
        cs.setCurPrice(cur);
        cs.setOutShare(outShare);
        return cs;
    }

    @Test
    void kLineEncodesTo52BytesAndDecodesBackWithTheCodePaddedTo8() {
        KLine k = new KLine();
        k.setCode("1160".getBytes());
        k.setStartTime(20261201);
        k.setEndTime(20261204);
        k.setOpenPx(10f);
        k.setHighPx(11f);
        k.setLowPx(9f);
        k.setCurPx(10.5f);
        k.setLastClosePx(9.8f);
        k.setTotalAmount(1234L);
        k.setTotalMoney(5678.5);
        ByteBuffer buffer = ByteBuffer.allocate(64);
        Codecable codec = k;
        // The 52 bytes add up as 8 for the padded code, 4 each for two times and five prices, and
        // 8 each for volume and money.
        assertEquals(52, codec.encode(buffer));
        // encode moves the position on by the count it returns, so records can be written back to
        // back.
        assertEquals(52, buffer.position());

        // flip sets the limit to 52 and the position to 0, so decode reads exactly what was
        // written.
        buffer.flip();
        Codecable back = new KLine();
        back.decode(buffer);
        KLine d = (KLine) back;
        // A four-byte code comes back zero-padded to the fixed 8 bytes.
        assertArrayEquals(new byte[] {'1', '1', '6', '0', 0, 0, 0, 0}, d.getCode());
        assertEquals(20261201, d.getStartTime());
        assertEquals(20261204, d.getEndTime());
        assertEquals(10f, d.getOpenPx());
        assertEquals(11f, d.getHighPx());
        assertEquals(9f, d.getLowPx());
        assertEquals(10.5f, d.getCurPx());
        assertEquals(9.8f, d.getLastClosePx());
        assertEquals(1234L, d.getTotalAmount());
        assertEquals(5678.5, d.getTotalMoney());

        ByteBuffer small = ByteBuffer.allocate(60);
        small.position(40);
        // Only 20 bytes remain, fewer than 52, so encode throws.
        assertThrows(BufferOverflowException.class, () -> k.encode(small));
        // The failed encode leaves the position at 40, so a caller can make room and retry from
        // the same spot.
        assertEquals(40, small.position());
    }

    @Test
    void priceStatRoundTripsThroughItsRedisString() {
        PriceStat ps = new PriceStat();
        ps.setCode("600000");
        ps.setPrice(10.5f);
        ps.setAmount(300);
        ps.setBuyAmount(120);
        ps.setTradeCount(7);
        // The fields are joined by commas in the order code, price, amount, buy amount, trade
        // count. The float 10.5 prints as 10.5.
        assertEquals("600000,10.5,300,120,7", ps.toRedisString());

        PriceStat back = PriceStat.parseRedisString("600000,10.5,300,120,7");
        assertEquals(ps.toString(), back.toString());
    }

    @Test
    void marketBoardWeightsByOutShareAndLeavesOutAStockWithNoLastClose() {
        MarketBoard mb = new MarketBoard();
        mb.addCurStatus(quote("a", 10f, 11f, 1000));   // +10% on 10000
        mb.addCurStatus(quote("b", 20f, 19f, 3000));   // -5% on 60000
        mb.addCurStatus(quote("c", 0f, 50f, 100000));  // no last close: left out
        // Value is shares out times price: a and b were worth 10,000 + 60,000 = 70,000 and are now
        // worth 11,000 + 57,000 = 68,000. The change is (68,000 - 70,000) * 100 / 70,000, about
        // -2.857 percent.
        assertEquals((11000 + 57000 - 70000) * 100f / 70000, mb.getChangePer(), 1e-4);
        // Stock c is left out of the list as well as out of the sum.
        assertEquals(2, mb.getList().size());

        MarketBoard suspended = new MarketBoard();
        suspended.addCurStatus(quote("d", 10f, 0f, 1000)); // no current price counts as unchanged
        // A current price of 0 counts as the close, so the change is 0, and the stock still stays
        // in the list.
        assertEquals(0f, suspended.getChangePer());
        assertEquals(1, suspended.getList().size());
    }

    @Test
    void fiveDayGainFallsBackToTheCloseWhenThereIsNoCurrentPrice() {
        // With a current price of 0, the close of 10 stands in as the current price.
        assertEquals(10f, FiveDayGain.parseCurStatus(quote("a", 10f, 0f, 1)).getCurPrice());
        FiveDayGain traded = FiveDayGain.parseCurStatus(quote("a", 10f, 10.4f, 1));
        assertEquals(10.4f, traded.getCurPrice());
        assertEquals(10f, traded.getClosePrice());
        assertEquals("a", traded.getCode());
    }

    @Test
    void newStockPrefixesItsCodeByExchange() {
        NewStock ns = new NewStock();
        ns.setStockCode("600010");
        ns.setExchangeCode(101);
        // Exchange 101 puts 11 before the stock code and 105 puts 21 before it; exchange 0 leaves
        // the code bare.
        assertEquals("11600010", ns.getLorrodorCode());
        ns.setExchangeCode(105);
        assertEquals("21600010", ns.getLorrodorCode());
        ns.setExchangeCode(0);
        assertEquals("600010", ns.getLorrodorCode());
    }

    @Test
    void curStatusChangeFiguresAndTheirZeroGuards() {
        CurStatus cs = quote("a", 10f, 10.5f, 1);
        cs.setHighPrice(11f);
        cs.setLowPrice(9.5f);
        // The change percent is (10.5 - 10) / 10 * 100 = 5. getZfPercent is (11 - 9.5) / 10 * 100
        // = 15. getChange is 10.5 - 10 = 0.5.
        assertEquals(5f, cs.getChangePercent(), 1e-5);
        assertEquals(15f, cs.getZfPercent(), 1e-5);
        assertEquals(0.5f, cs.getChange(), 1e-6);

        CurStatus noPrice = quote("a", 10f, 0f, 1);
        noPrice.setHighPrice(11f);
        noPrice.setLowPrice(9.5f);
        // A current price of 0 gives 0 for all three figures rather than a -100 percent drop.
        assertEquals(0f, noPrice.getChangePercent());
        assertEquals(0f, noPrice.getZfPercent());
        assertEquals(0f, noPrice.getChange());

        CurStatus noClose = quote("a", 0f, 10.5f, 1);
        // A close of 0 gives 0 for all three figures instead of dividing by zero.
        assertEquals(0f, noClose.getChangePercent());
        assertEquals(0f, noClose.getZfPercent());
        assertEquals(0f, noClose.getChange());
    }
}
