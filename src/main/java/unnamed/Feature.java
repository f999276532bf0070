package unnamed;

/** A Play services feature (the served Feature: a name and a version). */
public class Feature extends com.google.android.gms.common.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }
}
