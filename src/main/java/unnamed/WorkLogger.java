/*
 * Sends a log message through one diagnostics sender, chosen by level and flags, in a form chosen
 * by the argument count. dispatchMessage casts the owner to Container, so it needs an owner of
 * that type.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkLogger {
    public final Object owner;

    public WorkLogger(WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.owner = workDatabase;
    }

    public final void dispatchMessage(int level, String text, List args, boolean debug, boolean verbose) {
        DiagnosticsLog diagnostics = ((Container) owner).database.diagnostics;
        Components.ensureInitialized(diagnostics);
        MessageSender sender;
        // Level 1 maps to info, level 2 to error, warning or debug, level 4 to verbose, and level
        // 5 to the traced variants. Level 3 and any other level use the fallback. The debug flag
        // wins over verbose, so level 2 with debug set gives error.
        switch (level - 1) {
            case 0:
                sender = diagnostics.info;
                break;
            case 1:
                if (debug) {
                    sender = diagnostics.error;
                } else if (!verbose) {
                    sender = diagnostics.warning;
                } else {
                    sender = diagnostics.debug;
                }
                break;
            case 3:
                sender = diagnostics.verbose;
                break;
            case 4:
                if (debug) {
                    sender = diagnostics.errorWithTrace;
                } else if (!verbose) {
                    sender = diagnostics.warningWithTrace;
                } else {
                    sender = diagnostics.debugWithTrace;
                }
                break;
            default:
                sender = diagnostics.fallback;
        }

        // One argument goes before the text, and two go after it. Three put the first before the
        // text and the other two after it. Any other count sends only the text.
        switch (args.size()) {
            case 1:
                sender.sendTagged(args.get(0), text);
                break;
            case 2:
                sender.sendFormatted(text, args.get(0), args.get(1));
                break;
            case 3:
                sender.sendWithTags(args.get(0), text, args.get(1), args.get(2));
                break;
            default:
                sender.send(text);
        }
    }

    public WorkLogger(Container container) {
        this.owner = container;
    }
}
