package model

/** One row under a group of the expandable list. */
class ChildItem(val text: String)
