/*
 * Describes one ranking board: its code, name, change percentage, an extra column label, a display
 * style and the list of ranked items. The style is an int that is meant to be one of the three
 * STYLE constants, but setStyle accepts any value without a check.
 */
package com.lorrodor.quote.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜板块
 */
public class TopListBoard implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public static final int STYLE_DEFAULT = 0; 		//分行的默认格式，普通文字居左，数字居右
	public static final int STYLE_REDGREEN = 1; 	//分行的红（涨）绿（跌）样式，该分行所有数字部分都是一个颜色
	public static final int STYLE_BAR = 2; 			//显示为一个红（涨）绿（跌）bar，这样，specificField字段必须是一个char(6)类型的数。
	
	private String code; 	//板块/指数的代码
	private String name;		//板块/指数的名称
	
	private float changePer;	//今日涨跌幅（%）

	
	private String specificField; //列表的不定项，比如“热门概念”，“领涨家数”等
	/**
	 * New boards show in STYLE_DEFAULT until setStyle is called.
	 */
	private int style=STYLE_DEFAULT;			//样式，默认为普通显示。
	
	
	/**
	 * Starts as an empty list so items can be added right away; setItemList replaces it by
	 * reference and can set it to null.
	 */
	private List<TopListItem> itemList = new ArrayList<TopListItem>();	//行情列表。

	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public float getChangePer() {
		return changePer;
	}
	public void setChangePer(float changePer) {
		this.changePer = changePer;
	}
	public List<TopListItem> getItemList() {
		return itemList;
	}
	public void setItemList(List<TopListItem> itemList) {
		this.itemList = itemList;
	}
	public String getSpecificField() {
		return specificField;
	}
	public void setSpecificField(String specificField) {
		this.specificField = specificField;
	}
	public int getStyle() {
		return style;
	}
	public void setStyle(int style) {
		this.style = style;
	}

}
