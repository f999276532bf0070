/*
 * Job created active and linked to a parent that callers finish with a value or an error, retrying
 * tryMakeCompleting until the state settles.
 */
package unnamed;

public final class ResumableJob<T> extends JobSupport implements SafeEmitter<T> {

    public ResumableJob(Job parent) {
        super(/*active = */ true);
        initParentJob(parent);
    }

    @Override
    public boolean tryOnSuccess(T value) {
        while (true) { // lock-free loop on state
            Object state = getState();
            Object update = tryMakeCompleting(state, value);
            if (update == StateSentinels.FAILURE)
                return false;
            // Any result other than RETRY or FAILURE counts as completed; RETRY means the state
            // changed meanwhile, so the loop reads it again.
            if (update == StateSentinels.SUCCESS || !(update == StateSentinels.RETRY)) {
                return true;
            }
        }
    }

    @Override
    public boolean tryOnError(Throwable cause) {
        // Built once before the loop, so every retry submits the same CompletionState.
        CompletionState update = new CompletionState(cause, false);
        while (true) { // lock-free loop on state
            Object state = getState();
            Object result = tryMakeCompleting(state, update);
            if (result == StateSentinels.FAILURE)
                return false;
            if (result == StateSentinels.SUCCESS)
                return true;
            if (result != StateSentinels.RETRY)
                return true;
        }
    }
}
