// Stand-in for Play Games leaderboards, kept in memory.
package com.google.android.gms.games;

import android.content.Intent;
import java.util.HashMap;

public class Games {
	public static final Games h = new Games();
	final HashMap<String, Long> best = new HashMap<>();
	public void a(Object client, String id, long score) {
		best.merge(id, score, Math::max);
	}
	public Intent a(Object client, String id) {
		return new Intent("LEADERBOARD").putExtra("id", id).putExtra("score", best.get(id));
	}
	public Intent a(Object client) {
		return new Intent("LEADERBOARDS").putExtra("scores", best);
	}
}
