/*
 * Holds fixed int resource identifiers as compile-time constants, so other code can refer to them
 * by these names.
 */
package app.resources;

/**
 * Only static constants live here; the class keeps no instance state.
 */
public final class ResourceIds {

    /**
     * Since these are static final ints, callers compile the values in, so changing one needs
     * those callers rebuilt. Values rise by one per field in declaration order, and a new field
     * must not reuse a value, or two names would point at the same resource.
     */
    public static final int common_full_open_on_phone = 2131099746;

    public static final int common_google_signin_btn_icon_dark = 2131099747;

    public static final int common_google_signin_btn_icon_dark_focused = 2131099748;

    public static final int common_google_signin_btn_icon_dark_normal = 2131099749;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099750;

    public static final int common_google_signin_btn_icon_disabled = 2131099751;

    public static final int common_google_signin_btn_icon_light = 2131099752;

    public static final int common_google_signin_btn_icon_light_focused = 2131099753;

    public static final int common_google_signin_btn_icon_light_normal = 2131099754;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131099755;

    public static final int common_google_signin_btn_text_dark = 2131099756;

    public static final int common_google_signin_btn_text_dark_focused = 2131099757;

    public static final int common_google_signin_btn_text_dark_normal = 2131099758;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131099759;

    public static final int common_google_signin_btn_text_disabled = 2131099760;

    public static final int common_google_signin_btn_text_light = 2131099761;

    public static final int common_google_signin_btn_text_light_focused = 2131099762;

    public static final int common_google_signin_btn_text_light_normal = 2131099763;

    public static final int common_google_signin_btn_text_light_normal_background = 2131099764;

    /**
     * The step from the previous field is two, not one, so one value between them has no name in
     * this class.
     */
    public static final int googleg_disabled_color_18 = 2131099766;

    public static final int googleg_standard_color_18 = 2131099767;
}
