package unnamed;

/**
 * The measurement runtime's diagnostics log: a DiagnosticsLog under one tag with its senders
 * under the names the measurement tasks use.
 */
public final class Diagnostics {
    public final DiagnosticsLog log;
    public final MessageSender logger;
    public final MessageSender error;
    public final MessageSender errors;
    public final MessageSender errorLog;
    public final MessageSender warnings;
    public final MessageSender traceLog;

    public Diagnostics(String tag) {
        this.log = new DiagnosticsLog(tag);
        this.logger = log.error;
        this.error = log.error;
        this.errors = log.error;
        this.errorLog = log.error;
        this.warnings = log.warning;
        this.traceLog = log.verbose;
    }
}
