package listitem

/**
 * A row of the saved-lists screen.
 */
interface ListDataItem
