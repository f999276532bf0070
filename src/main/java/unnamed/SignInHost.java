package unnamed;

import android.os.Handler;

/** The Play services API manager: its handler runs the connection work. */
public class SignInHost {
    public final Handler handler;

    public SignInHost(Handler handler) {
        this.handler = handler;
    }
}
