// Stand-in for the cricket feed server (www.espncricinfo.com and static.cricinfo.com), which
// cannot be had here: a small HTTP server on 127.0.0.1:80 that serves the RSS files under
// stubs/feeds/site by their URL path. The JVM's -Djdk.net.hosts.file=stubs/feeds/hosts points
// both hosts at this machine, so the app's own URLs stay as they are.
package feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FeedServer implements HttpHandler {

	private final File root;
	private HttpServer server;

	public FeedServer(File root) {
		this.root = root;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		File file = new File(root, exchange.getRequestURI().getPath());
		boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
		byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", found ? "application/rss+xml" : "text/plain");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
