package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.OnBackPressedDispatcher;
import org.junit.Test;

/**
 * The shell's back handler (FragmentNavigator.registerBackHandler) is an ObservableFlag given to the
 * activity's back dispatcher: back runs it while the flag is set, and falls through once cleared.
 */
public class ObservableFlagTest {
    private int handled;
    private int fallbacks;

    @Test
    public void backRunsTheHandlerOnlyWhileTheFlagIsSet() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> fallbacks++);
        ObservableFlag flag = new ObservableFlag(true) {
            @Override
            public void onChanged() {
                handled++;
            }
        };
        dispatcher.addCallback(flag);

        dispatcher.onBackPressed();
        assertEquals(1, handled);
        assertEquals(0, fallbacks);

        flag.setValue(false);
        dispatcher.onBackPressed();
        assertEquals(1, handled);
        assertEquals(1, fallbacks);
    }
}
