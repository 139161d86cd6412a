// Stand-in for the Play Games sign-in helper: no account, no server.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

public class GameHelper {
	public interface GameHelperListener {
		void d_();
		void e_();
	}
	Activity activity;
	GameHelperListener listener;
	boolean connectOnStart, signedIn;
	/**
	 * Ignores clients; the library helper uses it to choose which Play Games APIs to connect.
	 */
	public GameHelper(Activity activity, int clients) {
		this.activity = activity;
	}
	public void c(boolean onStart) {
		this.connectOnStart = onStart;
	}
	public void a(boolean unused) {}
	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}
	public void onStart(Activity activity) {
		if (connectOnStart) e();
	}
	public void onStop() {
		signedIn = false;
	}
	public void a(int request, int response, Intent data) {
		if (request != 9001) return;
		signedIn = response == Activity.RESULT_OK;
		if (signedIn) listener.e_();
		else listener.d_();
	}
	public boolean isSignedIn() {
		return signedIn;
	}
	public Object b() {
		return this;
	}
	public void e() {
		activity.startActivityForResult(new Intent("SIGN_IN"), 9001);
	}
}
