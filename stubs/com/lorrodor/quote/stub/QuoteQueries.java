/*
 * Stand-in for the quote server, which this project does not have: the answers of getFromRPC, one
 * for each "method" that QuoteClient sends, computed from the data file and the request. Test
 * scope only; not part of the library's jar.
 */
package com.lorrodor.quote.stub;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.quote.pojo.BoardQuote;
import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.FiveDayGain;
import com.lorrodor.quote.pojo.FundUnitNAV;
import com.lorrodor.quote.pojo.HisDayStatus;
import com.lorrodor.quote.pojo.IndexModule;
import com.lorrodor.quote.pojo.IndexModule2;
import com.lorrodor.quote.pojo.IndexModule3;
import com.lorrodor.quote.pojo.Industry;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.pojo.MarketBoard;
import com.lorrodor.quote.pojo.MoneyFlow;
import com.lorrodor.quote.pojo.NewStock;
import com.lorrodor.quote.pojo.StockInfo;
import com.lorrodor.quote.pojo.StockQuote;
import com.lorrodor.quote.pojo.TopListBoard;
import com.lorrodor.quote.pojo.TopListItem;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

/**
 * start arrives 0-based and limit is a count; pageIndex is 1-based, page 1 holding the newest rows;
 * orderType 0 sorts descending and 1 ascending.
 */
class QuoteQueries {
	/** The top lists: each one's method name and the title that QuoteClient's comment gives it. */
	private static final String[][] TOP_LISTS = {
			{"HotInMNCGTopList", "MNCG热门股排行"}, {"VolUpRushTopList", "量增暴动排行榜"},
			{"MoneyFlowInTopList", "资金流入排行榜"}, {"NDaysNewHighTopList", "N日新高排行榜"},
			{"MACDBuyPointTopList", "MACD黄金交叉"}};

	private final QuoteData data;

	QuoteQueries(QuoteData data) {
		this.data = data;
	}

	Object answer(Map<String, String> params) {
		String method = params.get("method");
		String code = params.get("code");
		int start = number(params, "start"), limit = number(params, "limit"), orderType = number(params, "orderType");
		int pageIndex = number(params, "pageIndex"), pageSize = number(params, "pageSize");
		switch (method) {
		case "getQuoteSort":
			return page(sorted(data.stocks, CurStatus::getChangePercent, orderType), pageIndex, pageSize);
		case "listKLine":
			return page(newestFirst(kLines(code, params.get("type"))), pageIndex, pageSize);
		case "listXDRKLine":
			return page(newestFirst(data.bars(code, 1)), pageIndex, pageSize);
		case "list5DayStatus":
			List<HisDayStatus> days = data.days(code);
			return slice(days, days.size() - 5, 5);
		case "xrdrInfo":
			return data.xrdrOf(code);
		case "fundInfo":
			return data.funds.stream().filter(f -> f.getCode().equals(code)).findFirst().orElse(null);
		case "listFundUnitNAV":
			return page(sorted(data.fundNavs.stream().filter(n -> n.getStockCode().equals(code)).collect(Collectors.toList()),
					FundUnitNAV::getEndTime, 0), pageIndex, pageSize);
		case "listMoneyFlow":
			return page(flows(code), pageIndex, pageSize);
		case "getStockSort":
		case "getStockSort2":
			return stockInfos();
		case "getFiveData":
			return page(sorted(fiveDayGains(), FiveDayGain::getGain, orderType), pageIndex, pageSize);
		case "industryList":
			return slice(boards(data.industries, orderType), start, limit);
		case "notionList":
			return slice(boards(data.notions, orderType), start, limit);
		case "stockListByForum":
			return slice(stockQuotes(members(code), CurStatus::getChangePercent, orderType), start, limit);
		case "queryZdList":
		case "queryZfList":
		case "queryHsList":
			return slice(ranking(method, orderType), start, limit);
		case "queryNewStockList":
			return slice(newStocks(orderType), start, limit);
		case "indexModule":
			return QuoteData.MAPPER.convertValue(indexModule(), IndexModule.class);
		case "indexModule2":
			return QuoteData.MAPPER.convertValue(indexModule(), IndexModule2.class);
		case "indexModule3":
			return indexModule();
		case "TopListBoardList":
			return slice(topListBoards(orderType), start, limit);
		case "TopListBoard":
			for (String[] list : TOP_LISTS) {
				if (list[0].equals(code)) return topListBoard(list, start, limit);
			}
			return null;
		default:
			return slice(topList(method), start, limit);
		}
	}

	private static int number(Map<String, String> params, String key) {
		return Integer.parseInt(params.getOrDefault(key, "0"));
	}

	/** Rows from start, at most limit of them, in a list of their own that serializes. */
	private static <T> ArrayList<T> slice(List<T> rows, int start, int limit) {
		int from = Math.max(0, Math.min(start, rows.size()));
		return new ArrayList<T>(rows.subList(from, (int) Math.min((long) from + limit, rows.size())));
	}

	private static <T> PageHolder<T> page(List<T> rows, int pageIndex, int pageSize) {
		PageHolder<T> page = new PageHolder<T>();
		page.setList(slice(rows, (pageIndex - 1) * pageSize, pageSize));
		page.setTotalCount(rows.size());
		return page;
	}

