// Stand-in for the PostBehav tracking service, which cannot be had here: it sends nothing and only
// logs the call.
package com.flip.buy;

import android.content.Context;
import android.util.Log;

public class PostBehav {
	public static void postData(Context context) {
		Log.i("PostBehav", "postData");
	}
}
