/*
 * Drives GameService's static lifecycle hooks on a Robolectric activity and answers each launched
 * request by hand, checking that leaderboards open only after login and that stopping signs out.
 */
package com.pelvarex.gameservice;

import static com.pelvarex.gameservice.GameService.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameServiceTest {
	ShadowActivity shadow;

	/**
	 * Takes the next launched request, asserts whether it has leaderboard code 1122, replies
	 * through onActivityResult and returns the intent so its extras can be read.
	 */
	Intent answer(boolean leaderboard, int response) {
		var next = shadow.getNextStartedActivityForResult();
		assertEquals(leaderboard, next.requestCode == 1122);
		onActivityResult(next.requestCode, response, null);
		return next.intent;
	}

	@Test
	public void signInScoresAndLeaderboards() {
		var activity = Robolectric.setupActivity(Activity.class);
		shadow = Shadows.shadowOf(activity);
		onActivityCreate(activity);
		onActivityStart(activity);
		answer(false, 0);
		submitScore("x", 50);
		showLeaderboard("x");
		answer(false, 0);
		showLeaderboards();
		answer(false, 0);
		login();
		answer(false, Activity.RESULT_OK);
		assertTrue(isSignedIn());
		submitScore("x", 42);
		showLeaderboard("x");
		// The earlier 50 was dropped: the leaderboard keeps the highest score per id, so 42 shows
		// only if 50 never arrived.
		assertEquals(42, answer(true, 0).getLongExtra("score", 0));
		showLeaderboards();
		assertEquals("{x=42}", answer(true, 0).getSerializableExtra("scores").toString());
		assertTrue(ShadowLog.getLogsForTag("GameService").toString().matches("(?s).*Login shit.*Login ok.*"));
		onActivityStop();
		assertFalse(isSignedIn());
	}
}
