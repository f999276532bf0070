package com.daltenix;

import java.io.IOException;

/**
 * Connection to a cloud recognition service: sends one search query and hands the response code
 * and body to the callback.
 */
public abstract class CRSConnect {

	public abstract void search(SearchParams params, NetworkCallback callback) throws IOException;
}
