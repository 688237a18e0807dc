// Stand-in for the licence server that the network MIDlet's activation calls
// (the suite's Activation-URL). It always refuses: every request is answered
// 200 with no activation header, so no one is ever activated.
// Start: java stubs/licence/LicenceServer.java [port], port 8765 by default.

package licence;

import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class LicenceServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		start(port);
		System.out.println("Licence-server stand-in (refuses all) on localhost:" + port);
	}
}
