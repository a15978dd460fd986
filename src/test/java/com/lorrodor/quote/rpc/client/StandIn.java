package com.lorrodor.quote.rpc.client;

import com.lorrodor.quote.stub.QuoteStandIn;
import java.io.IOException;
import java.net.ServerSocket;
import org.apache.thrift.server.TServer;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The stand-in quote server, started at most once per test JVM on a free port. The port goes into
 * the setting QuoteRPCSService.port when this class loads, before QuoteClient makes its pool. As an
 * extension, it starts the stand-in before a test class's tests.
 */
final class StandIn implements BeforeAllCallback {
    private static TServer server;

    static {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("QuoteRPCSService.port", String.valueOf(socket.getLocalPort()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void start() throws Exception {
        if (server != null) return;
        int port = Integer.parseInt(System.getProperty("QuoteRPCSService.port"));
        server = QuoteStandIn.create(port, StandIn.class.getResource("/quote-data.json"));
        Thread serving = new Thread(server::serve);
        serving.setDaemon(true);
        serving.start();
        while (!server.isServing()) Thread.sleep(10);
    }

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        start();
    }
}
