/*
 * A List view over enum constants, adding no members of its own.
 */
package enums;

import java.util.List;

public interface EnumEntries extends List {
}
