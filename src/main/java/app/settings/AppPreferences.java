/*
 * Exposes a fixed set of typed app settings, each kept by its own PreferenceDelegate that is built
 * from a key string, a typed value and the Android context. Every public getter and setter
 * forwards to its field's delegate. It passes this object and the matching entry of the shared
 * delegatedProperties array, so the array order and the indices written in the accessors must stay
 * in step. Getters cast the delegate's untyped result back to Number, Boolean or String and unbox
 * it, and setters box primitives before handing them on. The nested Companion holds nothing.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.reflect.KProperty;

/**
 * Instances hold no state besides the 23 final delegate fields, all assigned once in the
 * constructor; every one of the 23 properties has both a getter and a setter.
 */
public final class AppPreferences {
    /**
     * The single Companion instance is created when the class loads; it declares no members, so it
     * carries no settings.
     */
    public static final Companion Companion = new Companion(null);
    // Property references passed to the preference delegates, in field order
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "sLastBackupTime", "getSLastBackupTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "clickADShowCount", "getClickADShowCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "sADDateLimit", "getSADDateLimit()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "minValue", "getMinValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "maxValue", "getMaxValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "targetCountValue", "getTargetCountValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "numberIsRepeat", "getNumberIsRepeat()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "listDataPositionID", "getListDataPositionID()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "listDrawRepeat", "getListDrawRepeat()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "diceCountValue", "getDiceCountValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "diceBluffingMode", "getDiceBluffingMode()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "listGroupCountValue", "getListGroupCountValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "themeColorValue", "getThemeColorValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "listOrderSampleCountValue", "getListOrderSampleCountValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "doubleListDataPositionOneID", "getDoubleListDataPositionOneID()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "doubleListDataPositionTwoID", "getDoubleListDataPositionTwoID()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "listGroupFullyAllocated", "getListGroupFullyAllocated()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "quickDrawTotalCountValue", "getQuickDrawTotalCountValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "quickDrawNumTargetValue", "getQuickDrawNumTargetValue()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "languageValue", "getLanguageValue()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "doubleListFullyAllocated", "getDoubleListFullyAllocated()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "qAndAListOneID", "getQAndAListOneID()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "qAndAListTwoID", "getQAndAListTwoID()I", 0)) };
    /**
     * One delegate field per property, declared in the same order as delegatedProperties: index 0
     * is sLastBackupTime and index 22 is qAndAListTwoID, so adding a property means appending to
     * both in the same position.
     */
    private final PreferenceDelegate sLastBackupTime;
    private final PreferenceDelegate clickADShowCount;
    private final PreferenceDelegate sADDateLimit;
    private final PreferenceDelegate minValue;
    private final PreferenceDelegate maxValue;
    private final PreferenceDelegate targetCountValue;
    private final PreferenceDelegate numberIsRepeat;
    private final PreferenceDelegate listDataPositionID;
    private final PreferenceDelegate listDrawRepeat;
    private final PreferenceDelegate diceCountValue;
    private final PreferenceDelegate diceBluffingMode;
    private final PreferenceDelegate listGroupCountValue;
    private final PreferenceDelegate themeColorValue;
    private final PreferenceDelegate listOrderSampleCountValue;
    private final PreferenceDelegate doubleListDataPositionOneID;
    private final PreferenceDelegate doubleListDataPositionTwoID;
    private final PreferenceDelegate listGroupFullyAllocated;
    private final PreferenceDelegate quickDrawTotalCountValue;
    private final PreferenceDelegate quickDrawNumTargetValue;
    private final PreferenceDelegate languageValue;
    private final PreferenceDelegate doubleListFullyAllocated;
    private final PreferenceDelegate qAndAListOneID;
    private final PreferenceDelegate qAndAListTwoID;
    
    /**
     * Builds every delegate eagerly from the given context; a null context fails the Kotlin
     * non-null check before any delegate is created.
     */
    public AppPreferences(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The type of the value given here fixes what its getter must cast to: a long for this
        // backup time, strings for the ad date limit and language, booleans for the five flags,
        // and ints for the other fifteen; changing one type without its getter breaks the cast.
        this.sLastBackupTime = new PreferenceDelegate("KEY_LAST_BACKUP_TIME", 0L, context);
        this.clickADShowCount = new PreferenceDelegate("KEY_AD_SHOW_COUNT", 0, context);
        this.sADDateLimit = new PreferenceDelegate("KEY_AD_DATE_LIMIT", "", context);
        // The min and max pair is handed 1 and 1000. The setters pass values through unchanged, so
        // keeping min at or below max is left to callers.
        this.minValue = new PreferenceDelegate("KEY_RANDOM_NUM_MIN_VALUE", 1, context);
        this.maxValue = new PreferenceDelegate("KEY_RANDOM_NUM_MAX_VALUE", 1000, context);
        this.targetCountValue = new PreferenceDelegate("KEY_TARGET_COUNT_VALUE", 1, context);
        // numberIsRepeat is given true while the separate listDrawRepeat key below is given false;
        // the two flags do not share a key or a value.
        this.numberIsRepeat = new PreferenceDelegate("KEY_IS_REPEAT_VALUE", true, context);
        this.listDataPositionID = new PreferenceDelegate("KEY_LIST_POSITION_VALUE", 1, context);
        this.listDrawRepeat = new PreferenceDelegate("KEY_LIST_DRAW_IS_REPEAT_VALUE", false, context);
        this.diceCountValue = new PreferenceDelegate("KEY_DICE_COUNT_VALUE", 1, context);
        this.diceBluffingMode = new PreferenceDelegate("KEY_DICE_BLUFFING_MODE_VALUE", false, context);
        this.listGroupCountValue = new PreferenceDelegate("KEY_LIST_GROUP_COUNT_VALUE", 1, context);
        this.themeColorValue = new PreferenceDelegate("KEY_THEME_COLOR_VALUE", 0, context);
        this.listOrderSampleCountValue = new PreferenceDelegate("KEY_LIST_ORDER_SAMPLE_COUNT_VALUE", 1, context);
        this.doubleListDataPositionOneID = new PreferenceDelegate("KEY_DOUBLE_LIST_DRAW_ONE_POSITION_VALUE", 1, context);
        this.doubleListDataPositionTwoID = new PreferenceDelegate("KEY_DOUBLE_LIST_DRAW_TWO_POSITION_VALUE", 1, context);
        // listGroupFullyAllocated is given true, while doubleListFullyAllocated further down is
        // given false.
        this.listGroupFullyAllocated = new PreferenceDelegate("KEY_LIST_GROUP_FULLY_ALLOCATED_VALUE", true, context);
        // The quick-draw pair is given 10 for the total count and 2 for the number target.
        this.quickDrawTotalCountValue = new PreferenceDelegate("KEY_QUICK_DRAW_TOTAL_COUNT_VALUE", 10, context);
        this.quickDrawNumTargetValue = new PreferenceDelegate("KEY_QUICK_DRAW_NUMBER_TARGET_VALUE", 2, context);
        this.languageValue = new PreferenceDelegate("KEY_LANGUAGE_VALUE", "", context);
        this.doubleListFullyAllocated = new PreferenceDelegate("KEY_DOUBLE_LIST_DRAW_ALLOCATED_VALUE", false, context);
        // Only these two keys lack the KEY_ prefix. Every key string in this constructor differs
        // from the other 22, so no two delegates are given the same key.
        this.qAndAListOneID = new PreferenceDelegate("Q_AND_A_DRAW_ONE_POSITION_VALUE", 1, context);
        this.qAndAListTwoID = new PreferenceDelegate("Q_AND_A_DRAW_TWO_POSITION_VALUE", 1, context);
    }
    
    /**
     * Boxes the int and passes index 14, the doubleListDataPositionOneID reference. Each setter's
     * index must name the same property as its field, or the delegate is handed a reference to a
     * different property.
     */
    public final void setDoubleListDataPositionOneID(final int value) {
        this.doubleListDataPositionOneID.setValue(this, AppPreferences.delegatedProperties[14], Integer.valueOf(value));
    }
    
    /**
     * Index 15 follows index 14 in the array, just as the Two field follows the One field.
     */
    public final void setDoubleListDataPositionTwoID(final int value) {
        this.doubleListDataPositionTwoID.setValue(this, AppPreferences.delegatedProperties[15], Integer.valueOf(value));
    }
    
    /**
     * Boolean setters box with Boolean.valueOf; index 20 is the doubleListFullyAllocated
     * reference.
     */
    public final void setDoubleListFullyAllocated(final boolean value) {
        this.doubleListFullyAllocated.setValue(this, AppPreferences.delegatedProperties[20], Boolean.valueOf(value));
    }
    
    /**
     * Writes the languageValue delegate at index 19. A null argument fails the Kotlin non-null
     * check before the delegate is touched.
     */
    public final void setLanguageTag(final String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.languageValue.setValue(this, AppPreferences.delegatedProperties[19], value);
    }
    
    /**
     * Index 7 is listDataPositionID, the eighth reference in the array.
     */
    public final void setListDataPositionID(final int value) {
        this.listDataPositionID.setValue(this, AppPreferences.delegatedProperties[7], Integer.valueOf(value));
    }
    
    public final void setListDrawRepeat(final boolean value) {
        this.listDrawRepeat.setValue(this, AppPreferences.delegatedProperties[8], Boolean.valueOf(value));
    }
    
    /**
     * Index 11 is listGroupCountValue; the value is stored as given, including zero or negative
     * counts.
     */
    public final void setListGroupCountValue(final int value) {
        this.listGroupCountValue.setValue(this, AppPreferences.delegatedProperties[11], Integer.valueOf(value));
    }
    
    public final void setListGroupFullyAllocated(final boolean value) {
        this.listGroupFullyAllocated.setValue(this, AppPreferences.delegatedProperties[16], Boolean.valueOf(value));
    }
    
    /**
     * Index 13 is listOrderSampleCountValue, which sits between themeColorValue (12) and the
     * double-list IDs (14, 15).
     */
    public final void setListOrderSampleCountValue(final int value) {
        this.listOrderSampleCountValue.setValue(this, AppPreferences.delegatedProperties[13], Integer.valueOf(value));
    }
    
    /**
     * Max is index 4 and min is index 3; the setters appear in the opposite order from the array,
     * which does not matter because each names its index explicitly.
     */
    public final void setMaxValue(final int value) {
        this.maxValue.setValue(this, AppPreferences.delegatedProperties[4], Integer.valueOf(value));
    }
    
    public final void setMinValue(final int value) {
        this.minValue.setValue(this, AppPreferences.delegatedProperties[3], Integer.valueOf(value));
    }
    
    public final void setNumberIsRepeat(final boolean value) {
        this.numberIsRepeat.setValue(this, AppPreferences.delegatedProperties[6], Boolean.valueOf(value));
    }
    
    /**
     * The question-and-answer pair uses the last two slots, 21 and 22.
     */
    public final void setQAndAListOneID(final int value) {
        this.qAndAListOneID.setValue(this, AppPreferences.delegatedProperties[21], Integer.valueOf(value));
    }
    
    public final void setQAndAListTwoID(final int value) {
        this.qAndAListTwoID.setValue(this, AppPreferences.delegatedProperties[22], Integer.valueOf(value));
    }
    
    /**
     * Index 18 is quickDrawNumTargetValue, directly after quickDrawTotalCountValue at 17.
     */
    public final void setQuickDrawNumTargetValue(final int value) {
        this.quickDrawNumTargetValue.setValue(this, AppPreferences.delegatedProperties[18], Integer.valueOf(value));
    }
    
    public final void setQuickDrawTotalCountValue(final int value) {
        this.quickDrawTotalCountValue.setValue(this, AppPreferences.delegatedProperties[17], Integer.valueOf(value));
    }
    
    /**
     * Like setLanguageTag, this rejects null through the Kotlin check before writing index 2.
     */
    public final void setSADDateLimit(final String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.sADDateLimit.setValue(this, AppPreferences.delegatedProperties[2], value);
    }
    
    /**
     * This is the only long-typed setter; Long.valueOf boxes the full value, and its getter
     * unboxes with longValue(), so no narrowing to int happens on either side.
     */
    public final void setSLastBackupTime(final long value) {
        this.sLastBackupTime.setValue(this, AppPreferences.delegatedProperties[0], Long.valueOf(value));
    }
    
    public final void setTargetCountValue(final int value) {
        this.targetCountValue.setValue(this, AppPreferences.delegatedProperties[5], Integer.valueOf(value));
    }
    
    public final void setThemeColorValue(final int value) {
        this.themeColorValue.setValue(this, AppPreferences.delegatedProperties[12], Integer.valueOf(value));
    }
    
    /**
     * Int getters cast the delegate's result to Number and call intValue(). A non-Number result
     * raises ClassCastException, and a null one raises NullPointerException.
     */
    public final int getClickADShowCount() {
        return ((Number) this.clickADShowCount.getValue(this, AppPreferences.delegatedProperties[1])).intValue();
    }
    
    /**
     * Boolean getters cast and then auto-unbox, so a null result from the delegate throws
     * NullPointerException.
     */
    public final boolean getDiceBluffingMode() {
        return (Boolean) this.diceBluffingMode.getValue(this, AppPreferences.delegatedProperties[10]);
    }
    
    public final int getDiceCountValue() {
        return ((Number) this.diceCountValue.getValue(this, AppPreferences.delegatedProperties[9])).intValue();
    }
    
    public final int getDoubleListDataPositionOneID() {
        return ((Number) this.doubleListDataPositionOneID.getValue(this, AppPreferences.delegatedProperties[14])).intValue();
    }
    
    public final int getDoubleListDataPositionTwoID() {
        return ((Number) this.doubleListDataPositionTwoID.getValue(this, AppPreferences.delegatedProperties[15])).intValue();
    }
    
    public final boolean getDoubleListFullyAllocated() {
        return (Boolean) this.doubleListFullyAllocated.getValue(this, AppPreferences.delegatedProperties[20]);
    }
    
    /**
     * Reads the languageValue delegate at index 19, the same entry that setLanguageTag writes.
     */
    public final String getLanguageTag() {
        return (String) this.languageValue.getValue(this, AppPreferences.delegatedProperties[19]);
    }
    
    public final int getListDataPositionID() {
        return ((Number) this.listDataPositionID.getValue(this, AppPreferences.delegatedProperties[7])).intValue();
    }
    
    public final boolean getListDrawRepeat() {
        return (Boolean) this.listDrawRepeat.getValue(this, AppPreferences.delegatedProperties[8]);
    }
    
    public final int getListGroupCountValue() {
        return ((Number) this.listGroupCountValue.getValue(this, AppPreferences.delegatedProperties[11])).intValue();
    }
    
    public final boolean getListGroupFullyAllocated() {
        return (Boolean) this.listGroupFullyAllocated.getValue(this, AppPreferences.delegatedProperties[16]);
    }
    
    public final int getListOrderSampleCountValue() {
        return ((Number) this.listOrderSampleCountValue.getValue(this, AppPreferences.delegatedProperties[13])).intValue();
    }
    
    /**
     * Reads index 4; with setMaxValue it is the only access to the maxValue delegate.
     */
    public final int getMaxValue() {
        return ((Number) this.maxValue.getValue(this, AppPreferences.delegatedProperties[4])).intValue();
    }
    
    public final int getMinValue() {
        return ((Number) this.minValue.getValue(this, AppPreferences.delegatedProperties[3])).intValue();
    }
    
    public final boolean getNumberIsRepeat() {
        return (Boolean) this.numberIsRepeat.getValue(this, AppPreferences.delegatedProperties[6]);
    }
    
    public final int getQAndAListOneID() {
        return ((Number) this.qAndAListOneID.getValue(this, AppPreferences.delegatedProperties[21])).intValue();
    }
    
    public final int getQAndAListTwoID() {
        return ((Number) this.qAndAListTwoID.getValue(this, AppPreferences.delegatedProperties[22])).intValue();
    }
    
    public final int getQuickDrawNumTargetValue() {
        return ((Number) this.quickDrawNumTargetValue.getValue(this, AppPreferences.delegatedProperties[18])).intValue();
    }
    
    public final int getQuickDrawTotalCountValue() {
        return ((Number) this.quickDrawTotalCountValue.getValue(this, AppPreferences.delegatedProperties[17])).intValue();
    }
    
    /**
     * String getters only cast, with no unboxing, so whatever String the delegate returns is
     * passed through unchanged.
     */
    public final String getSADDateLimit() {
        return (String) this.sADDateLimit.getValue(this, AppPreferences.delegatedProperties[2]);
    }
    
    /**
     * Uses longValue() rather than intValue(), matching the long value this delegate was given in
     * the constructor.
     */
    public final long getSLastBackupTime() {
        return ((Number) this.sLastBackupTime.getValue(this, AppPreferences.delegatedProperties[0])).longValue();
    }
    
    public final int getTargetCountValue() {
        return ((Number) this.targetCountValue.getValue(this, AppPreferences.delegatedProperties[5])).intValue();
    }
    
    public final int getThemeColorValue() {
        return ((Number) this.themeColorValue.getValue(this, AppPreferences.delegatedProperties[12])).intValue();
    }
    
    /**
     * These setters for the ad count and dice settings come after the getters but follow the same
     * index scheme: 1 here, then 10 and 9 below.
     */
    public final void setClickADShowCount(final int value) {
        this.clickADShowCount.setValue(this, AppPreferences.delegatedProperties[1], Integer.valueOf(value));
    }
    
    public final void setDiceBluffingMode(final boolean value) {
        this.diceBluffingMode.setValue(this, AppPreferences.delegatedProperties[10], Boolean.valueOf(value));
    }
    
    public final void setDiceCountValue(final int value) {
        this.diceCountValue.setValue(this, AppPreferences.delegatedProperties[9], Integer.valueOf(value));
    }
    
    /**
     * An empty holder. The public constructor that takes a DefaultConstructorMarker only forwards
     * to the private one, so its argument is ignored and null is accepted.
     */
    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
        }
    }
}
