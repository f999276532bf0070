/*
 * Pair of a PrimaryResult and a SecondaryResult held in public final fields.
 */
package unnamed;

public final class ResultPair {

  public final PrimaryResult primary;
  public final SecondaryResult secondary;

  public ResultPair(PrimaryResult primary, SecondaryResult secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

}
