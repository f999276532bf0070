/*
 * Holds named int constants in a single class, some set in their declarations and the rest in
 * static initializer blocks.
 */
package unnamed;

public final class StringResources
{
    /**
     * Constants written with an initializer in their declaration are compile-time constants, so
     * javac copies their values into any class that reads them.
     */
    public static final int abc_action_bar_home_description = 2131820548;
    /**
     * This field is declared without a value and is assigned in a static block, so it is not a
     * compile-time constant and readers load it when the class initializes.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131820550;
    public static final int abc_action_mode_done = 2131820551;
    public static final int abc_activity_chooser_view_see_all = 2131820552;
    public static final int abc_activitychooserview_choose_application = 2131820553;
    /**
     * The other blank constants follow the same rule: each is a static final with no initializer,
     * so it must be assigned exactly once in a static block, or the class fails to compile.
     */
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131820566;
    public static final int abc_searchview_description_clear = 2131820567;
    public static final int abc_searchview_description_query = 2131820568;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131820570;
    public static final int abc_searchview_description_voice = 2131820571;
    public static final int abc_shareactionprovider_share_with = 2131820572;
    public static final int abc_shareactionprovider_share_with_application = 2131820573;
    public static final int abc_toolbar_collapse_description = 2131820574;
    public static final int search_menu_title = 2131821125;

    static {
        abc_action_bar_up_description = 2131820549;
    }

    static {
        abc_menu_alt_shortcut_label = 2131820556;
        abc_menu_ctrl_shortcut_label = 2131820557;
        abc_menu_delete_shortcut_label = 2131820558;
        abc_menu_enter_shortcut_label = 2131820559;
        abc_menu_function_shortcut_label = 2131820560;
        abc_menu_meta_shortcut_label = 2131820561;
        abc_menu_shift_shortcut_label = 2131820562;
        abc_menu_space_shortcut_label = 2131820563;
        abc_menu_sym_shortcut_label = 2131820564;
        abc_prepend_shortcut_label = 2131820565;
        abc_searchview_description_search = 2131820569;
        // The order of assignments inside the block does not matter: each blank final is written
        // once, and none is read before class initialization completes.
        abc_capital_on = 2131820555;
        abc_capital_off = 2131820554;
    }
}
