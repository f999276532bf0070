/*
 * Runnable that picks one of two actions by kind and casts target to the type that action needs; a
 * target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Intent;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 offsets c down by its own height, then starts the AnimatorSet returned by
                // g(true) with a c_2 listener attached.
                com.google.android.material.search.e helper = (com.google.android.material.search.e) obj;
                helper.c.setTranslationY((float) helper.c.getHeight());
                AnimatorSet animatorSet = helper.g(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(helper));
                animatorSet.start();
                return;
            default:
                // Every other kind sets result code 0 on a_4, with a SCAN intent whose TIMEOUT
                // extra is true, and then calls a().
                com.journeyapps.barcodescanner.a manager = (com.journeyapps.barcodescanner.a) obj;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                manager.a_4.setResult(0, intent);
                manager.a();
                return;
        }
    }
}
