/*
 * Stand-in for the quote server, which this project does not have: the answers of getFromRPC, one
 * for each "method" that QuoteClient sends, computed from the data file and the request. Test
 * scope only; not part of the library's jar.
 */
package com.lorrodor.quote.stub;

import java.util.Map;

class QuoteQueries {
	private final QuoteData data;

	QuoteQueries(QuoteData data) {
		this.data = data;
	}

	Object answer(Map<String, String> params) {
		String method = params.get("method");
		switch (method) {
		default:
			throw new IllegalArgumentException("unknown method " + method);
		}
	}
}
