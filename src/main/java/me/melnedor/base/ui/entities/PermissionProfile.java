/*
 * Data for one permission row: its kind, display texts and whether it is accepted.
 */
package me.melnedor.base.ui.entities;

public final class PermissionProfile {

    public PermissionProfileType type;
    public String title;
    public String subtitle;
    public boolean accepted;

    public enum PermissionProfileType{
        EMAIL_COMUNICATIONS,
        LOCATION
    }

}
