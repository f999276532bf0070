/*
 * Package-private holder for a single connection token string.
 */
package com.daltenix;

class ConnectParams {
	String token;
}
