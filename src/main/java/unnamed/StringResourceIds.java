/*
 * Holds string resource ids as int constants. Most are initialized inline, and three blank finals
 * get their values in the static block. That split matters to readers of the class: inline ones
 * are compile-time constants, the others are not.
 */
package unnamed;

public final class StringResourceIds {
	/**
	 * Blank final: it must be assigned exactly once, in the static block below, and since it has
	 * no initializer it is not a compile-time constant, so code using it reads the field after
	 * class initialization.
	 */
	public static final int SERVER_URL;

	static {
		SERVER_URL = 2131820544;
		// Java allows these assignments before the declarations further down, because a simple
		// name on the left of an assignment is an allowed forward reference.
		notifications_channel_description = 2131820983;
		notifications_channel_name = 2131820984;
	}

	/**
	 * From here down the ids are initialized inline, so compilers copy their values into code that
	 * uses them; changing one means recompiling those users.
	 */
	public static final int abc_action_bar_home_description = 2131820548;

	public static final int abc_action_bar_up_description = 2131820549;

	public static final int abc_action_menu_overflow_description = 2131820550;

	public static final int abc_action_mode_done = 2131820551;

	public static final int abc_activity_chooser_view_see_all = 2131820552;

	public static final int abc_activitychooserview_choose_application = 2131820553;

	public static final int abc_capital_off = 2131820554;

	public static final int abc_capital_on = 2131820555;

	public static final int abc_menu_alt_shortcut_label = 2131820556;

	public static final int abc_menu_ctrl_shortcut_label = 2131820557;

	public static final int abc_menu_delete_shortcut_label = 2131820558;

	public static final int abc_menu_enter_shortcut_label = 2131820559;

	public static final int abc_menu_function_shortcut_label = 2131820560;

	public static final int abc_menu_meta_shortcut_label = 2131820561;

	public static final int abc_menu_shift_shortcut_label = 2131820562;

	public static final int abc_menu_space_shortcut_label = 2131820563;

	public static final int abc_menu_sym_shortcut_label = 2131820564;

	public static final int abc_prepend_shortcut_label = 2131820565;

	public static final int abc_search_hint = 2131820566;

	public static final int abc_searchview_description_clear = 2131820567;

	public static final int abc_searchview_description_query = 2131820568;

	public static final int abc_searchview_description_search = 2131820569;

	public static final int abc_searchview_description_submit = 2131820570;

	public static final int abc_searchview_description_voice = 2131820571;

	public static final int abc_shareactionprovider_share_with = 2131820572;

	public static final int abc_shareactionprovider_share_with_application = 2131820573;

	public static final int abc_toolbar_collapse_description = 2131820574;

	/**
	 * androidx_startup and app_name are inline constants like the abc_ group above.
	 */
	public static final int androidx_startup = 2131820579;

	public static final int app_name = 2131820584;

	/**
	 * The common_ ids below run in consecutive values up to common_signin_button_text_long.
	 */
	public static final int common_google_play_services_enable_button = 2131820670;

	public static final int common_google_play_services_enable_text = 2131820671;

	public static final int common_google_play_services_enable_title = 2131820672;

	public static final int common_google_play_services_install_button = 2131820673;

	public static final int common_google_play_services_install_text = 2131820674;

	public static final int common_google_play_services_install_title = 2131820675;

	public static final int common_google_play_services_notification_channel_name = 2131820676;

	public static final int common_google_play_services_notification_ticker = 2131820677;

	public static final int common_google_play_services_unknown_issue = 2131820678;

	public static final int common_google_play_services_unsupported_text = 2131820679;

	public static final int common_google_play_services_update_button = 2131820680;

	public static final int common_google_play_services_update_text = 2131820681;

	public static final int common_google_play_services_update_title = 2131820682;

	public static final int common_google_play_services_updating_text = 2131820683;

	public static final int common_google_play_services_wear_update_text = 2131820684;

	public static final int common_open_on_phone = 2131820685;

	public static final int common_signin_button_text = 2131820686;

	public static final int common_signin_button_text_long = 2131820687;

	/**
	 * No initializer here: the value comes from the static block at the top, and removing that
	 * assignment would be a compile error, because a blank final must be definitely assigned.
	 */
	public static final int notifications_channel_description;

	public static final int notifications_channel_name;

	/**
	 * Unlike its two neighbours above, notifications_text is an inline constant.
	 */
	public static final int notifications_text = 2131820985;

	/**
	 * search_menu_title and status_bar_notification_info_overflow are inline constants as well.
	 */
	public static final int search_menu_title = 2131821125;

	public static final int status_bar_notification_info_overflow = 2131821162;
}
