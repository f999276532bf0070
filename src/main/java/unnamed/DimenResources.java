/*
 * Holds int constants naming dimension resources, in three groups whose values are consecutive
 * within each group and rise in declaration order. As static final ints they are inlined into
 * callers at compile time, so a changed value reaches only code that is recompiled.
 */
package unnamed;

public final class DimenResources {
    /**
     * Two consecutive values, 2131165266 and 2131165267.
     */
    public static final int browser_actions_context_menu_max_width = 2131165266;
    public static final int browser_actions_context_menu_min_padding = 2131165267;


    /**
     * Seven consecutive values, 2131165300 through 2131165306; this run begins 33 above the
     * previous group's last value.
     */
    public static final int compat_button_inset_horizontal_material = 2131165300;
    public static final int compat_button_inset_vertical_material = 2131165301;
    public static final int compat_button_padding_horizontal_material = 2131165302;
    public static final int compat_button_padding_vertical_material = 2131165303;
    public static final int compat_control_corner_material = 2131165304;
    public static final int compat_notification_large_icon_max_height = 2131165305;
    public static final int compat_notification_large_icon_max_width = 2131165306;

    /**
     * Fifteen consecutive values, 2131166026 through 2131166040.
     */
    public static final int notification_action_icon_size = 2131166026;
    public static final int notification_action_text_size = 2131166027;
    public static final int notification_big_circle_margin = 2131166028;
    public static final int notification_content_margin_start = 2131166029;
    public static final int notification_large_icon_height = 2131166030;
    public static final int notification_large_icon_width = 2131166031;
    public static final int notification_main_column_padding_top = 2131166032;
    public static final int notification_media_narrow_margin = 2131166033;
    public static final int notification_right_icon_size = 2131166034;
    public static final int notification_right_side_padding_top = 2131166035;
    public static final int notification_small_icon_background_padding = 2131166036;
    public static final int notification_small_icon_size_as_large = 2131166037;
    public static final int notification_subtext_size = 2131166038;
    public static final int notification_top_pad = 2131166039;
    public static final int notification_top_pad_large_text = 2131166040;

}
