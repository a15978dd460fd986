/*
 * Exercises QuoteClient's list and page calls against the StandIn server. Every expected value
 * comes from that server's fixed data of five stocks, two industry and two notion boards, K-lines,
 * funds and money flows. Each test calls the client as a caller would, then checks the order,
 * paging, totals and derived figures it gets back. The helpers only reshape data: keys reduces
 * rows to one column in order, and params builds the string map that the paged calls take.
 */
package com.lorrodor.quote.rpc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.quote.pojo.BoardQuote;
import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.FiveDayGain;
import com.lorrodor.quote.pojo.FundUnitNAV;
import com.lorrodor.quote.pojo.HisDayStatus;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.pojo.MarketBoard;
import com.lorrodor.quote.pojo.MoneyFlow;
import com.lorrodor.quote.pojo.NewStock;
import com.lorrodor.quote.pojo.StockInfo;
import com.lorrodor.quote.pojo.StockQuote;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The StandIn extension ties these tests to the server whose data the expected values come from.
 */
@ExtendWith(StandIn.class)
class QuoteClientListsTest {

    /**
     * Keeps the row order, so list order can be compared directly with List.of.
     */
    private static <T, K> List<K> keys(List<T> rows, Function<T, K> key) {
        return rows.stream().map(key).collect(Collectors.toList());
    }

