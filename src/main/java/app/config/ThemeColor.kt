package app.config

/**
 * The theme colours, by the value AppPreferences stores for them (the style screen's position);
 * 0 and any other value mean the default theme.
 */
enum class ThemeColor(val value: Int) {
    /**
     * 0 is left for the default theme. These values must match the ones already stored.
     */
    DEEP_BLUE_COLOR(1),
    DEEP_GREEN_COLOR(2),
    LIME_GREEN_COLOR(3),
    DEEP_ORANGE_COLOR(4),
    DEEP_GRAY_COLOR(5)
}
