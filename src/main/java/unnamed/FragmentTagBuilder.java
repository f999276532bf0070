/*
 * Concatenates name, the fragment's string form and affix into one string. A null fragment is
 * appended as "null".
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTagBuilder {
   public static String build(String name, Fragment input, String affix) {
      StringBuilder builder = new StringBuilder(name);
      builder.append(input).append(affix);
      return builder.toString();
   }
}
