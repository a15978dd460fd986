/*
 * Checks QuoteClient's top lists, top-list boards and index modules against the server that
 * StandIn starts from quote-data.json. Each top list keeps only the stocks that its rule gives a
 * figure, ranks them descending by that figure and carries it as text in specificField. Boards add
 * the mean change of their items, and the index modules cut the same rankings short.
 */
package com.lorrodor.quote.rpc.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorrodor.quote.pojo.IndexModule;
import com.lorrodor.quote.pojo.IndexModule2;
import com.lorrodor.quote.pojo.IndexModule3;
import com.lorrodor.quote.pojo.TopListBoard;
import com.lorrodor.quote.pojo.TopListItem;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(StandIn.class)
class QuoteClientTopListsTest {

    private static List<String> codes(List<TopListItem> items) {
        return items.stream().map(TopListItem::getCode).collect(Collectors.toList());
    }

    @Test
    void eachTopListRanksByItsFigureAndLeavesOutWhatItsRuleExcludes() {
        // The figure is the stock's count of simulated-trading holders, and stocks absent from
        // mncgHot are left out.
        List<TopListItem> hot = QuoteClient.queryHotInMNCGTopList(1, 10);
        assertEquals(List.of("21000003", "11600001", "21300005"), codes(hot));
        // specificField holds String.valueOf of a Double, so a count of 300 holders reads 300.0.
        assertEquals("300.0", hot.get(0).getSpecificField());
        // The arguments are a 1-based start and a count, so this gives the second-ranked item
        // alone.
        assertEquals(List.of("11600001"), codes(QuoteClient.queryHotInMNCGTopList(2, 1)));

        List<TopListItem> volume = QuoteClient.queryVolUpRushTopList(1, 10);
        assertEquals(List.of("21000004", "11600001", "11600002", "21000003"), codes(volume));
        // The figure is today's total amount over the last day bar's: for 21000004, 12,000,000 /
        // 4,900,000 is about 2.449.
        assertEquals(12_000_000.0 / 4_900_000, Double.parseDouble(volume.get(0).getSpecificField()), 1e-9);

        // Only stocks with a money flow are ranked, by the newest flow's inflow minus outflow.
        List<TopListItem> inflow = QuoteClient.queryMoneyFlowInTopList(1, 10);
        assertEquals(List.of("21000004", "11600001", "11600002"), codes(inflow));
        assertEquals(30_000_000.0, Double.parseDouble(inflow.get(0).getSpecificField()));

        // A stock is kept where today's high beats every high of its last five day bars, and it is
        // ranked by change percent.
        List<TopListItem> newHigh = QuoteClient.queryNDaysNewHighTopList(1, 10);
        assertEquals(List.of("11600001", "11600002"), codes(newHigh));
        assertEquals(QuoteClient.getCurStatusByCode("11600001").getChangePercent(), newHigh.get(0).getChangePer());

        assertEquals(List.of("21000004", "21000003"), codes(QuoteClient.queryMACDBuyPointTopList(1, 10)));
    }

    @Test
    void topListBoardsByMeanChangeAndOneBoardWithItsSlice() {
        // Order type 0 sorts the boards descending by mean change, and each board holds five
        // items.
        List<TopListBoard> boards = QuoteClient.queryTopListBoardList(1, 5, 0);
        assertEquals(List.of("HotInMNCGTopList", "MACDBuyPointTopList", "VolUpRushTopList", "MoneyFlowInTopList", "NDaysNewHighTopList"),
                boards.stream().map(TopListBoard::getCode).collect(Collectors.toList()));
        TopListBoard hot = boards.get(0);
        assertEquals("MNCG热门股排行", hot.getName());
        // The mean runs over all of the list's items, not only the five kept, and is stored as a
        // float.
        assertEquals(hot.getItemList().stream().mapToDouble(TopListItem::getChangePer).average().getAsDouble(), hot.getChangePer(), 1e-4);
        assertEquals("NDaysNewHighTopList", QuoteClient.queryTopListBoardList(1, 1, 1).get(0).getCode());

        // Start 2 and count 2 give the second and third of the list's four items.
        TopListBoard volume = QuoteClient.queryTopListBoard("VolUpRushTopList", 2, 2);
        assertEquals("量增暴动排行榜", volume.getName());
        assertEquals(List.of("11600001", "11600002"), codes(volume.getItemList()));
        assertNull(QuoteClient.queryTopListBoard("NoSuchTopList", 1, 5));
    }

    @Test
    void indexModulesHoldTheirLists() {
        // IndexModule and IndexModule2 are Jackson conversions of the same module that
        // getIndexModule3 answers with.
        IndexModule one = QuoteClient.getIndexModule();
        assertEquals("11000001", one.getInxList().get(0).getCode());
        assertEquals(1f, one.getInxList().get(0).getDataPer(), 1e-5);
        assertEquals(List.of("I01", "I02"), one.getIndList().stream().map(b -> b.getCode()).collect(Collectors.toList()));
        assertEquals("N01", one.getConList().get(0).getCode());
        // These are the top five by change, descending for the up list and ascending for the down
        // list.
        assertEquals("21300005", one.getZdUpList().get(0).getCode());
        assertEquals("11600002", one.getZdDownList().get(0).getCode());
        assertEquals(5, one.getZfList().size());
        assertEquals("21300005", one.getHsList().get(0).getCode());

        IndexModule2 two = QuoteClient.getIndexModule2();
        assertEquals(5, two.getTopList().size());
        assertEquals("21300005", two.getZdUpList().get(0).getCode());

        IndexModule3 three = QuoteClient.getIndexModule3();
        assertEquals("HotInMNCGTopList", three.getTopList().get(0).getCode());
        assertEquals(List.of("600009", "300005", "300010"),
                three.getNewStockList().stream().map(n -> n.getStockCode()).collect(Collectors.toList()));
    }
}
