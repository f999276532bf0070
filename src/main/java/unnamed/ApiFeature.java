package unnamed;

/** A Play services feature (the served Feature: a name and a version) under the name the clients list. */
public class ApiFeature extends com.google.android.gms.common.Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
