/*
 * Keeps one GameHelper and its Activity in static fields so that game code can submit scores, open
 * leaderboard screens and trigger login. onActivityCreate must run first, because every other
 * method reads these fields. onActivityDestroy sets both fields to null, so later calls to most
 * methods throw NullPointerException until onActivityCreate runs again.
 */
package com.pelvarex.gameservice;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

public class GameService {
	private static final String TAG = "GameService";
	private static final boolean DEBUG = true;

	/**
	 * Null before onActivityCreate and after onActivityDestroy.
	 */
	static GameHelper gameHelper;
	static Activity activity;

	public static void onActivityCreate(Activity activity) {
		gameHelper = new GameHelper(activity, 1);
		gameHelper.c(true);
		GameService.activity = activity;
		gameHelper.a(true);

		gameHelper.setup(new GameHelper.GameHelperListener() {

			@Override
			public void d_() {
				Log.d(TAG, "Login shit");
			}

			@Override
			public void e_() {
				Log.d(TAG, "Login ok");
			}
		});
	}

	public static void onActivityStart(Activity activity) {
		gameHelper.c(true);
		gameHelper.onStart(activity);
	}

	public static void onActivityStop() {
		gameHelper.onStop();
	}

	public static void onActivityDestroy() {
		gameHelper = null;
		activity = null;
	}

	public static void onActivityResult(int request, int response, Intent data) {
		gameHelper.a(request, response, data);
	}

	public static void submitScore(String id, long score){
		if(DEBUG) Log.d(TAG, "Submitting " + score + "...");
		// When not signed in, the score is dropped without any retry.
		if(gameHelper.isSignedIn()){
			Games.h.a(gameHelper.b(), id, score);
		}
	}

	public static void showLeaderboard(final String leaderboardId) {
		if(DEBUG) Log.d(TAG, "Showing leaderboard... ");
		// The runnable may execute after onActivityDestroy has cleared the helper, hence the null
		// check inside run.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (gameHelper == null) return;
				if (gameHelper.isSignedIn()) {
					// Launched with request code 1122.
					activity.startActivityForResult(Games.h.a(gameHelper.b(), leaderboardId), 1122);
				} else {
					gameHelper.e();
				}
			}
		});
	}

	public static void showLeaderboards() {
		if(DEBUG) Log.d(TAG, "Showing leaderboard... ");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (gameHelper == null) return;
				if (gameHelper.isSignedIn()) {
					activity.startActivityForResult(Games.h.a(gameHelper.b()), 1122);
				} else {
					gameHelper.e();
				}
			}
		});
	}

	public static void login(){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (gameHelper == null) return;
				gameHelper.e();
			}
		});
	}

	public static boolean isSignedIn(){
		// Throws NullPointerException if called before onActivityCreate or after
		// onActivityDestroy.
		return gameHelper.isSignedIn();
	}
}
