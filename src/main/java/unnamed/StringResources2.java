/*
 * Holds a single int constant naming a string resource, inlined into callers at compile time.
 */
package unnamed;

public final class StringResources2 {
    public static final int mtrl_badge_content_description = 2131689473;

}
