/*
 * Defines a closed set of stateless ScreenState variants, one nested class per state. Each class
 * exposes a shared INSTANCE, so callers can check a state by its type or by its instance.
 */
package unnamed;

public abstract class ViewState extends ScreenState {

    public static final class Start extends ViewState {

        /**
         * Each nested class holds no fields, so one shared instance serves every use of that
         * state.
         */
        public static final Start INSTANCE = new Start();
    }

    public static final class Stop extends ViewState {

        public static final Stop INSTANCE = new Stop();
    }

    public static final class Pause extends ViewState {

        public static final Pause INSTANCE = new Pause();
    }

    public static final class Resume extends ViewState {

        public static final Resume INSTANCE = new Resume();
    }

    public static final class Failure extends ViewState {

        public static final Failure INSTANCE = new Failure();
    }

    public static final class Success extends ViewState {

        public static final Success INSTANCE = new Success();
    }

    public static final class Cancel extends ViewState {

        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Retry extends ViewState {

        public static final Retry INSTANCE = new Retry();
    }

    public static final class Done extends ViewState {

        public static final Done INSTANCE = new Done();
    }
}
