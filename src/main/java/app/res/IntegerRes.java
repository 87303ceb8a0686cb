/*
 * Holds public static int resource ids of two kinds: hex-named fields whose literal values match
 * the hex in their names, and named fields copied from R.layout when the class initializes.
 * Despite the class name, every named field here holds a layout id, not an integer value. No field
 * is final, so none is a compile-time constant, none can serve as a switch case label, and callers
 * read each value at run time.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named value is the name's hex in decimal; for example 0x7f0c001c is 2131492864 + 28,
 * which is 2131492892.
 */
public abstract class IntegerRes {
	/**
	 * Copies R.layout.settings_dialog; the field is camel case while the resource keeps
	 * underscores, so search for the resource name when tracing where a layout is used.
	 */
	public static int settingsDialog = R.layout.settings_dialog;
	public static int integer_7f0c001c = 2131492892;
	public static int integer_7f0c001e = 2131492894;
	public static int integer_7f0c001f = 2131492895;
	public static int integer_7f0c0020 = 2131492896;
	/**
	 * The literal fields are not in numeric order: from here the run alternates between a low and
	 * a high group, for example 0x7f0c003d (2131492864 + 61 = 2131492925) sits right after
	 * 0x7f0c0020, so find a field by its name rather than its position when adding or removing
	 * one.
	 */
	public static int integer_7f0c003d = 2131492925;
	public static int integer_7f0c0025 = 2131492901;
	public static int integer_7f0c003e = 2131492926;
	public static int integer_7f0c0026 = 2131492902;
	public static int integer_7f0c003f = 2131492927;
	public static int integer_7f0c0027 = 2131492903;
	public static int integer_7f0c0040 = 2131492928;
	public static int integer_7f0c0028 = 2131492904;
	public static int integer_7f0c0041 = 2131492929;
	public static int integer_7f0c0029 = 2131492905;
	public static int integer_7f0c0042 = 2131492930;
	public static int integer_7f0c002a = 2131492906;
	public static int integer_7f0c0043 = 2131492931;
	public static int integer_7f0c002c = 2131492908;
	public static int integer_7f0c0044 = 2131492932;
	public static int integer_7f0c002d = 2131492909;
	public static int integer_7f0c0054 = 2131492948;
	public static int integer_7f0c002e = 2131492910;
	public static int integer_7f0c0055 = 2131492949;
	public static int integer_7f0c0030 = 2131492912;
	public static int integer_7f0c0056 = 2131492950;
	public static int integer_7f0c0031 = 2131492913;
	public static int integer_7f0c0057 = 2131492951;
	public static int integer_7f0c0032 = 2131492914;
	public static int integer_7f0c0058 = 2131492952;
	public static int integer_7f0c0033 = 2131492915;
	public static int integer_7f0c0059 = 2131492953;
	public static int integer_7f0c0034 = 2131492916;
	public static int integer_7f0c005a = 2131492954;
	public static int integer_7f0c0035 = 2131492917;
	public static int integer_7f0c005b = 2131492955;
	public static int integer_7f0c0036 = 2131492918;
	public static int integer_7f0c005c = 2131492956;
	public static int integer_7f0c0037 = 2131492919;
	public static int integer_7f0c005d = 2131492957;
	public static int integer_7f0c0038 = 2131492920;
	public static int integer_7f0c005e = 2131492958;
	public static int integer_7f0c0039 = 2131492921;
	public static int integer_7f0c005f = 2131492959;
	public static int integer_7f0c003a = 2131492922;
	public static int integer_7f0c0060 = 2131492960;
	public static int integer_7f0c003b = 2131492923;
	public static int integer_7f0c0061 = 2131492961;
	public static int integer_7f0c003c = 2131492924;
	public static int integer_7f0c0062 = 2131492962;
	/**
	 * 0x7f0c00b0 is 2131492864 + 176 = 2131493040; a new field's value is its low four hex digits
	 * converted to decimal and added to that same base.
	 */
	public static int integer_7f0c00b0 = 2131493040;
	public static int integer_7f0c0063 = 2131492963;
	public static int integer_7f0c00b1 = 2131493041;
	public static int integer_7f0c0064 = 2131492964;
	public static int integer_7f0c00b2 = 2131493042;
	public static int integer_7f0c0065 = 2131492965;
	/**
	 * From here on every field copies an id from R.layout; their numbers come from the generated R
	 * class and are not written in this file.
	 */
	public static int ad_dual_fab = R.layout.ad_dual_fab;
	/**
	 * adFabLayout points to R.layout.ad_fab, not ad_fab_layout; the next field holds that other
	 * layout, so the two similar names refer to different resources.
	 */
	public static int adFabLayout = R.layout.ad_fab;
	public static int ad_fab_layout = R.layout.ad_fab_layout;
	public static int ad_footer = R.layout.ad_footer;
	public static int ad_frame_stack = R.layout.ad_frame_stack;
	public static int adIncludeLayout = R.layout.ad_include_layout;
	public static int ad_scroll_sections = R.layout.ad_scroll_sections;
	public static int blurTexts = R.layout.blur_texts;
	public static int button_bar = R.layout.button_bar;
	/**
	 * buttonEditLayout and buttonEdit name two separate layouts, button_edit_layout and
	 * button_edit.
	 */
	public static int buttonEditLayout = R.layout.button_edit_layout;
	public static int buttonEdit = R.layout.button_edit;
	public static int button_group_scroll = R.layout.button_group_scroll;
	/**
	 * buttonInput, buttonInputLabel and buttonInputText each map to their own layout with the
	 * matching underscored name.
	 */
	public static int buttonInput = R.layout.button_input;
	public static int buttonInputLabel = R.layout.button_input_label;
	public static int buttonInputText = R.layout.button_input_text;
	public static int button_pair_label = R.layout.button_pair_label;
	public static int button_radio_scroll = R.layout.button_radio_scroll;
	public static int buttonTextLayout = R.layout.button_text_layout;
	public static int circleFab = R.layout.circle_fab;
	public static int confirm_bar = R.layout.confirm_bar;
	public static int detail = R.layout.detail;
	public static int framePairEdit = R.layout.frame_pair_edit;
	public static int frameTextLayout = R.layout.frame_text_layout;
	public static int home = R.layout.home;
	public static int input_dialog = R.layout.input_dialog;
	public static int inputRow = R.layout.input_row;
	public static int item_action = R.layout.item_action;
	public static int list_screen = R.layout.list_screen;
	public static int picker_panel = R.layout.picker_panel;
	public static int radioOptionsLayout = R.layout.radio_options_layout;
	public static int radioOptions2 = R.layout.radio_options2;
	public static int rootFrameLayout = R.layout.root_frame_layout;
	public static int search_bar = R.layout.search_bar;
	public static int single_button = R.layout.single_button;
	public static int statsLayout = R.layout.stats_layout;
	public static int threeFrames = R.layout.three_frames;
	public static int two_button = R.layout.two_button;
	public static int twoButtonEditLayout = R.layout.two_button_edit_layout;
	/**
	 * item_result and item_combination keep the resource name unchanged as the field name.
	 */
	public static int item_result = R.layout.item_result;
	public static int item_combination = R.layout.item_combination;
}
