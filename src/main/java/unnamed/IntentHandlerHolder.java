package unnamed;

/** An intent handler with the target it handles intents for (DispatchTask). */
public final class IntentHandlerHolder {
    public final IntentHandler handler;
    public final Object callbackTarget;

    public IntentHandlerHolder(IntentHandler handler, Object callbackTarget) {
        this.handler = handler;
        this.callbackTarget = callbackTarget;
    }
}
