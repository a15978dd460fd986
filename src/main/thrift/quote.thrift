/*
 * The quote RPC service that QuoteClient calls. Prices travel as double, times as i64 milliseconds
 * and K-line times as yyyyMMdd.
 */
namespace java com.lorrodor.quote.rpc.common

struct KLineThrift {
  1: i32 startTime,
  2: i32 endTime,
  3: string code,
  4: double openPx,
  5: double highPx,
  6: double lowPx,
  7: double curPx,
  8: i64 totalAmount,
  9: double totalMoney,
  10: double lastClosePx
}

struct IndustryThrift {
  1: string code,
  2: string name
}

/* One trade: direction 1 buyer-initiated, 2 seller-initiated. */
struct TradeDetail {
  1: string code,
  2: i64 time,
  3: double price,
  4: i64 amount,
  5: i32 direction
}

struct CurStatusThrift {
  1: i64 time,
  2: string code,
  3: string stockCode,
  4: string name,
  5: i32 marketId,
  6: i32 decimalDigits,
  7: double closePrice,
  8: double openPrice,
  9: double highPrice,
  10: double lowPrice,
  11: double curPrice,
  12: double totalMoney,
  13: double amountScale,
  14: i64 totalAmount,
  15: double highLimitPrice,
  16: double lowLimitPrice,
  17: double last1MPrice,
  18: double last3MPrice,
  19: double last5MPrice,
  20: i64 curAmount,
  21: i64 outAmount,
  22: i64 inAmount,
  23: double revenue,
  24: double buyPrice,
  25: double sellPrice,
  26: i32 buyAmount,
  27: i32 sellAmount,
  28: double buyPrice2,
  29: double sellPrice2,
  30: i32 buyAmount2,
  31: i32 sellAmount2,
  32: double buyPrice3,
  33: double sellPrice3,
  34: i32 buyAmount3,
  35: i32 sellAmount3,
  36: double buyPrice4,
  37: double sellPrice4,
  38: i32 buyAmount4,
  39: i32 sellAmount4,
  40: double buyPrice5,
  41: double sellPrice5,
  42: i32 buyAmount5,
  43: i32 sellAmount5,
  44: string firstType,
  45: string secondType,
  46: double exchangeRate,
  47: i64 outShare
}

service QuoteRPCSService {
  binary getFromRPC(1: map<string,string> params),
  i32 sendTradeDetailToRPC(1: list<TradeDetail> detailList),
  list<IndustryThrift> getIndustryListOfStock(1: string stockCode),
  KLineThrift getKLineOfADate(1: string stockCode, 2: string tradeDate, 3: i32 xrdrType),
  list<KLineThrift> getNDaysKLineList(1: string stockCode, 2: string tradeDate, 3: i32 xrdrType, 4: i32 n, 5: i32 direction),
  double getNDaysPeriodChangeRate(1: string stockCode, 2: string tradeDate, 3: i32 xrdrType, 4: i32 n),
  list<CurStatusThrift> getCurStatusByCodes(1: string codes),
  CurStatusThrift getCurStatusByCode(1: string code),
  list<KLineThrift> getFixBack(1: list<string> codes, 2: string sdate, 3: string edate)
}
