/*
 * Stand-in for the quote server, which this project does not have: the handler of the Thrift
 * service QuoteRPCSService. Every answer is computed from the data file and the request. Test
 * scope only; not part of the library's jar.
 */
package com.lorrodor.quote.stub;

import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.rpc.common.CurStatusThrift;
import com.lorrodor.quote.rpc.common.IndustryThrift;
import com.lorrodor.quote.rpc.common.KLineThrift;
import com.lorrodor.quote.rpc.common.QuoteRPCSService;
import com.lorrodor.quote.rpc.common.TradeDetail;
import org.apache.thrift.TException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The calls are synchronized, so a trade is applied whole before any other call reads the quotes.
 * Where one struct is asked for and there is none, the answer is null, which Thrift hands to the
 * client as a missing result; QuoteClient then gives null.
 */
public class QuoteHandler implements QuoteRPCSService.Iface {
	private final QuoteData data;
	private final QuoteQueries queries;

	public QuoteHandler(QuoteData data) {
		this.data = data;
		this.queries = new QuoteQueries(data);
	}

	/** The answer of the query named by the "method" key, written with ObjectOutputStream. */
	@Override
	public synchronized ByteBuffer getFromRPC(Map<String, String> params) throws TException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(queries.answer(params));
		} catch (IOException e) {
			throw new TException(e);
		}
		return ByteBuffer.wrap(bytes.toByteArray());
	}

	/** Applies each trade to its stock's quote; trades of unknown codes are skipped and not counted. */
	@Override
	public synchronized int sendTradeDetailToRPC(List<TradeDetail> detailList) {
		int applied = 0;
		for (TradeDetail d : detailList) {
			CurStatus cs = data.quote(d.getCode());
			if (cs == null) continue;
			float price = (float) d.getPrice();
			if (cs.getOpenPrice() == 0) cs.setOpenPrice(price);
			if (price > cs.getHighPrice()) cs.setHighPrice(price);
			if (cs.getLowPrice() == 0 || price < cs.getLowPrice()) cs.setLowPrice(price);
			cs.setCurPrice(price);
			cs.setCurAmount(d.getAmount());
			cs.setTotalAmount(cs.getTotalAmount() + d.getAmount());
			cs.setTotalMoney(cs.getTotalMoney() + price * d.getAmount());
			if (d.getDirection() == 1) cs.setOutAmount(cs.getOutAmount() + d.getAmount());
			else if (d.getDirection() == 2) cs.setInAmount(cs.getInAmount() + d.getAmount());
			cs.setTime(new Date(d.getTime()));
			applied++;
		}
		return applied;
	}

	/** The industries, not the notions, among whose members the stock is. */
	@Override
	public synchronized List<IndustryThrift> getIndustryListOfStock(String stockCode) {
		return data.industries.stream()
				.filter(i -> data.members.stream().anyMatch(m -> m.getInduCode().equals(i.getCode()) && m.getSecuCode().equals(stockCode)))
				.map(i -> new IndustryThrift(i.getCode(), i.getName())).collect(Collectors.toList());
	}

	@Override
	public synchronized KLineThrift getKLineOfADate(String stockCode, String tradeDate, int xrdrType) {
		int day = Integer.parseInt(tradeDate);
		return data.bars(stockCode, xrdrType).stream().filter(k -> k.getStartTime() == day)
				.map(QuoteHandler::toThrift).findFirst().orElse(null);
	}

	@Override
	public synchronized List<KLineThrift> getNDaysKLineList(String stockCode, String tradeDate, int xrdrType, int n, int direction) {
		return nDays(stockCode, tradeDate, xrdrType, n, direction).stream().map(QuoteHandler::toThrift).collect(Collectors.toList());
	}

	/** Over the n bars ending at the date: (last close / first bar's last close - 1) * 100. */
	@Override
	public synchronized double getNDaysPeriodChangeRate(String stockCode, String tradeDate, int xrdrType, int n) {
		List<KLine> bars = nDays(stockCode, tradeDate, xrdrType, n, 0);
		if (bars.isEmpty()) return 0;
		return ((double) bars.get(bars.size() - 1).getCurPx() / bars.get(0).getLastClosePx() - 1) * 100;
	}

	@Override
	public synchronized List<CurStatusThrift> getCurStatusByCodes(String codes) {
		List<CurStatusThrift> found = new ArrayList<CurStatusThrift>();
		for (String code : codes.split(",")) {
			CurStatus cs = data.quote(code.trim());
			if (cs != null) found.add(toThrift(cs));
		}
		return found;
	}

	@Override
	public synchronized CurStatusThrift getCurStatusByCode(String code) {
		CurStatus cs = data.quote(code);
		return cs == null ? null : toThrift(cs);
	}

	/** Each stock's bars from sdate to edate, backward-adjusted. */
	@Override
	public synchronized List<KLineThrift> getFixBack(List<String> codes, String sdate, String edate) {
		int from = Integer.parseInt(sdate), to = Integer.parseInt(edate);
		return codes.stream().flatMap(code -> data.bars(code, 2).stream())
				.filter(k -> k.getStartTime() >= from && k.getStartTime() <= to)
				.map(QuoteHandler::toThrift).collect(Collectors.toList());
	}

	/** n bars, oldest first: direction 0 the n ending at the date, 1 the n starting at it. */
	private List<KLine> nDays(String code, String tradeDate, int xrdrType, int n, int direction) {
		int day = Integer.parseInt(tradeDate);
		List<KLine> bars = data.bars(code, xrdrType);
		if (direction == 1) {
			return bars.stream().filter(k -> k.getStartTime() >= day).limit(n).collect(Collectors.toList());
		}
		List<KLine> upTo = bars.stream().filter(k -> k.getStartTime() <= day).collect(Collectors.toList());
		return upTo.subList(Math.max(0, upTo.size() - n), upTo.size());
	}

	private static KLineThrift toThrift(KLine k) {
		return new KLineThrift(k.getStartTime(), k.getEndTime(), k.getCodeAsString(), k.getOpenPx(), k.getHighPx(),
				k.getLowPx(), k.getCurPx(), k.getTotalAmount(), k.getTotalMoney(), k.getLastClosePx());
	}

	private static CurStatusThrift toThrift(CurStatus cs) {
		CurStatusThrift t = new CurStatusThrift();
		t.setTime(cs.getTime().getTime());
		t.setCode(cs.getCode());
		t.setStockCode(cs.getStockCode());
		t.setName(cs.getName());
		t.setMarketId(cs.getMarketId());
		t.setDecimalDigits(cs.getDecimalDigits());
		t.setClosePrice(cs.getClosePrice());
		t.setOpenPrice(cs.getOpenPrice());
		t.setHighPrice(cs.getHighPrice());
		t.setLowPrice(cs.getLowPrice());
		t.setCurPrice(cs.getCurPrice());
		t.setTotalMoney(cs.getTotalMoney());
		t.setAmountScale(cs.getAmountScale());
		t.setTotalAmount(cs.getTotalAmount());
		t.setHighLimitPrice(cs.getHighLimitPrice());
		t.setLowLimitPrice(cs.getLowLimitPrice());
		t.setLast1MPrice(cs.getLast1MPrice());
		t.setLast3MPrice(cs.getLast3MPrice());
		t.setLast5MPrice(cs.getLast5MPrice());
		t.setCurAmount(cs.getCurAmount());
		t.setOutAmount(cs.getOutAmount());
		t.setInAmount(cs.getInAmount());
		t.setRevenue(cs.getRevenue());
		t.setBuyPrice(cs.getBuyPrice());
		t.setSellPrice(cs.getSellPrice());
		t.setBuyAmount(cs.getBuyAmount());
		t.setSellAmount(cs.getSellAmount());
		t.setBuyPrice2(cs.getBuyPrice2());
		t.setSellPrice2(cs.getSellPrice2());
		t.setBuyAmount2(cs.getBuyAmount2());
		t.setSellAmount2(cs.getSellAmount2());
		t.setBuyPrice3(cs.getBuyPrice3());
		t.setSellPrice3(cs.getSellPrice3());
		t.setBuyAmount3(cs.getBuyAmount3());
		t.setSellAmount3(cs.getSellAmount3());
		t.setBuyPrice4(cs.getBuyPrice4());
		t.setSellPrice4(cs.getSellPrice4());
		t.setBuyAmount4(cs.getBuyAmount4());
		t.setSellAmount4(cs.getSellAmount4());
		t.setBuyPrice5(cs.getBuyPrice5());
		t.setSellPrice5(cs.getSellPrice5());
		t.setBuyAmount5(cs.getBuyAmount5());
		t.setSellAmount5(cs.getSellAmount5());
		t.setFirstType(cs.getFirstType());
		t.setSecondType(cs.getSecondType());
		t.setExchangeRate(cs.getExchangeRate());
		t.setOutShare(cs.getOutShare());
		return t;
	}
}
