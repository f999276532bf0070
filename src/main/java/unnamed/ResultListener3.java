/*
 * A callback interface handed a single UserMobile result.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(UserMobile userMobile);
}
