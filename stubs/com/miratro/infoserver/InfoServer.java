/*
 * Stand-in for the maker's info server, which cannot be had here. It takes the app's posts to
 * /androidserver/saveinfo.action on this machine and prints what each one holds.
 * Start it with: java stubs/com/miratro/infoserver/InfoServer.java [port] (8081 by default).
 */
package com.miratro.infoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class InfoServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/androidserver/saveinfo.action", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			StringBuilder received = new StringBuilder("received:");
			for (String pair : body.split("&")) {
				received.append(' ').append(URLDecoder.decode(pair, StandardCharsets.UTF_8));
			}
			System.out.println(received);
			byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.out.println("info server listening on 127.0.0.1:" + port);
	}
}
