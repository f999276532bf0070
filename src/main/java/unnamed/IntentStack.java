/*
 * Holds a Context together with an ordered list of Intents and iterates over that list.
 * SupportParentable lets a type supply a parent-activity Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {

    public interface SupportParentable {

        // Intent of the parent activity to navigate up to.
        Intent getSupportParentActivityIntent();
    }

    public final ArrayList<Intent> mIntents = new ArrayList<Intent>();
    public final Context mWrapped;

    public IntentStack(Context context) {
        mWrapped = context;
    }

    /**
     * Returns the list's own iterator, so calling remove on it changes mIntents.
     */
    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return mIntents.iterator();
    }
}
