/*
 * Holds int string resource ids in three groups: forty named fields copied from R.string,
 * sixty-five hex-named fields whose literal values equal their names' hex, and three more R.string
 * copies at the end. Copied fields take their numbers from the generated R class when this class
 * initializes, while literal fields stay fixed unless edited. No field is final, so none is a
 * compile-time constant.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named value is the name's hex in decimal; for example 0x7f11001d is 2131820544 + 29,
 * which is 2131820573.
 */
public abstract class StringRes {
	public static int shareFormat = R.string.shareFormat;
	public static int copied = R.string.copied;
	public static int invalidInput = R.string.invalidInput;
	/**
	 * minTitle and maxTitle are distinct strings, as are targetCountLabel and currentCountLabel
	 * below.
	 */
	public static int minTitle = R.string.minTitle;
	public static int maxTitle = R.string.maxTitle;
	/**
	 * fontFamily and numberFontFamily are string resources, so they hold text, not typeface
	 * objects.
	 */
	public static int fontFamily = R.string.fontFamily;
	public static int targetCountLabel = R.string.targetCountLabel;
	public static int currentCountLabel = R.string.currentCountLabel;
	public static int invalidCountMessage = R.string.invalidCountMessage;
	public static int numberFontFamily = R.string.numberFontFamily;
	public static int appName = R.string.appName;
	public static int shareFooter = R.string.shareFooter;
	public static int shareTitle = R.string.shareTitle;
	public static int marketOpenFailed = R.string.marketOpenFailed;
	public static int adLoading = R.string.adLoading;
	public static int emptySearchMessage = R.string.emptySearchMessage;
	public static int errorMessage = R.string.errorMessage;
	public static int saveSuccessMessage = R.string.saveSuccessMessage;
	/**
	 * Field names mostly mirror the R.string name; where both naming styles appear, such as
	 * saveFailedMessage, list_add_save_failed and save_failed, each is a separate string, so
	 * editing one message leaves the others unchanged.
	 */
	public static int saveFailedMessage = R.string.saveFailedMessage;
	public static int deleteSuccessMessage = R.string.deleteSuccessMessage;
	public static int deleteDialogMessage = R.string.deleteDialogMessage;
	public static int saveDialogMessage = R.string.saveDialogMessage;
	/**
	 * emptyNameMessage, list_add_empty_name and name_empty are three distinct entries, as are
	 * list_empty and list_add_empty_list.
	 */
	public static int emptyNameMessage = R.string.emptyNameMessage;
	public static int list_add_max_items = R.string.list_add_max_items;
	public static int list_add_need_two_items = R.string.list_add_need_two_items;
	public static int list_add_empty_list = R.string.list_add_empty_list;
	public static int list_add_saved = R.string.list_add_saved;
	public static int list_add_save_failed = R.string.list_add_save_failed;
	public static int list_add_empty_name = R.string.list_add_empty_name;
	/**
	 * max_items_reached and need_two_items parallel list_add_max_items and list_add_need_two_items
	 * but are separate resources.
	 */
	public static int max_items_reached = R.string.max_items_reached;
	public static int need_two_items = R.string.need_two_items;
	public static int list_empty = R.string.list_empty;
	public static int save_success = R.string.save_success;
	public static int save_failed = R.string.save_failed;
	public static int name_exists = R.string.name_exists;
	public static int name_empty = R.string.name_empty;
	public static int actionUnavailable = R.string.actionUnavailable;
	public static int backupPathLabel = R.string.backupPathLabel;
	public static int lastBackupLabel = R.string.lastBackupLabel;
	public static int neverBackedUp = R.string.neverBackedUp;
	/**
	 * Literal values start here; 0x7f11001f, for example, is 2131820544 + 31 = 2131820575.
	 */
	public static int string_7f11001d = 2131820573;
	public static int string_7f11001f = 2131820575;
	public static int string_7f110027 = 2131820583;
	public static int string_7f110028 = 2131820584;
	public static int string_7f110029 = 2131820585;
	public static int string_7f11002b = 2131820587;
	public static int string_7f11002c = 2131820588;
	public static int string_7f11002d = 2131820589;
	public static int string_7f11002e = 2131820590;
	public static int string_7f11002f = 2131820591;
	/**
	 * The order is not numeric: 0x7f110149 (2131820544 + 329 = 2131820873) is followed by
	 * 0x7f110064 (2131820544 + 100 = 2131820644), and the two groups alternate down to 0x7f110082,
	 * so locate entries by name.
	 */
	public static int string_7f110149 = 2131820873;
	public static int string_7f110064 = 2131820644;
	public static int string_7f11014a = 2131820874;
	public static int string_7f110065 = 2131820645;
	public static int string_7f11014b = 2131820875;
	public static int string_7f110078 = 2131820664;
	public static int string_7f110155 = 2131820885;
	public static int string_7f110079 = 2131820665;
	public static int string_7f110159 = 2131820889;
	public static int string_7f11007a = 2131820666;
	public static int string_7f11015a = 2131820890;
	public static int string_7f11007b = 2131820667;
	public static int string_7f11015b = 2131820891;
	public static int string_7f11007c = 2131820668;
	public static int string_7f11015c = 2131820892;
	public static int string_7f11007d = 2131820669;
	public static int string_7f11015d = 2131820893;
	public static int string_7f11007e = 2131820670;
	public static int string_7f11015e = 2131820894;
	public static int string_7f11007f = 2131820671;
	public static int string_7f11015f = 2131820895;
	public static int string_7f110080 = 2131820672;
	public static int string_7f110160 = 2131820896;
	public static int string_7f110081 = 2131820673;
	public static int string_7f110161 = 2131820897;
	public static int string_7f110082 = 2131820674;
	/**
	 * From 0x7f110086 (2131820678) the values rise in order again through 0x7f110148.
	 */
	public static int string_7f110086 = 2131820678;
	public static int string_7f110087 = 2131820679;
	public static int string_7f110088 = 2131820680;
	public static int string_7f110089 = 2131820681;
	public static int string_7f11008b = 2131820683;
	public static int string_7f11008d = 2131820685;
	public static int string_7f110093 = 2131820691;
	public static int string_7f110095 = 2131820693;
	public static int string_7f110097 = 2131820695;
	public static int string_7f110098 = 2131820696;
	public static int string_7f110099 = 2131820697;
	public static int string_7f11009a = 2131820698;
	public static int string_7f11009f = 2131820703;
	public static int string_7f1100a3 = 2131820707;
	/**
	 * 0x7f11010b is 2131820544 + 267 = 2131820811.
	 */
	public static int string_7f11010b = 2131820811;
	public static int string_7f110127 = 2131820839;
	public static int string_7f110128 = 2131820840;
	public static int string_7f11012a = 2131820842;
	public static int string_7f11012b = 2131820843;
	public static int string_7f11012c = 2131820844;
	public static int string_7f110137 = 2131820855;
	public static int string_7f110140 = 2131820864;
	public static int string_7f110141 = 2131820865;
	public static int string_7f110142 = 2131820866;
	public static int string_7f110144 = 2131820868;
	public static int string_7f110145 = 2131820869;
	public static int string_7f110146 = 2131820870;
	public static int string_7f110147 = 2131820871;
	public static int string_7f110148 = 2131820872;
	/**
	 * These last three are copied from R.string like the first group, so they follow the generated
	 * ids rather than a literal.
	 */
	public static int total_count = R.string.total_count;
	public static int combination_summary_format = R.string.combination_summary_format;
	public static int pair_summary_format = R.string.pair_summary_format;
}