	/** orderType 1 ascending, else descending; ties keep the rows' order. */
	private static <T> List<T> sorted(List<T> rows, ToDoubleFunction<T> figure, int orderType) {
		Comparator<T> order = Comparator.comparingDouble(figure);
		return rows.stream().sorted(orderType == 1 ? order : order.reversed()).collect(Collectors.toList());
	}

	private static <T> List<T> newestFirst(List<T> oldestFirst) {
		List<T> rows = new ArrayList<T>(oldestFirst);
		Collections.reverse(rows);
		return rows;
	}

	/** Day bars, or the day bars merged per week or month, oldest first. */
	private List<KLine> kLines(String code, String type) {
		List<KLine> merged = new ArrayList<KLine>();
		Object period = null;
		KLine bar = null;
		for (KLine day : data.bars(code, 0)) {
			LocalDate date = LocalDate.parse(String.valueOf(day.getStartTime()), DateTimeFormatter.BASIC_ISO_DATE);
			Object dayPeriod = period(date, type);
			if (!dayPeriod.equals(period)) {
				period = dayPeriod;
				bar = day;
				merged.add(bar);
				continue;
			}
			bar.setEndTime(day.getEndTime());
			bar.setHighPx(Math.max(bar.getHighPx(), day.getHighPx()));
			bar.setLowPx(Math.min(bar.getLowPx(), day.getLowPx()));
			bar.setCurPx(day.getCurPx());
			bar.setTotalAmount(bar.getTotalAmount() + day.getTotalAmount());
			bar.setTotalMoney(bar.getTotalMoney() + day.getTotalMoney());
		}
		return merged;
	}

	private static Object period(LocalDate date, String type) {
		switch (type) {
		case "day":
			return date;
		case "week":
			return date.with(DayOfWeek.MONDAY);
		case "month":
			return YearMonth.from(date);
		default:
			throw new IllegalArgumentException("unknown K-line type " + type);
		}
	}

	/** A stock's money flows, newest first. */
	private List<MoneyFlow> flows(String code) {
		return sorted(data.moneyFlows.stream().filter(f -> f.getCode().equals(code)).collect(Collectors.toList()),
				f -> f.getTime().getTime(), 0);
	}

	private List<StockInfo> stockInfos() {
		List<StockInfo> infos = new ArrayList<StockInfo>();
		for (CurStatus cs : data.stocks) {
			StockInfo info = new StockInfo();
			info.setCode(cs.getCode());
			info.setName(cs.getName());
			infos.add(info);
		}
		infos.sort(Comparator.comparing(StockInfo::getCode));
		return infos;
	}

	/** Each stock's current price against the close of its fifth-last day bar, in percent. */
	private List<FiveDayGain> fiveDayGains() {
		List<FiveDayGain> gains = new ArrayList<FiveDayGain>();
		for (CurStatus cs : data.stocks) {
			FiveDayGain gain = FiveDayGain.parseCurStatus(cs);
			List<HisDayStatus> days = data.days(cs.getCode());
			if (days.size() >= 5) {
				gain.setGain((gain.getCurPrice() / days.get(days.size() - 5).getCurPrice() - 1) * 100);
			}
			gains.add(gain);
		}
		return gains;
	}

	private List<CurStatus> members(String boardCode) {
		return data.members.stream().filter(m -> m.getInduCode().equals(boardCode))
				.map(m -> data.quote(m.getSecuCode())).collect(Collectors.toList());
	}

	private static StockQuote stockQuote(CurStatus cs, float dataPer) {
		StockQuote sq = new StockQuote();
		sq.setCode(cs.getCode());
		sq.setName(cs.getName());
		sq.setCurPrice(cs.getCurPrice());
		sq.setDataPer(dataPer);
		return sq;
	}

	private static List<StockQuote> stockQuotes(List<CurStatus> stocks, ToDoubleFunction<CurStatus> figure, int orderType) {
		List<StockQuote> quotes = stocks.stream().map(cs -> stockQuote(cs, (float) figure.applyAsDouble(cs))).collect(Collectors.toList());
		return sorted(quotes, StockQuote::getDataPer, orderType);
	}

	/** The stocks ranked by change percent, amplitude, or turnover (total amount * 100 / out shares). */
	private List<StockQuote> ranking(String method, int orderType) {
		switch (method) {
		case "queryZdList":
			return stockQuotes(data.stocks, CurStatus::getChangePercent, orderType);
		case "queryZfList":
			return stockQuotes(data.stocks, CurStatus::getZfPercent, orderType);
		default:
			return stockQuotes(data.stocks, cs -> cs.getTotalAmount() * 100.0 / cs.getOutShare(), orderType);
		}
	}

