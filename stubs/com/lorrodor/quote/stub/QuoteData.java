/*
 * Stand-in for the quote server, which this project does not have: the stand-in's data file, read
 * with Jackson into the project's own pojos, and the look-ups that its answers share. Test scope
 * only; not part of the library's jar.
 */
package com.lorrodor.quote.stub;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.FundInfo;
import com.lorrodor.quote.pojo.FundUnitNAV;
import com.lorrodor.quote.pojo.HisDayStatus;
import com.lorrodor.quote.pojo.Industry;
import com.lorrodor.quote.pojo.IndustrySecurity;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.pojo.MoneyFlow;
import com.lorrodor.quote.pojo.NewStock;
import com.lorrodor.quote.pojo.XRDRRecord;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class QuoteData {
	/** Dates without a zone are read in this machine's zone, the zone that day() formats in. */
	static final ObjectMapper MAPPER = new ObjectMapper().setTimeZone(TimeZone.getDefault())
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public List<CurStatus> stocks;
	public List<CurStatus> indices;
	/** Each stock's daily bars of the days before today; curPrice is the close. */
	public List<HisDayStatus> days;
	public List<Industry> industries;
	public List<Industry> notions;
	/** induCode, an industry's or a notion's code, to secuCode, a stock's code. */
	public List<IndustrySecurity> members;
	/** tradingCode is the stock's stockCode. */
	public List<XRDRRecord> xrdr;
	public List<FundInfo> funds;
	public List<FundUnitNAV> fundNavs;
	public List<MoneyFlow> moneyFlows;
	public List<NewStock> newStocks;
	/** A stock's code to its number of simulated-trading holders. */
	public Map<String, Integer> mncgHot;

	public static QuoteData read(URL file) throws IOException {
		return MAPPER.readValue(file, QuoteData.class);
	}

	/** A date as the int yyyyMMdd, as KLine's times. */
	static int day(Date date) {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(date));
	}

	/** The CurStatus of a stock or an index, or null. */
	CurStatus quote(String code) {
		return Stream.concat(stocks.stream(), indices.stream()).filter(cs -> cs.getCode().equals(code)).findFirst().orElse(null);
	}

	/** A stock's day bars, oldest first. */
	List<HisDayStatus> days(String code) {
		return days.stream().filter(d -> d.getCode().equals(code))
				.sorted(Comparator.comparing(HisDayStatus::getTime)).collect(Collectors.toList());
	}

	/** A stock's day bars as K-lines, oldest first: 0 as stored, 1 forward-adjusted, 2 backward-adjusted. */
	List<KLine> bars(String code, int xrdrType) {
		List<XRDRRecord> records = xrdrOf(code);
		List<KLine> bars = new ArrayList<KLine>();
		for (HisDayStatus d : days(code)) {
			KLine k = new KLine();
			k.setCode(code.getBytes());
			k.setStartTime(day(d.getTime()));
			k.setEndTime(k.getStartTime());
			k.setOpenPx(d.getOpenPrice());
			k.setHighPx(d.getHighPrice());
			k.setLowPx(d.getLowPrice());
			k.setCurPx(d.getCurPrice());
			k.setLastClosePx(d.getLastClosePrice());
			k.setTotalAmount(d.getTotalAmount());
			k.setTotalMoney(d.getTotalMoney());
			adjust(k, records, xrdrType);
			bars.add(k);
		}
		return bars;
	}

	/** The XRDR records of a stock, by ex-date; none for an unknown code. */
	List<XRDRRecord> xrdrOf(String code) {
		CurStatus cs = quote(code);
		if (cs == null) return new ArrayList<XRDRRecord>();
		return xrdr.stream().filter(r -> r.getTradingCode().equals(cs.getStockCode()))
				.sorted(Comparator.comparing(XRDRRecord::getExdiviDate)).collect(Collectors.toList());
	}

	/**
	 * Adjusts a bar's prices one record at a time. Forward (1), by each record whose ex-date is after
	 * the bar, oldest first; backward (2), by each record on or before the bar, newest first.
	 */
	private static void adjust(KLine k, List<XRDRRecord> records, int xrdrType) {
		float[] p = {k.getOpenPx(), k.getHighPx(), k.getLowPx(), k.getCurPx(), k.getLastClosePx()};
		for (int r = 0; r < records.size(); r++) {
			XRDRRecord x = records.get(xrdrType == 1 ? r : records.size() - 1 - r);
			boolean after = day(x.getExdiviDate()) > k.getStartTime();
			float ratio = 1 + x.getBonusRatio() + x.getTransferRatio() + x.getPlacingRatio();
			float placing = x.getPlacingPrice() * x.getPlacingRatio();
			for (int i = 0; i < p.length; i++) {
				if (xrdrType == 1 && after) p[i] = (p[i] - x.getCashBTax() + placing) / ratio;
				else if (xrdrType == 2 && !after) p[i] = p[i] * ratio + x.getCashBTax() - placing;
			}
		}
		k.setOpenPx(p[0]);
		k.setHighPx(p[1]);
		k.setLowPx(p[2]);
		k.setCurPx(p[3]);
		k.setLastClosePx(p[4]);
	}
}
