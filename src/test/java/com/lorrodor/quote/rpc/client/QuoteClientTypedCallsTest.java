/*
 * Checks QuoteClient's typed calls, from quotes by code through K-lines to getFixBack, against
 * quote-data.json. Adjusted prices are recomputed from the one XRDR record with the formulas of
 * QuoteData.adjust: forward, (p - cash + placing price * placing ratio) / ratio for bars before
 * the ex-date; backward, p * ratio + cash - placing amount from the ex-date on.
 */
package com.lorrodor.quote.rpc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.Industry;
import com.lorrodor.quote.pojo.KLine;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(StandIn.class)
class QuoteClientTypedCallsTest {
    // Alpha Steel's one XRDR record, ex-date 2026-12-07, as in stubs/quote-data.json.
    private static final float CASH = 0.3f, PLACING = 8.0f * 0.1f, RATIO = 1 + 0.1f + 0.1f + 0.1f;

    private static List<Integer> days(List<KLine> bars) {
        return bars.stream().map(KLine::getStartTime).collect(Collectors.toList());
    }

    @Test
    void curStatusByCodeAndByCodes() {
        CurStatus a = QuoteClient.getCurStatusByCode("11600001");
        assertEquals("600001", a.getStockCode());
        assertEquals(10.4f, a.getCurPrice());
        assertEquals(9.8f, a.getClosePrice());
        assertEquals(600000000L, a.getOutShare());
        // An unknown code gives a null answer, which QuoteClient returns as null.
        assertNull(QuoteClient.getCurStatusByCode("99999999"));

        // Codes are split on commas and looked up in turn, so unknown ones drop out and the order
        // is kept.
        List<CurStatus> found = QuoteClient.getCurStatusByCodes("21000004,99999999,11600001");
        assertEquals(List.of("21000004", "11600001"), found.stream().map(CurStatus::getCode).collect(Collectors.toList()));
    }

    @Test
    void industriesOfAStockLeaveOutItsNotions() {
        // Only the industries list is searched, not the notions, so a single industry is found.
        List<Industry> industries = QuoteClient.getIndustryListOfStock("11600001");
        assertEquals(1, industries.size());
        assertEquals("I01", industries.get(0).getCode());
        assertEquals("Materials", industries.get(0).getName());
        // A stock with no industry membership gives an empty list, not null.
        assertTrue(QuoteClient.getIndustryListOfStock("21300005").isEmpty());
    }

    @Test
    void kLineOfADateAsStoredAndAdjusted() {
        KLine stored = QuoteClient.getKLineOfADate("11600001", "20261204", 0);
        assertEquals("11600001", stored.getCodeAsString());
        assertEquals(12.30f, stored.getCurPx());
        assertEquals(12.35f, stored.getLastClosePx());
        // before the ex-date: forward-adjusted by the record, backward left as stored
        assertEquals((12.30f - CASH + PLACING) / RATIO, QuoteClient.getKLineOfADate("11600001", "20261204", 1).getCurPx(), 1e-5);
        assertEquals(12.30f, QuoteClient.getKLineOfADate("11600001", "20261204", 2).getCurPx(), 1e-5);
        // on the ex-date: backward-adjusted, forward left as stored
        assertEquals(10.05f, QuoteClient.getKLineOfADate("11600001", "20261207", 1).getCurPx(), 1e-5);
        // 10.05 * 1.3 is 13.065, plus 0.3 cash and minus 0.8 placing gives 12.565.
        assertEquals(10.05f * RATIO + CASH - PLACING, QuoteClient.getKLineOfADate("11600001", "20261207", 2).getCurPx(), 1e-5);

        assertNull(QuoteClient.getKLineOfADate("11600001", "20261205", 0)); // a Saturday
    }

    @Test
    void nDaysKLinesBothWaysAndTheirChangeRate() {
        // Direction 0 gives the n bars ending at the date and direction 1 the n starting at it,
        // both oldest first.
        assertEquals(List.of(20261202, 20261203, 20261204), days(QuoteClient.getNDaysKLineList("21000004", "20261204", 0, 3, 0)));
        // Days without a bar are skipped, so the forward three pass over the weekend.
        assertEquals(List.of(20261204, 20261207, 20261208), days(QuoteClient.getNDaysKLineList("21000004", "20261204", 0, 3, 1)));

        // the five bars of 7 to 11 December: last close 6.95 against the 7.60 before the first
        assertEquals((6.95 / 7.60 - 1) * 100, QuoteClient.getNDaysPeriodChangeRate("21000004", "20261211", 0, 5), 1e-4);
        // An unknown code has no bars, so the rate is 0 and not an error.
        assertEquals(0.0, QuoteClient.getNDaysPeriodChangeRate("99999999", "20261211", 0, 5));
    }

    @Test
    void fixBackGivesEachStocksBarsInTheRangeBackwardAdjusted() {
        // Bars come stock by stock in the order of the codes, each kept only within the inclusive
        // date range.
        List<KLine> bars = QuoteClient.getFixBack(List.of("11600001", "11600002"), "20261204", "20261207");
        assertEquals(List.of(20261204, 20261207, 20261204, 20261207), days(bars));
        assertEquals("11600002", bars.get(2).getCodeAsString());
        // This bar falls before the ex-date, so backward adjustment leaves it as stored.
        assertEquals(12.30f, bars.get(0).getCurPx(), 1e-5);
        assertEquals(10.05f * RATIO + CASH - PLACING, bars.get(1).getCurPx(), 1e-5);
        assertEquals(5.22f, bars.get(3).getCurPx(), 1e-5);
    }
}