	/** Each board's change over its members, and the member that rose most. */
	private List<BoardQuote> boards(List<Industry> boards, int orderType) {
		List<BoardQuote> quotes = new ArrayList<BoardQuote>();
		for (Industry board : boards) {
			MarketBoard mb = new MarketBoard();
			List<CurStatus> members = members(board.getCode());
			members.forEach(mb::addCurStatus);
			BoardQuote bq = new BoardQuote();
			bq.setCode(board.getCode());
			bq.setName(board.getName());
			bq.setDataPer(mb.getChangePer());
			bq.setSq(stockQuotes(members, CurStatus::getChangePercent, 0).stream().findFirst().orElse(null));
			quotes.add(bq);
		}
		return sorted(quotes, BoardQuote::getDataPer, orderType);
	}

	private List<NewStock> newStocks(int orderType) {
		return sorted(data.newStocks, n -> n.getApplyDate().getTime(), orderType);
	}

	/** The stocks that a top list holds, ranked by its figure, which specificField carries. */
	private List<TopListItem> topList(String method) {
		List<TopListItem> items = new ArrayList<TopListItem>();
		for (CurStatus cs : data.stocks) {
			Double figure = figure(method, cs, data.days(cs.getCode()));
			if (figure == null) continue;
			TopListItem item = new TopListItem();
			item.setCode(cs.getCode());
			item.setName(cs.getName());
			item.setCurPrice(cs.getCurPrice());
			item.setChangePer(cs.getChangePercent());
			item.setSpecificField(String.valueOf(figure));
			items.add(item);
		}
		return sorted(items, i -> Double.parseDouble(i.getSpecificField()), 0);
	}

	/** A stock's figure on a top list, or null where the list leaves the stock out. */
	private Double figure(String method, CurStatus cs, List<HisDayStatus> days) {
		switch (method) {
		case "HotInMNCGTopList":
			Integer holders = data.mncgHot.get(cs.getCode());
			return holders == null ? null : holders.doubleValue();
		case "VolUpRushTopList":
			return days.isEmpty() ? null : (double) cs.getTotalAmount() / days.get(days.size() - 1).getTotalAmount();
		case "MoneyFlowInTopList":
			return flows(cs.getCode()).stream().findFirst().map(f -> f.getInflow() - f.getOutflow()).orElse(null);
		case "NDaysNewHighTopList":
			boolean newHigh = !days.isEmpty()
					&& days.subList(Math.max(0, days.size() - 5), days.size()).stream().allMatch(d -> cs.getHighPrice() > d.getHighPrice());
			return newHigh ? (double) cs.getChangePercent() : null;
		case "MACDBuyPointTopList":
			return macdCrossesToday(cs, days) ? (double) cs.getChangePercent() : null;
		default:
			throw new IllegalArgumentException("unknown method " + method);
		}
	}

	/**
	 * Over the day bars' closes and then today's price: DIF = EMA12 - EMA26, DEA = EMA9 of DIF, each
	 * EMA starting at its first value. True when DIF was at or below DEA on the last bar and is above
	 * it today.
	 */
	private static boolean macdCrossesToday(CurStatus cs, List<HisDayStatus> days) {
		if (days.isEmpty()) return false;
		double ema12 = days.get(0).getCurPrice(), ema26 = ema12, dif = 0, dea = 0;
		boolean wasBelow = true;
		for (int i = 1; i <= days.size(); i++) {
			double close = i < days.size() ? days.get(i).getCurPrice() : cs.getCurPrice();
			wasBelow = dif <= dea;
			ema12 += 2 / 13.0 * (close - ema12);
			ema26 += 2 / 27.0 * (close - ema26);
			dif = ema12 - ema26;
			dea += 2 / 10.0 * (dif - dea);
		}
		return wasBelow && dif > dea;
	}

	private TopListBoard topListBoard(String[] list, int start, int limit) {
		List<TopListItem> items = topList(list[0]);
		TopListBoard board = new TopListBoard();
		board.setCode(list[0]);
		board.setName(list[1]);
		board.setChangePer((float) items.stream().mapToDouble(TopListItem::getChangePer).average().orElse(0));
		board.setItemList(slice(items, start, limit));
		return board;
	}

	/** One board a top list, each with its first five items, by the mean change of its items. */
	private List<TopListBoard> topListBoards(int orderType) {
		List<TopListBoard> boards = new ArrayList<TopListBoard>();
		for (String[] list : TOP_LISTS) {
			boards.add(topListBoard(list, 0, 5));
		}
		return sorted(boards, TopListBoard::getChangePer, orderType);
	}

	/** The index page's lists, taken from the same rankings as the queries above. */
	private IndexModule3 indexModule() {
		IndexModule3 module = new IndexModule3();
		module.setInxList(data.indices.stream().map(cs -> stockQuote(cs, cs.getChangePercent())).collect(Collectors.toList()));
		module.setIndList(slice(boards(data.industries, 0), 0, 3));
		module.setConList(slice(boards(data.notions, 0), 0, 3));
		module.setZdUpList(slice(ranking("queryZdList", 0), 0, 5));
		module.setZdDownList(slice(ranking("queryZdList", 1), 0, 5));
		module.setZfList(slice(ranking("queryZfList", 0), 0, 5));
		module.setHsList(slice(ranking("queryHsList", 0), 0, 5));
		module.setTopList(topListBoards(0));
		module.setNewStockList(slice(newStocks(0), 0, 5));
		return module;
	}
}
