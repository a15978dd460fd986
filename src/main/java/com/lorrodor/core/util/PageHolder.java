package com.lorrodor.core.util;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows, with the count of all the rows that the pages are cut from.
 */
public class PageHolder<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<T> list;
	private int totalCount;

	public List<T> getList() {
		return list;
	}
	public void setList(List<T> list) {
		this.list = list;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
