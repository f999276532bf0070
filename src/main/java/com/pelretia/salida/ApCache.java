/*
 * Holds the Context that InOutDetector.release uses to find and delete cached files.
 */
package com.pelretia.salida;

import android.content.Context;

public final class ApCache
{

	public static ApCache instance;
	public Context context;

	public ApCache(Context paramContext)
    {
		context = paramContext;
    }
}
