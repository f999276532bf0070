package com.daltenix;

/** Parameters of one recognition query: the encoded camera image and the collection it is searched in. */
public class SearchParams {
	public byte[] image;
	public String sdkVersion;
	public String appID;
	public String token;
}
