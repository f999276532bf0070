package unnamed;

/** The Play services base string resources the code looks up. */
public final class PlayServicesStrings {
    public static final int common_google_play_services_unknown_issue =
            com.google.android.gms.base.R.string.common_google_play_services_unknown_issue;
}
