/*
 * Runs the quote client's main calls once against a live server and prints each answer. It reads
 * one stock's status, sends two trades for that stock and reads the status again, then prints
 * weekly K-lines, the top gainers, the industry boards and one top list. Only the first read is
 * checked for null, and a null there ends the run before any other call is made.
 */
package com.lorrodor.quote.example;

import com.lorrodor.quote.pojo.BoardQuote;
import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.pojo.StockQuote;
import com.lorrodor.quote.pojo.TopListBoard;
import com.lorrodor.quote.pojo.TopListItem;
import com.lorrodor.quote.rpc.client.QuoteClient;
import com.lorrodor.quote.rpc.common.TradeDetail;

import java.util.HashMap;
import java.util.List;

/**
 * Calls QuoteClient against a running quote server (the stand-in in stubs/ will do) and prints what
 * comes back. Not part of the library's jar.
 */
public class QuoteClientExample {

	public static void main(String[] args) {
		// The first argument, when given, picks the stock for every call below.
		String code = args.length > 0 ? args[0] : "11600001";
		CurStatus quote = QuoteClient.getCurStatusByCode(code);
		// getCurStatusByCode gives null when no server answers, as the pool test asserts.
		if (quote == null) {
			System.out.println("No quote for " + code + ": is the server running?");
			return;
		}
		long now = System.currentTimeMillis();
		// The first trade is at 0.05 above the current price for 1000 and the second, one second
		// later, is at the current price for 500. The count that comes back is what gets printed.
		int applied = QuoteClient.sendDetailToRPC(List.of(
				new TradeDetail(code, now, quote.getCurPrice() + 0.05, 1000, 1),
				new TradeDetail(code, now + 1000, quote.getCurPrice(), 500, 2)));
		// The status is read again so that the printed price, high and volume include the two
		// trades just sent.
		quote = QuoteClient.getCurStatusByCode(code);
		System.out.printf("%d trades applied; %s %s: %.2f (%+.2f%%), high %.2f, volume %d%n", applied, quote.getCode(),
				quote.getName(), quote.getCurPrice(), quote.getChangePercent(), quote.getHighPrice(), quote.getTotalAmount());

		// getLineList takes its query as string pairs: the code, the bar type (day, week or month
		// in the tests) and a 1-based page index and size.
		HashMap<String, String> page = new HashMap<String, String>();
		page.put("code", code);
		page.put("type", "week");
		page.put("pageIndex", "1");
		page.put("pageSize", "5");
		System.out.println("Weekly K-lines, newest first:");
		for (KLine k : QuoteClient.getLineList(page).getList()) {
			System.out.printf("  %d-%d open %.2f high %.2f low %.2f close %.2f volume %d%n", k.getStartTime(), k.getEndTime(),
					k.getOpenPx(), k.getHighPx(), k.getLowPx(), k.getCurPx(), k.getTotalAmount());
		}

		System.out.println("Top gainers:");
		// Start 1, count 3 and order 0 give the first three of the ranking.
		for (StockQuote sq : QuoteClient.queryZdList(1, 3, 0)) {
			System.out.printf("  %s %s %+.2f%%%n", sq.getCode(), sq.getName(), sq.getDataPer());
		}

		System.out.println("Industry boards:");
		// Each board carries one member stock in getSq, which is printed as its leader.
		for (BoardQuote bq : QuoteClient.industryList(1, 5, 0)) {
			System.out.printf("  %s %s %+.2f%%, led by %s%n", bq.getCode(), bq.getName(), bq.getDataPer(), bq.getSq().getName());
		}

		// The board is picked by its name. Its items hold the ranking figure as text, here a
		// volume ratio.
		TopListBoard board = QuoteClient.queryTopListBoard("VolUpRushTopList", 1, 5);
		System.out.println(board.getName() + ":");
		for (TopListItem item : board.getItemList()) {
			System.out.printf("  %s %s volume ratio %s%n", item.getCode(), item.getName(), item.getSpecificField());
		}
	}
}
