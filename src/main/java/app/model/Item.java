package app.model;

/**
 * An entry of an ItemHolder's array; no code reads a member of it.
 */
public class Item {
}
