// Stand-in for org.litepal.LitePal (LitePal 1.x), written from the app's needs: the static init that
// gives the DataSupport stand-in the Context its SQLite database lives in.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

/**
 * Call {@link #initialize(Context)} once from the Application's onCreate.
 */
public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        DataSupport.initialize(context);
    }
}
