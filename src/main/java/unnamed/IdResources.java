/*
 * Holds int constants naming ID resources, one per name. The names are in ASCII order and the
 * values rise strictly with them, from 2131296310 to 2131297469. There are gaps, so the set is not
 * one contiguous range. Every value is distinct and below Integer.MAX_VALUE (2147483647). As
 * static final ints they are compile-time constants, which Java inlines into callers and allows as
 * switch case labels, so a changed value takes effect only where callers are recompiled.
 */
package unnamed;

public final class IdResources {
    /**
     * action_bar through actions form a run of eighteen consecutive values, 2131296310 to
     * 2131296327; after it the sequence jumps to 2131296330.
     */
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296321;
    public static final int action_menu_presenter = 2131296322;
    public static final int action_mode_bar = 2131296323;
    public static final int action_mode_bar_stub = 2131296324;
    public static final int action_mode_close_button = 2131296325;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    public static final int activity_chooser_view_content = 2131296330;
    public static final int add = 2131296331;
    public static final int alertTitle = 2131296340;
    public static final int async = 2131296357;
    public static final int blocking = 2131296380;
    /**
     * buttonPanel sorts before buttons_holder because uppercase P precedes lowercase s in ASCII,
     * which is why camelCase and snake_case names interleave as they do.
     */
    public static final int bottom = 2131296382;
    public static final int buttonPanel = 2131296406;
    public static final int buttons_holder = 2131296411;
    public static final int camera = 2131296414;
    public static final int cancel = 2131296419;
    public static final int card = 2131296425;
    public static final int checkbox = 2131296443;
    public static final int chronometer = 2131296461;
    public static final int content = 2131296508;
    public static final int contentPanel = 2131296510;
    public static final int custom = 2131296538;
    public static final int customPanel = 2131296539;
    public static final int decor_content_parent = 2131296557;
    public static final int default_activity_button = 2131296558;
    public static final int edit_query = 2131296607;
    public static final int end = 2131296621;
    public static final int expand_activities_button = 2131296652;
    public static final int expanded_menu = 2131296653;
    public static final int first_layer = 2131296670;
    public static final int forever = 2131296683;
    public static final int gallery = 2131296694;
    public static final int group_divider = 2131296702;
    public static final int home = 2131296710;
    public static final int icon = 2131296717;
    public static final int icon_group = 2131296720;
    public static final int image = 2131296725;
    public static final int info = 2131296744;
    public static final int italic = 2131296750;
    public static final int left = 2131296762;
    public static final int line1 = 2131296773;
    public static final int line3 = 2131296774;
    /**
     * listMode precedes list_item for the same reason: M comes before underscore in ASCII.
     */
    public static final int listMode = 2131296787;
    public static final int list_item = 2131296788;
    public static final int loading_text = 2131296799;
    public static final int message = 2131296858;
    public static final int multiply = 2131296892;
    public static final int none = 2131296919;
    public static final int normal = 2131296920;
    /**
     * The three notification_ IDs are consecutive, 2131296923 to 2131296925.
     */
    public static final int notification_background = 2131296923;
    public static final int notification_main_column = 2131296924;
    public static final int notification_main_column_container = 2131296925;
    public static final int parentPanel = 2131296944;
    /**
     * Here the values jump from 2131296944 to 2131297000, a gap of 56, while the ordering still
     * holds.
     */
    public static final int progress_circular = 2131297000;
    public static final int progress_horizontal = 2131297001;
    public static final int radio = 2131297030;
    public static final int right = 2131297051;
    public static final int right_icon = 2131297053;
    public static final int right_side = 2131297054;
    public static final int screen = 2131297072;
    public static final int scrollIndicatorDown = 2131297074;
    public static final int scrollIndicatorUp = 2131297075;
    public static final int scrollView = 2131297076;
    /**
     * The search_ IDs are not one run: 2131297083 is absent between search_bar and search_button,
     * and search_voice_btn jumps from 2131297090 to 2131297104.
     */
    public static final int search_badge = 2131297081;
    public static final int search_bar = 2131297082;
    public static final int search_button = 2131297084;
    public static final int search_close_btn = 2131297085;
    public static final int search_edit_frame = 2131297086;
    public static final int search_go_btn = 2131297087;
    public static final int search_mag_icon = 2131297088;
    public static final int search_plate = 2131297089;
    public static final int search_src_text = 2131297090;
    public static final int search_voice_btn = 2131297104;
    public static final int second_layer = 2131297105;
    public static final int select_dialog_listview = 2131297107;
    public static final int shortcut = 2131297151;
    public static final int spacer = 2131297171;
    public static final int split_action_bar = 2131297176;
    /**
     * src_atop, src_in and src_over take three consecutive values, 2131297181 to 2131297183.
     */
    public static final int src_atop = 2131297181;
    public static final int src_in = 2131297182;
    public static final int src_over = 2131297183;
    public static final int start = 2131297188;
    public static final int submenuarrow = 2131297221;
    public static final int submit_area = 2131297222;
    public static final int tabMode = 2131297229;
    /**
     * The three tag_ IDs are consecutive, 2131297239 to 2131297241.
     */
    public static final int tag_transition_group = 2131297239;
    public static final int tag_unhandled_key_event_manager = 2131297240;
    public static final int tag_unhandled_key_listeners = 2131297241;
    /**
     * The digit 2 sorts before uppercase S, so text, text2 and textSpacerNoButtons follow that
     * order, with values 2131297245, 2131297246 and 2131297253.
     */
    public static final int text = 2131297245;
    public static final int text2 = 2131297246;
    public static final int textSpacerNoButtons = 2131297253;
    public static final int textSpacerNoTitle = 2131297254;
    public static final int time = 2131297303;
    public static final int title = 2131297304;
    public static final int titleDividerNoCustom = 2131297306;
    public static final int title_template = 2131297312;
    public static final int top = 2131297315;
    public static final int topPanel = 2131297316;
    /**
     * uniform sorts before up because n comes before p, and its value 2131297367 is
     * correspondingly below up's 2131297370.
     */
    public static final int uniform = 2131297367;
    public static final int up = 2131297370;
    /**
     * wrap_content holds the largest value in the class, 2131297469.
     */
    public static final int wrap_content = 2131297469;
}
