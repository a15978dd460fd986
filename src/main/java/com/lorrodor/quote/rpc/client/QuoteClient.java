/*
 * A static facade that fetches market data from a remote service through one shared pool of
 * connections. Most methods fill a string map with a "method" key and its parameters, send it with
 * getFromRPC, and turn the returned bytes back into an object with ParamUtil.getFromByte. The rest
 * call typed service methods and convert each reply object with TranClass. Every method borrows a
 * connection, calls setIdle(false) on it if the call throws, and returns it to the pool in
 * finally. Failures are printed and never rethrown, so callers get null, 0, 0.0 or whatever list
 * had been built so far.
 */
package com.lorrodor.quote.rpc.client;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.core.util.ParamUtil;
import com.lorrodor.core.util.RPCConnection;
import com.lorrodor.core.util.RPCPool;
import com.lorrodor.core.util.RPCServiceClient;
import com.lorrodor.quote.pojo.BoardQuote;
import com.lorrodor.quote.pojo.CurStatus;
import com.lorrodor.quote.pojo.HisDayStatus;
import com.lorrodor.quote.pojo.FiveDayGain;
import com.lorrodor.quote.pojo.FundInfo;
import com.lorrodor.quote.pojo.FundUnitNAV;
import com.lorrodor.quote.pojo.IndexModule;
import com.lorrodor.quote.pojo.IndexModule2;
import com.lorrodor.quote.pojo.IndexModule3;
import com.lorrodor.quote.pojo.Industry;
import com.lorrodor.quote.pojo.KLine;
import com.lorrodor.quote.pojo.MoneyFlow;
import com.lorrodor.quote.pojo.NewStock;
import com.lorrodor.quote.pojo.StockInfo;
import com.lorrodor.quote.pojo.StockQuote;
import com.lorrodor.quote.pojo.TopListBoard;
import com.lorrodor.quote.pojo.TopListItem;
import com.lorrodor.quote.pojo.XRDRRecord;
import com.lorrodor.quote.rpc.common.CurStatusThrift;
import com.lorrodor.quote.rpc.common.IndustryThrift;
import com.lorrodor.quote.rpc.common.KLineThrift;
import com.lorrodor.quote.rpc.common.QuoteRPCSService;
import com.lorrodor.quote.rpc.common.QuoteRPCSService.Client;
import com.lorrodor.quote.rpc.common.TradeDetail;
import com.lorrodor.quote.rpc.util.TranClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuoteClient {

	/**
	 * One pool serves every method and is created when the class is loaded. A connection is held
	 * only for the length of one request and is returned before the method exits.
	 */
	private static RPCPool<QuoteRPCSService.Client> rpc = RPCServiceClient.getRPCPool(QuoteRPCSService.Client.class);
	
	/**
	 * 获取Quote排行
	 * @param hm
	 * @return
	 */
	public static PageHolder<CurStatus> getQuoteList(HashMap<String, String> hm) {
		// Stays null if borrowing, the remote call or decoding fails, so callers must check for
		// null before reading the page.
		PageHolder<CurStatus> rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		// The caller's map is changed in place. Any existing "method" entry is overwritten, and
		// the key stays in the map after the call, so a reused map carries it into the next
		// request.
		hm.put("method", "getQuoteSort");
		try {
			// If borrowObject throws, conn is still null, so the catch skips setIdle and the
			// finally block has nothing to return.
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			// The cast is unchecked. Only PageHolder is verified at runtime, not its element type,
			// so a server reply with other elements fails later, when an element is read as
			// CurStatus.
			rl = (PageHolder<CurStatus>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Throwable e) {
			// The flag is set before the connection reaches returnObject in finally. What the pool
			// does with a connection marked this way is decided by RPCConnection and RPCPool.
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			// The connection goes back to the pool on success and on failure alike. Without this
			// the pool would lose one connection per failed call.
			if (conn != null) {
				try {
					// A failure to return the connection is only printed. It never replaces the
					// result already stored in rl.
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl;
	}
	
	/**
	 * 获取K线和分时线
	 * @param hm
	 * @return
	 */
	public static PageHolder<KLine> getLineList(HashMap<String, String> hm) {
		// Same flow as getQuoteList, but only Exception is caught. An Error from the call still
		// propagates, after finally has returned the connection.
		PageHolder<KLine> rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		// Selects the handler for K lines. All other request parameters come from the caller's map
		// unchanged.
		hm.put("method", "listKLine");
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rl =  (PageHolder<KLine>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl ;
	}
	

	/**
	 * 取得最近五天的分时数据信息。
	 * @param hm
	 * @return
	 */
	public static List<HisDayStatus> get5DayStatusList(HashMap<String, String> hm) {
		// A plain List with no paging data. It is null when the call or decoding fails.
		List<HisDayStatus> rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		// Mutates the caller's map like the other map-taking methods, so the key remains
		// afterwards.
		hm.put("method", "list5DayStatus");
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rl =  (List<HisDayStatus>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl ;
	}
	
	public static PageHolder<KLine> getXRDRLineList(HashMap<String, String> hm) {
		// Differs from getLineList only in the handler key. The same caller parameters go to a
		// different server handler.
		PageHolder<KLine> rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		hm.put("method", "listXDRKLine");
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rl = (PageHolder<KLine>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl ;
	}
	

	/**
	 * 股票除权信息
	 * @param hm
	 * @return
	 */
	public static List<XRDRRecord> getXRDRInfo(HashMap<String, String> hm) {
		// A null return means the request failed. An empty list means the server found no records.
		List<XRDRRecord> rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		hm.put("method", "xrdrInfo");
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rl = (List<XRDRRecord>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl ;
	}
	
	
	/**
	 * 取得基金的详细信息。
	 * @param code
	 * @return
	 */
	public static FundInfo getFundInfo(String code) {
		// A fresh map is built here, so only "method" and "code" are sent. A null code is stored
		// as a null value, which HashMap permits.
		FundInfo rl = null;
		RPCConnection<QuoteRPCSService.Client> conn = null;
		Map<String,String> hm = new HashMap<String,String>();
		hm.put("method", "fundInfo");
		hm.put("code", code);
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rl = (FundInfo)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return rl ;
	}
	
	/**
	 * 获得股票列表
	 * @return
	 */
	public static List<StockInfo> getStockList(HashMap<String, String> hm){
		// Here the key is put before the connection is borrowed. The caller's map therefore keeps
		// "getStockSort" even if borrowing fails.
		List<StockInfo> list = null;
		hm.put("method", "getStockSort");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try{
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockInfo>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		}catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		}finally{
			if(conn != null){
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * 获得股票列表
	 * @return
	 */
	public static List<StockInfo> getStockList2(HashMap<String, String> hm){
		List<StockInfo> list = null;
		// Same as getStockList except for the handler key "getStockSort2".
		hm.put("method", "getStockSort2");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try{
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockInfo>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		}catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		}finally{
			if(conn != null){
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	
	/**
	 * 获得5日涨跌信息
	 * @param hm
	 * @return
	 */
	public static PageHolder<FiveDayGain> getFiveData(HashMap<String, String> hm) {
		// The result is a PageHolder rather than a List, unlike the two stock list methods above
		// it.
		PageHolder<FiveDayGain> list = null;
		hm.put("method", "getFiveData");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (PageHolder<FiveDayGain>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * 行业版块排序
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<BoardQuote> industryList(int start, int limit, int orderType) {
		// The request map is private to this call, so the caller's state is never touched.
		List<BoardQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "industryList");
		// start is taken as one-based and shifted to zero-based. For example, 1 becomes 0 and 11
		// becomes 10. Values of 0 or below clamp to 0, so start 0 and start 1 fetch the same rows.
		// Integer.MIN_VALUE wraps to Integer.MAX_VALUE and is sent as is.
		if(--start < 0){
			start = 0;
		}
		// Every value is sent as a decimal string because the request map holds only strings.
		// limit and orderType are not checked here.
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<BoardQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * 概念版块排序
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<BoardQuote> notionList(int start, int limit, int orderType) {
		List<BoardQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "notionList");
		// Same one-based conversion as industryList. Only the handler key differs.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<BoardQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 获取行业版块或概念版块里的股票列表
	 * @param code
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<StockQuote> stockListByForum(String code, int start, int limit, int orderType) {
		List<StockQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// The board code is added after start is converted. Map order does not matter because
		// entries are looked up by key.
		hm.put("method", "stockListByForum");
		if(--start < 0){
			start = 0;
		}
		// code is sent as given. A null code becomes a null value in the map.
		hm.put("code", code);
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 涨跌榜排序
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<StockQuote> queryZdList(int start, int limit, int orderType) {
		List<StockQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "queryZdList");
		// Same paging conversion as the board methods. Start 1 asks the server for offset 0.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 振幅榜排序
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<StockQuote> queryZfList(int start, int limit, int orderType) {
		List<StockQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "queryZfList");
		// Same request shape as queryZdList, sent to a different handler.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 换手榜排序
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<StockQuote> queryHsList(int start, int limit, int orderType) {
		List<StockQuote> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "queryHsList");
		// Same request shape as queryZdList, sent to a different handler.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<StockQuote>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * 获得次新股列表
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<NewStock> queryNewStockList(int start, int limit, int orderType) {
		List<NewStock> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "queryNewStockList");
		// Same conversion of start. The reply is cast to a list of NewStock instead of StockQuote.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<NewStock>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
	
	/**
	 * 获得一二三版本
	 * @return
	 */
	public static IndexModule getIndexModule() {
		IndexModule im = null;
		// The map holds only the handler key, so this call takes no input.
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "indexModule");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			im = (IndexModule) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return im;
	}
	
	/**
	 * 获得四五版本
	 * @return
	 */
	public static IndexModule2 getIndexModule2() {
		IndexModule2 im = null;
		// Identical to getIndexModule apart from the key and the result type.
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "indexModule2");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			im = (IndexModule2) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return im;
	}

	/**
	 * 获得六七版本
	 * @return
	 */
	public static IndexModule3 getIndexModule3() {
		IndexModule3 im = null;
		// Identical to getIndexModule apart from the key and the result type.
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "indexModule3");
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			im = (IndexModule3) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return im;
	}
	
	
	
	/**
	 * 分页获得给定code的资金流数据。
	 * @param code
	 * @param type
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public static PageHolder<MoneyFlow> getLatestMoneyFlowData(String code, String type, int pageIndex, int pageSize) {
		PageHolder<MoneyFlow> mflist = null;
		Map<String,String> hm = new HashMap<String,String>();
		hm.put("method", "listMoneyFlow");
		hm.put("code", code);
		hm.put("type", type);
		// Unlike the start parameters above, pageIndex gets no one-based conversion or clamping.
		// The caller must pass whatever base the server expects.
		hm.put("pageIndex", Integer.toString(pageIndex));
		// A zero or negative pageSize is sent unchanged. Its handling is left to the server.
		hm.put("pageSize", Integer.toString(pageSize));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			mflist = (PageHolder<MoneyFlow>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return mflist ;
	}
	

	/**
	 * 分页获得给定code的基金单位净值数据。
	 * @param code
	 * @param type
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public static PageHolder<FundUnitNAV> getLatestFundUnitNAVData(String code, String type, int pageIndex, int pageSize) {
		PageHolder<FundUnitNAV> navlist = null;
		Map<String,String> hm = new HashMap<String,String>();
		hm.put("method", "listFundUnitNAV");
		hm.put("code", code);
		hm.put("type", type);
		// Like getLatestMoneyFlowData, pageIndex and pageSize are sent exactly as given.
		hm.put("pageIndex", Integer.toString(pageIndex));
		hm.put("pageSize", Integer.toString(pageSize));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			navlist = (PageHolder<FundUnitNAV>)ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return navlist ;
	}
	
	/**
	 * 把交易明细发送给RPC服务
	 * @param detailList
	 * @return
	 */
	public static int sendDetailToRPC(List<TradeDetail> detailList) {
		RPCConnection<QuoteRPCSService.Client> conn = null;
		// Starts at 0 and stays 0 if the send fails, so a failure cannot be told apart from a
		// server reply of 0.
		int rst = 0;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			// Uses a typed service method: the list is passed straight to the client instead of
			// through a request map.
			rst = client.sendTradeDetailToRPC(detailList);
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return rst;
	}

		/**
		 * 返回给定股票所对应的行业列表。
		 * @param stockCode 
		 * @return
		 */
		public static List<Industry> getIndustryListOfStock(String stockCode) {
			RPCConnection<QuoteRPCSService.Client> conn = null;
			List<IndustryThrift> rstThrift = null;
			// Created before the call, so a failure partway through the conversion loop returns
			// the items converted so far, not null.
			List<Industry> rst = new ArrayList<Industry>();
			try {
				conn = rpc.borrowObject();
				Client client = conn.getClient();
				rstThrift = client.getIndustryListOfStock(stockCode);
				// A null reply gives null, unlike an empty reply, which gives an empty list.
				// Returning inside try still runs finally, so the connection goes back to the
				// pool.
				if(rstThrift == null) return null;
				for(IndustryThrift thrift : rstThrift) {
					// Each Thrift item is converted in order, so the result keeps the server's
					// order.
					rst.add(TranClass.toIndustry(thrift));
				}
			} catch (Exception e) {
				if (conn != null) conn.setIdle(false);
				e.printStackTrace();
			} finally {
				if (conn != null) {
					try {
						rpc.returnObject(conn);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return rst;
		}
		
		/**
		 * 根据指定日期取得对应的KLine信息。
		 * @param stockCode 股票代码。
		 * @param tradeDate 给定的日期。
		 * @param xrdrType XRDR类型。
		 * @return
		 */
		public static KLine getKLineOfADate(String stockCode, String tradeDate, int xrdrType) {
			RPCConnection<QuoteRPCSService.Client> conn = null;
			KLineThrift rstThrift = null;
			KLine rst = null;
			try {
				conn = rpc.borrowObject();
				Client client = conn.getClient();
				rstThrift = client.getKLineOfADate(stockCode, tradeDate, xrdrType);
				// Null here and null from a failed call look the same to the caller. In both cases
				// finally still returns the connection.
				if(rstThrift == null) return null;
				rst = TranClass.toKLine(rstThrift);
			} catch (Exception e) {
				if (conn != null) conn.setIdle(false);
				e.printStackTrace();
			} finally {
				if (conn != null) {
					try {
						rpc.returnObject(conn);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return rst;
		}
		
		/**
		 * 取得给定交易日期最近的n个交易日的KLine列表。
		 * @param stockCode
		 * @param tradeDate
		 * @param xrdrType
		 * @param n
		 * @param direction
		 * @return
		 */
		public static List<KLine> getNDaysKLineList(String stockCode, String tradeDate,
				int xrdrType, int n, int direction) {
			RPCConnection<QuoteRPCSService.Client> conn = null;
			List<KLineThrift> rstThrift = null;
			List<KLine> rst = new ArrayList<KLine>();
			try {
				conn = rpc.borrowObject();
				Client client = conn.getClient();
				// n and direction are passed unchanged. There is no clamping like the paging
				// methods apply to start.
				rstThrift = client.getNDaysKLineList(stockCode, tradeDate, xrdrType, n, direction);
				// Null from the server gives null. An exception during conversion instead gives
				// the partial list built so far.
				if(rstThrift == null) return null;
				for(KLineThrift kt : rstThrift) {
					rst.add(TranClass.toKLine(kt));
				}
			} catch (Exception e) {
				if (conn != null) conn.setIdle(false);
				e.printStackTrace();
			} finally {
				if (conn != null) {
					try {
						rpc.returnObject(conn);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return rst;
		}

		/**
		 * 获取给定时间段的总涨幅。
		 * @param stockCode
		 * @param tradeDate
		 * @param xrdrType
		 * @param n
		 * @return
		 */
		public static double getNDaysPeriodChangeRate(String stockCode, String tradeDate, int xrdrType, int n) {
			RPCConnection<QuoteRPCSService.Client> conn = null;
			// 0.0 is returned on failure, which looks the same as a real total change of zero.
			double rst = 0.0;
			try {
				conn = rpc.borrowObject();
				Client client = conn.getClient();
				rst = client.getNDaysPeriodChangeRate(stockCode, tradeDate, xrdrType, n);
			} catch (Exception e) {
				if (conn != null) conn.setIdle(false);
				e.printStackTrace();
			} finally {
				if (conn != null) {
					try {
						rpc.returnObject(conn);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return rst;
		}

		/**
		 * 根据指定股票代码取得CurStatus列表。
		 * @param codes
		 * @return
		 */
	public static List<CurStatus> getCurStatusByCodes(String codes) {
		RPCConnection<QuoteRPCSService.Client> conn = null;
		List<CurStatusThrift> rstThrift = null;
		List<CurStatus> rst = new ArrayList<CurStatus>();
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			// codes is sent as one string and is not split or checked here.
			rstThrift = client.getCurStatusByCodes(codes);
			// Null from the server gives null. A failure gives the list converted up to that
			// point, which may be empty.
			if (rstThrift == null)
				return null;
			for (CurStatusThrift thrift : rstThrift) {
				rst.add(TranClass.toCurStatus(thrift));
			}
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return rst;
	}

		/**
		 * 根据指定股票代码取得CurStatus .
		 * @param code
		 * @return
		 */
	public static CurStatus getCurStatusByCode(String code) {
		RPCConnection<QuoteRPCSService.Client> conn = null;
		CurStatusThrift rstThrift = null;
		CurStatus rst = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			rstThrift = client.getCurStatusByCode(code);
			// A missing status gives null, the same result as a failed call.
			if (rstThrift == null)
				return null;
			rst = TranClass.toCurStatus(rstThrift);
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return rst;
	}

	/**
	 * 获取给定股票在日期区间内的KLine列表
	 * @param codes,sdate,edate
	 * @return List<KLine>
	 */
	public static List<KLine> getFixBack(List<String> codes, String sdate, String edate) {
		RPCConnection<QuoteRPCSService.Client> conn = null;
		// This list is always returned, so the method never yields null. A null reply, an empty
		// reply and an early failure all produce an empty list.
		List<KLine> klineList = new ArrayList<KLine>();
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			List<KLineThrift> ktList = client.getFixBack(codes, sdate, edate);
			// The size check only skips an empty loop. A null or empty reply both leave klineList
			// empty.
			if(ktList != null && ktList.size() > 0){
				for(KLineThrift th : ktList){
					klineList.add(TranClass.toKLine(th));
				}
			}
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return klineList;
	}


	/**
	 * MNCG热门股排行
	 * @param start
	 * @param limit
	 * @return
	 */
	public static List<TopListItem> queryHotInMNCGTopList(int start, int limit) {
		List<TopListItem> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// There is no orderType here. The map carries only the handler key, start and limit.
		hm.put("method", "HotInMNCGTopList");
		// start is one-based as in the board methods. For example, start 5 sends offset 4, and
		// start 0 sends 0.
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListItem>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 量增暴动排行榜
	 * @param start
	 * @param limit
	 * @return
	 */
	public static List<TopListItem> queryVolUpRushTopList(int start, int limit) {
		List<TopListItem> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// Same request shape as queryHotInMNCGTopList, sent to a different handler.
		hm.put("method", "VolUpRushTopList");
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListItem>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 资金流入排行榜
	 * @param start
	 * @param limit
	 * @return
	 */
	public static List<TopListItem> queryMoneyFlowInTopList(int start, int limit) {
		List<TopListItem> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// Same request shape as queryHotInMNCGTopList, sent to a different handler.
		hm.put("method", "MoneyFlowInTopList");
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListItem>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * N日新高排行榜
	 * @param start
	 * @param limit
	 * @return
	 */
	public static List<TopListItem> queryNDaysNewHighTopList(int start, int limit) {
		List<TopListItem> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// Same request shape as queryHotInMNCGTopList, sent to a different handler.
		hm.put("method", "NDaysNewHighTopList");
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListItem>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}


	/**
	 * MACD黄金交叉
	 * @param start
	 * @param limit
	 * @return
	 */
	public static List<TopListItem> queryMACDBuyPointTopList(int start, int limit) {
		List<TopListItem> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// Same request shape as queryHotInMNCGTopList, sent to a different handler.
		hm.put("method", "MACDBuyPointTopList");
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListItem>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}



	/**
	 * 排行榜Board列表
	 * @param start
	 * @param limit
	 * @param orderType
	 * @return
	 */
	public static List<TopListBoard> queryTopListBoardList(int start, int limit, int orderType) {
		List<TopListBoard> list = null;
		Map<String, String> hm = new HashMap<String, String>();
		// Unlike the single-list top list methods, this one also sends orderType.
		hm.put("method", "TopListBoardList");
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		hm.put("orderType", String.valueOf(orderType));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			list = (List<TopListBoard>) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}


	/**
	 * 获取单个排行榜Board
	 * @param boardCode
	 * @param start
	 * @param limit
	 * @return
	 */
	public static TopListBoard queryTopListBoard(String boardCode, int start, int limit) {
		TopListBoard board = null;
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("method", "TopListBoard");
		// The board is chosen by the "code" entry. start and limit then page within that board
		// after the usual one-based conversion.
		hm.put("code", boardCode);
		if(--start < 0){
			start = 0;
		}
		hm.put("start", String.valueOf(start));
		hm.put("limit", String.valueOf(limit));
		RPCConnection<QuoteRPCSService.Client> conn = null;
		try {
			conn = rpc.borrowObject();
			Client client = conn.getClient();
			// The reply is cast to a single TopListBoard, not a list. It is null on failure.
			board = (TopListBoard) ParamUtil.getFromByte(client.getFromRPC(hm).array());
		} catch (Exception e) {
			if (conn != null) conn.setIdle(false);
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					rpc.returnObject(conn);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return board;
	}
}
