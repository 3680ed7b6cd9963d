package com.bellelor.smartapps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.UtilityServer;

/**
 * Starts the app on this machine: the stand-in server, then MainActivity under Robolectric, and
 * prints what its screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		UtilityServer.start(RuntimeEnvironment.getApplication().getString(R.string.service_url));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 100 && main.getListAdapter() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println(main.getTitle());
		ListAdapter members = main.getListAdapter();
		for (int i = 0; members != null && i < members.getCount(); i++) {
			System.out.println("  " + members.getItem(i));
		}
		if (members == null) {
			System.out.println(ShadowToast.getTextOfLatestToast());
		}
	}
}
