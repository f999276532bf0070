package unnamed;

/**
 * Builds the text a shared proposal goes out with: its description, then the app's download link.
 */
public final class ShareTextFormatter {
    private static final ShareTextFormatter INSTANCE = new ShareTextFormatter();

    public static ShareTextFormatter getInstance() {
        return INSTANCE;
    }

    public final String format(String description, String downloadUrl) {
        StringBuilder text = new StringBuilder();
        if (description != null && !description.isEmpty()) text.append(description).append("\n\n");
        if (downloadUrl != null) text.append(downloadUrl);
        return text.toString();
    }
}
