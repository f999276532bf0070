/*
 * Mutable holder of four strings, each null until assigned.
 */
package unnamed;

public final class StringFields {
    public String title;
    public String subtitle;
    public String url;
    public String imageUrl;
}
