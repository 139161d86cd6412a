// Stand-in for the sign-in listener.
package com.google.example.games.basegameutils;

public interface b {
	void d_();
	void e_();
}
