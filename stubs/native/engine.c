/* Stand-in for the native game engine (libkoofighter) and China Mobile billing's native part (libmegjb): empty, built as both. */
