/*
 * Stand-in for the quote server, which this project does not have: serves QuoteRPCSService from a
 * data file, over TServerSocket and TBinaryProtocol, on the port of the setting
 * QuoteRPCSService.port that the client reads too. Test scope only; not part of the library's jar.
 */
package com.lorrodor.quote.stub;

import com.lorrodor.core.util.RPCServiceClient;
import com.lorrodor.quote.rpc.common.QuoteRPCSService;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;

import java.io.File;
import java.net.URL;

public class QuoteStandIn {

	/** A server, bound to the port and not yet serving, over the data file. */
	public static TServer create(int port, URL dataFile) throws Exception {
		QuoteHandler handler = new QuoteHandler(QuoteData.read(dataFile));
		return new TThreadPoolServer(new TThreadPoolServer.Args(new TServerSocket(port))
				.processor(new QuoteRPCSService.Processor<QuoteHandler>(handler))
				.protocolFactory(new TBinaryProtocol.Factory()));
	}

	/** Serves until killed. The first argument, if any, is the data file (stubs/quote-data.json by default). */
	public static void main(String[] args) throws Exception {
		File dataFile = new File(args.length > 0 ? args[0] : "stubs/quote-data.json");
		int port = Integer.parseInt(RPCServiceClient.getSetting("QuoteRPCSService.port").trim());
		TServer server = create(port, dataFile.toURI().toURL());
		System.out.println("Stand-in quote server on port " + port + " with " + dataFile);
		server.serve();
	}
}
