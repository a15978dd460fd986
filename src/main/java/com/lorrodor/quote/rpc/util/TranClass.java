/*
 * Copies each field of a Thrift struct into a new pojo, with one static method per type. Nothing
 * is validated and no state is kept between calls. The returned bean is built fresh, so changing
 * it never reaches the struct. Doubles are cast to float, which rounds to about seven significant
 * digits, while totals and counts are copied without a cast.
 */
package com.lorrodor.quote.rpc.util;

import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.Industry;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.rpc.common.CurStatusThrift;
import com.lorrodor.quote.rpc.common.IndustryThrift;
import com.lorrodor.quote.rpc.common.KLineThrift;

import java.util.Date;

/**
 * Turns the Thrift structs of the quote service into the project's pojos. Prices narrow from
 * double to float, and times in milliseconds become Dates.
 */
public class TranClass {

	/**
	 * A null argument throws NullPointerException at its first getter; the same holds for every
	 * method here.
	 */
	public static Industry toIndustry(IndustryThrift t) {
		Industry industry = new Industry();
		industry.setCode(t.getCode());
		industry.setName(t.getName());
		return industry;
	}

	/**
	 * The code goes into KLine as the bytes of the string, which KLine.getCodeAsString reads back.
	 */
	public static KLine toKLine(KLineThrift t) {
		KLine kline = new KLine();
		kline.setStartTime(t.getStartTime());
		kline.setEndTime(t.getEndTime());
		// String.getBytes uses the platform default charset. KLine's codec pads the code to a
		// fixed 8 bytes with zeros, so "1160" encodes as those four characters followed by four
		// zero bytes.
		kline.setCode(t.getCode().getBytes());
		// The cast rounds to the nearest float. For example, 10.05 widens back to about
		// 10.050000190734863, so comparisons against doubles need a tolerance.
		kline.setOpenPx((float) t.getOpenPx());
		kline.setHighPx((float) t.getHighPx());
		kline.setLowPx((float) t.getLowPx());
		kline.setCurPx((float) t.getCurPx());
		// Volume and money are copied without a cast, so they keep the precision that Thrift
		// carried.
		kline.setTotalAmount(t.getTotalAmount());
		kline.setTotalMoney(t.getTotalMoney());
		kline.setLastClosePx((float) t.getLastClosePx());
		return kline;
	}

	public static CurStatus toCurStatus(CurStatusThrift t) {
		CurStatus cs = new CurStatus();
		// Thrift carries the time as epoch milliseconds. An i64 of 0 becomes the 1970 epoch rather
		// than null.
		cs.setTime(new Date(t.getTime()));
		cs.setCode(t.getCode());
		cs.setStockCode(t.getStockCode());
		cs.setName(t.getName());
		cs.setMarketId(t.getMarketId());
		// Decimal digits and, below, amount scale are copied as given. Nothing here applies them
		// to the prices or the amounts.
		cs.setDecimalDigits(t.getDecimalDigits());
		cs.setClosePrice((float) t.getClosePrice());
		cs.setOpenPrice((float) t.getOpenPrice());
		cs.setHighPrice((float) t.getHighPrice());
		cs.setLowPrice((float) t.getLowPrice());
		cs.setCurPrice((float) t.getCurPrice());
		cs.setTotalMoney(t.getTotalMoney());
		cs.setAmountScale(t.getAmountScale());
		cs.setTotalAmount(t.getTotalAmount());
		cs.setHighLimitPrice((float) t.getHighLimitPrice());
		cs.setLowLimitPrice((float) t.getLowLimitPrice());
		cs.setLast1MPrice((float) t.getLast1MPrice());
		cs.setLast3MPrice((float) t.getLast3MPrice());
		cs.setLast5MPrice((float) t.getLast5MPrice());
		cs.setCurAmount(t.getCurAmount());
		cs.setOutAmount(t.getOutAmount());
		cs.setInAmount(t.getInAmount());
		cs.setRevenue((float) t.getRevenue());
		// The five levels of bid and ask are copied level by level, and their prices are narrowed
		// to float as above.
		cs.setBuyPrice((float) t.getBuyPrice());
		cs.setSellPrice((float) t.getSellPrice());
		cs.setBuyAmount(t.getBuyAmount());
		cs.setSellAmount(t.getSellAmount());
		cs.setBuyPrice2((float) t.getBuyPrice2());
		cs.setSellPrice2((float) t.getSellPrice2());
		cs.setBuyAmount2(t.getBuyAmount2());
		cs.setSellAmount2(t.getSellAmount2());
		cs.setBuyPrice3((float) t.getBuyPrice3());
		cs.setSellPrice3((float) t.getSellPrice3());
		cs.setBuyAmount3(t.getBuyAmount3());
		cs.setSellAmount3(t.getSellAmount3());
		cs.setBuyPrice4((float) t.getBuyPrice4());
		cs.setSellPrice4((float) t.getSellPrice4());
		cs.setBuyAmount4(t.getBuyAmount4());
		cs.setSellAmount4(t.getSellAmount4());
		cs.setBuyPrice5((float) t.getBuyPrice5());
		cs.setSellPrice5((float) t.getSellPrice5());
		cs.setBuyAmount5(t.getBuyAmount5());
		cs.setSellAmount5(t.getSellAmount5());
		cs.setFirstType(t.getFirstType());
		cs.setSecondType(t.getSecondType());
		cs.setExchangeRate((float) t.getExchangeRate());
		cs.setOutShare(t.getOutShare());
		return cs;
	}
}
