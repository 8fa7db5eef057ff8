/*
 * Checks what the app's start leaves behind: the copied database file, the cleared first-run flag
 * and the filled BaseContancts fields. It also checks the first-run balance shown on the menu. A
 * second test catches the info post on a local HTTP server.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.miratro.base.BaseContancts;
import com.miratro.base.TrustyManager;
import com.miratro.base.tools.SPUtils;
import com.miratro.xiehy.ui.MenuActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StartTest extends XieTestBase {

	@Test
	public void startCopiesTheDatabaseFillsTheConstantsAndShowsTheFirstPoints() {
		assertTrue(app().getDatabasePath("XIEHOUYU").isFile());
		// The flag is read with a default of true, so false means it was written on start.
		assertEquals(false, SPUtils.get(app(), "isFirst", true));
		assertEquals("猜猜歇后语", BaseContancts.APPNAME);
		assertEquals("com.miratro.xiehy", BaseContancts.PACKAGENAME);
		assertEquals(1, BaseContancts.VERSIONCODE);
		assertEquals("1.0", BaseContancts.VERSIONNAME);
		assertEquals("/data/data/com.miratro.xiehy/databases/", BaseContancts.DB_FILE_PATH);
		assertTrue(BaseContancts.SERVER_ADDRESS.startsWith("http://127.0.0.1:"));

		MenuActivity menu = launch(MenuActivity.class, null);
		idle();

		assertEquals("200", ((Button) menu.findViewById(R.id.menu_btn_score)).getText().toString());
	}

	@Test
	public void theAppsInfoReachesTheInfoServer() throws Exception {
		BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
		// Port 0 lets the system pick a free port on the loopback interface.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/androidserver/saveinfo.action", exchange -> {
			posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A length of -1 sends the 200 status with no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		// Saved and put back in finally, so later tests see the original address even if an
		// assertion fails.
		String address = BaseContancts.SERVER_ADDRESS;
		try {
			BaseContancts.SERVER_ADDRESS = "http://127.0.0.1:" + server.getAddress().getPort()
					+ "/androidserver/saveinfo.action";
			TrustyManager.postInfo(app());
			// Waits up to ten seconds for the post; the body is form-encoded, so it is decoded as
			// UTF-8 before it is compared, Chinese app name included.
			String post = URLDecoder.decode(posts.poll(10, TimeUnit.SECONDS), StandardCharsets.UTF_8);
			assertEquals("appname=猜猜歇后语&packagename=com.miratro.xiehy&versioncode=1&versionname=1.0", post);
		} finally {
			BaseContancts.SERVER_ADDRESS = address;
			server.stop(0);
		}
	}
}
