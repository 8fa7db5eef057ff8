package com.miratro.xiehy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.miratro.base.tools.MediaManager;
import com.miratro.wps.AppConnect;
import com.miratro.xiehy.dao.DaoMaster;
import com.miratro.xiehy.dao.DataManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Runs each test on a fresh start of the app: the singletons that the app keeps in static fields
 * are dropped, so they open the database that this test's XieApp copied.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class XieTestBase {

	@Before
	public void dropSingletons() {
		DaoMaster master = ReflectionHelpers.getStaticField(XieApp.class, "mDaoMaster");
		if (master != null) {
			master.getDatabase().close();
		}
		ReflectionHelpers.setStaticField(XieApp.class, "mDaoMaster", null);
		ReflectionHelpers.setStaticField(XieApp.class, "mDaoSession", null);
		ReflectionHelpers.setStaticField(DataManager.class, "instance", null);
		ReflectionHelpers.setStaticField(MediaManager.class, "sInstance", null);
	}

	protected static XieApp app() {
		return (XieApp) RuntimeEnvironment.getApplication();
	}

	protected static <T extends Activity> T launch(Class<T> clazz, Intent intent) {
		return Robolectric.buildActivity(clazz, intent).setup().get();
	}

	/** Taps a view and lets its click animation end, so the screen's action runs. */
	protected static void tap(View view) {
		view.performClick();
		idle();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	protected static void setPoints(int points) {
		AppConnect connect = AppConnect.getInstance(app());
		connect.spendPoints(connect.getPoints(), null);
		connect.awardPoints(points, null);
	}
}
