/*
 * Records trade statistics at one price for one security and turns them into a single
 * comma-separated string and back. toRedisString writes the five fields in a fixed order, and
 * parseRedisString reads them by position, so the two methods must change together.
 */
package com.lorrodor.quote.pojo;

public class PriceStat {
	private String code;	//证券代码
	private float price;	//价格
	private long amount;	//总共成交量
	private long buyAmount;	//买入方向成交量
	private int tradeCount;	//成交笔数
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public float getPrice() {
		return price;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public long getAmount() {
		return amount;
	}
	public void setAmount(long amount) {
		this.amount = amount;
	}
	public long getBuyAmount() {
		return buyAmount;
	}
	public void setBuyAmount(long buyAmount) {
		this.buyAmount = buyAmount;
	}
	public int getTradeCount() {
		return tradeCount;
	}
	public void setTradeCount(int tradeCount) {
		this.tradeCount = tradeCount;
	}
	@Override
	public String toString() {
		return "PriceStat [code=" + code + ", price=" + price + ", amount="
				+ amount + ", buyAmount=" + buyAmount + ", tradeCount="
				+ tradeCount + "]";
	}
	
	/**
	 * Example: code "A", price 1.5, amount 200, buyAmount 120, tradeCount 3 gives
	 * "A,1.5,200,120,3".
	 */
	public String toRedisString() {
		return code+","+Float.toString(price) 
				+ "," + Long.toString(amount) 
				+ "," + Long.toString(buyAmount) 
				+ "," + Integer.toString(tradeCount);
	}
	
	public static PriceStat parseRedisString(String psstr) {
		PriceStat ps = new PriceStat();
		// The code must hold no comma, because fields are found by position after the split; fewer
		// than five parts throws ArrayIndexOutOfBoundsException, and a field that is not a number
		// throws NumberFormatException.
		String[] tmparr = psstr.split(",");
		ps.setCode(tmparr[0]);
		ps.setPrice(Float.parseFloat(tmparr[1]));
		ps.setAmount(Long.parseLong(tmparr[2]));
		ps.setBuyAmount(Long.parseLong(tmparr[3]));
		ps.setTradeCount(Integer.parseInt(tmparr[4]));
		return ps;
	}
}
