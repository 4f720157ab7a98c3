/*
 * Immutable pair of two int values, icon and avdIcon, compared by value.
 */
package navigation;

public final class BottomNavMenuItem {
    public final int icon;
    public final int avdIcon;

    public BottomNavMenuItem(int icon, int avdIcon) {
        this.icon = icon;
        this.avdIcon = avdIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomNavMenuItem)) return false;
        BottomNavMenuItem that = (BottomNavMenuItem) o;
        if (icon != that.icon) return false;
        return avdIcon == that.avdIcon;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31, so icon 2 and avdIcon 5 hash to 67, and equal
        // items always hash alike.
        int result = icon;
        result = 31 * result + avdIcon;
        return result;
    }

    @Override
    public final String toString() {
        return "BottomNavMenuItem(icon=" + icon + ", avdIcon=" + avdIcon + ")";
    }
}