    /**
     * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException at the
     * last key, and a repeated key keeps its last value.
     */
    private static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> hm = new HashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) hm.put(keysAndValues[i], keysAndValues[i + 1]);
        return hm;
    }

    @Test
    void quoteListPagesByChangePercentBothWays() {
        // Page 2 below continues where page 1 stops. totalCount is 5, all the stocks, whatever the
        // page.
        PageHolder<CurStatus> first = QuoteClient.getQuoteList(params("orderType", "0", "pageIndex", "1", "pageSize", "2"));
        assertEquals(List.of("21300005", "21000004"), keys(first.getList(), CurStatus::getCode));
        assertEquals(5, first.getTotalCount());
        PageHolder<CurStatus> second = QuoteClient.getQuoteList(params("orderType", "0", "pageIndex", "2", "pageSize", "2"));
        assertEquals(List.of("21000003", "11600001"), keys(second.getList(), CurStatus::getCode));
        // orderType 1 runs from the other end: it starts with 11600002, which would open page 3 of
        // orderType 0, then gives 11600001, the last row of page 2.
        PageHolder<CurStatus> rising = QuoteClient.getQuoteList(params("orderType", "1", "pageIndex", "1", "pageSize", "2"));
        assertEquals(List.of("11600002", "11600001"), keys(rising.getList(), CurStatus::getCode));
    }

    @Test
    void kLinePagesNewestFirstAndWeeksAndMonthsMergeTheirDays() {
        // Day bars come newest first, and start times are yyyymmdd ints. Page 2 of size 3 skips
        // the three newest bars and gives the 4th to 6th of ten.
        PageHolder<KLine> days = QuoteClient.getLineList(params("code", "21000004", "type", "day", "pageIndex", "2", "pageSize", "3"));
        assertEquals(List.of(20261208, 20261207, 20261204), keys(days.getList(), KLine::getStartTime));
        assertEquals(10, days.getTotalCount());

        List<KLine> weeks = QuoteClient.getLineList(params("code", "21000004", "type", "week", "pageIndex", "1", "pageSize", "5")).getList();
        // A week's bar starts at its first day and ends at its last, and its volume sums the days:
        // 5 × 4,000,000 + 1,000,000 = 21,000,000.
        assertEquals(List.of(20261207, 20261130), keys(weeks, KLine::getStartTime));
        KLine week = weeks.get(1);  // 30 November to 4 December
        assertEquals(20261204, week.getEndTime());
        assertEquals(6.95f, week.getOpenPx());
        assertEquals(6.95f, week.getLastClosePx());
        assertEquals(7.60f, week.getCurPx());
        assertEquals(7.65f, week.getHighPx());
        assertEquals(6.90f, week.getLowPx());
        assertEquals(5 * 4_000_000L + 1_000_000L, week.getTotalAmount());

        List<KLine> months = QuoteClient.getLineList(params("code", "21000004", "type", "month", "pageIndex", "1", "pageSize", "5")).getList();
        // A month's bar ends at the newest day bar when the month is still open.
        assertEquals(List.of(20261201, 20261130), keys(months, KLine::getStartTime));
        assertEquals(20261211, months.get(0).getEndTime());
    }

    @Test
    void xrdrLinesInfoAndFiveDayStatus() {
        // The adjusted close works out as (12.30 - 0.3 + 8.0 * 0.1) / 1.3, about 9.846, where 0.3
        // is the cash figure that getXRDRInfo reports.
        List<KLine> adjusted = QuoteClient.getXRDRLineList(params("code", "11600001", "pageIndex", "2", "pageSize", "5")).getList();
        assertEquals(20261204, adjusted.get(0).getStartTime());
        assertEquals((12.30f - 0.3f + 8.0f * 0.1f) / 1.3f, adjusted.get(0).getCurPx(), 1e-5);

        assertEquals(1, QuoteClient.getXRDRInfo(params("code", "11600001")).size());
        assertEquals(0.3f, QuoteClient.getXRDRInfo(params("code", "11600001")).get(0).getCashBTax());
        // An unknown code gives an empty list, not null.
        assertTrue(QuoteClient.getXRDRInfo(params("code", "99999999")).isEmpty());

        List<HisDayStatus> five = QuoteClient.get5DayStatusList(params("code", "11600001"));
        assertEquals(5, five.size());
        assertEquals(10.05f, five.get(0).getCurPrice());
        assertEquals(9.80f, five.get(4).getCurPrice());
    }

    @Test
    void fundAndMoneyFlowPagesNewestFirst() {
        assertEquals(2.85f, QuoteClient.getFundInfo("11510050").getUnitNav());
        // Unlike the list calls, getFundInfo gives null for an unknown code.
        assertNull(QuoteClient.getFundInfo("99999999"));

        // The arguments are code, type, a 1-based page index and a page size. Rows come newest
        // first, and totalCount is 3.
        PageHolder<FundUnitNAV> navs = QuoteClient.getLatestFundUnitNAVData("11510050", "day", 1, 2);
        assertEquals(List.of(20261211L, 20261210L), keys(navs.getList(), FundUnitNAV::getEndTime));
        assertEquals(3, navs.getTotalCount());
        // Page 2 of size 2 holds the third and oldest row.
        assertEquals(2.80f, QuoteClient.getLatestFundUnitNAVData("11510050", "day", 2, 2).getList().get(0).getUnitNAV());

        PageHolder<MoneyFlow> flows = QuoteClient.getLatestMoneyFlowData("11600001", "day", 1, 1);
        // With a page size of 1, page 2 brings the older of the two days.
        assertEquals(61_000_000.0, flows.getList().get(0).getInflow());
        assertEquals(2, flows.getTotalCount());
        assertEquals(50_000_000.0, QuoteClient.getLatestMoneyFlowData("11600001", "day", 2, 1).getList().get(0).getInflow());
    }

    @Test
    void stockListsAndFiveDayGains() {
        List<String> codes = List.of("11600001", "11600002", "21000003", "21000004", "21300005");
        // Both stock-list calls accept an empty parameter map and return the five stocks in
        // ascending code order.
        assertEquals(codes, keys(QuoteClient.getStockList(params()), StockInfo::getCode));
        assertEquals(codes, keys(QuoteClient.getStockList2(params()), StockInfo::getCode));

        // Order 0 lists the largest gain first. The first stock's gain is (10.40 / 10.05 - 1) *
        // 100, about 3.483 percent.
        PageHolder<FiveDayGain> gains = QuoteClient.getFiveData(params("orderType", "0", "pageIndex", "1", "pageSize", "5"));
        assertEquals(List.of("11600001", "11600002", "21000004", "21000003", "21300005"), keys(gains.getList(), FiveDayGain::getCode));
        // 10.40 today against 10.05, the close five bars back; no bars, no gain
        assertEquals((10.40f / 10.05f - 1) * 100, gains.getList().get(0).getGain(), 1e-4);
        assertEquals(0f, gains.getList().get(4).getGain());
    }

    @Test
    void boardsChangeAsTheirMarketBoardAndListTheirMembers() {
        // The arguments are start, count and order; order 0 lists I01 first.
        List<BoardQuote> industries = QuoteClient.industryList(1, 10, 0);
        assertEquals(List.of("I01", "I02"), keys(industries, BoardQuote::getCode));
        // A board's dataPer must equal what MarketBoard gives for its members, so the expected
        // value is built the same way from the two member codes, fetched in one comma-joined call.
        MarketBoard materials = new MarketBoard();
        QuoteClient.getCurStatusByCodes("11600001,21000004").forEach(materials::addCurStatus);
        assertEquals(materials.getChangePer(), industries.get(0).getDataPer(), 1e-4);
        // getSq names one member of the board, here 21000004.
        assertEquals("21000004", industries.get(0).getSq().getCode());
        // Order 1 reverses the board ranking.
        assertEquals(List.of("I02", "I01"), keys(QuoteClient.industryList(1, 10, 1), BoardQuote::getCode));

        assertEquals(List.of("N01", "N02"), keys(QuoteClient.notionList(1, 10, 0), BoardQuote::getCode));
        // Even with a count of 1, the board still comes back with its member in getSq.
        assertEquals("21300005", QuoteClient.notionList(1, 1, 0).get(0).getSq().getCode());

        List<StockQuote> members = QuoteClient.stockListByForum("I01", 1, 10, 1);
        assertEquals(List.of("11600001", "21000004"), keys(members, StockQuote::getCode));
        // Each member's dataPer is its own change percent.
        assertEquals(QuoteClient.getCurStatusByCode("11600001").getChangePercent(), members.get(0).getDataPer());
        // An unknown board gives an empty list.
        assertTrue(QuoteClient.stockListByForum("X99", 1, 10, 0).isEmpty());
    }

    @Test
    void rankingsSliceFromTheirStartBothWays() {
        // start is 1-based, so start 1 with count 3 gives ranks 1 to 3.
        assertEquals(List.of("21300005", "21000004", "21000003"), keys(QuoteClient.queryZdList(1, 3, 0), StockQuote::getCode));
        // A start of 0 gives the same slice as a start of 1.
        assertEquals(keys(QuoteClient.queryZdList(0, 1, 0), StockQuote::getCode), keys(QuoteClient.queryZdList(1, 1, 0), StockQuote::getCode));
        // Start 3 with count 2 gives ranks 3 and 4, the same rows as page 2 of the quote list.
        assertEquals(List.of("21000003", "11600001"), keys(QuoteClient.queryZdList(3, 2, 0), StockQuote::getCode));
        // Order 1 ranks from the other end.
        assertEquals(List.of("11600002", "11600001"), keys(QuoteClient.queryZdList(1, 2, 1), StockQuote::getCode));

        List<StockQuote> amplitude = QuoteClient.queryZfList(1, 5, 0);
        assertEquals(List.of("21300005", "21000004", "21000003", "11600001", "11600002"), keys(amplitude, StockQuote::getCode));
        // dataPer in this ranking is the stock's getZfPercent.
        assertEquals(QuoteClient.getCurStatusByCode("21000004").getZfPercent(), amplitude.get(1).getDataPer());

        List<StockQuote> turnover = QuoteClient.queryHsList(1, 2, 0);
        assertEquals(List.of("21300005", "21000004"), keys(turnover, StockQuote::getCode));
        // Here dataPer is 12,000,000 * 100 / 300,000,000 = 4.
        assertEquals(12_000_000 * 100f / 300_000_000, turnover.get(1).getDataPer(), 1e-5);

        // New stocks carry the bare stock code. Order 1 with count 1 gives 300010, which is not in
        // order 0's first two.
        assertEquals(List.of("600009", "300005"), keys(QuoteClient.queryNewStockList(1, 2, 0), NewStock::getStockCode));
        assertEquals(List.of("300010"), keys(QuoteClient.queryNewStockList(1, 1, 1), NewStock::getStockCode));
    }
}
