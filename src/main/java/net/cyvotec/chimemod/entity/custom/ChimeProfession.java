/*
 * Lists the chime professions; NONE is the default with no trades, and fromString maps a stored
 * name back case-insensitively, falling back to NONE.
 */
package net.cyvotec.chimemod.entity.custom;

public enum ChimeProfession {
    NONE,
    ORACLE,
    BRIGUY,
    MCBLIZ,
    TESLA,
    PAPA,
    SHARK,
    ESTR,
    SOLOZ,
    MEGEDON;

    public static ChimeProfession fromString(String name) {
        for (ChimeProfession prof : ChimeProfession.values()) {
            if (prof.name().equalsIgnoreCase(name)) {
                return prof;
            }
        }
        return NONE;
    }
}
