package unnamed;

import com.zenrezo.core.CoreWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * State of one password-recovery request: busy while a reset is outstanding, done once the mail
 * was sent.
 */
public final class PasswordRecoveryPresenter {
    /** Shared by every screen; reset to the input before each match. */
    public static final Matcher EMAIL_MATCHER =
            Pattern.compile("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,8}$", Pattern.CASE_INSENSITIVE).matcher("");

    public final PasswordRecoveryView view;
    public final CoreWrapper accountService;
    public boolean busy;
    public boolean done;

    public PasswordRecoveryPresenter(PasswordRecoveryView view, CoreWrapper accountService) {
        this.view = view;
        this.accountService = accountService;
    }
}
