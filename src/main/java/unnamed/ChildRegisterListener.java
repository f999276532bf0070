/*
 * Callback contract for handing over a ChildRegisterFragment to attach.
 */
package unnamed;

import me.melnedor.base.ui.screens.profile.playCenter.childRegister.ChildRegisterFragment;

public interface ChildRegisterListener {
   void attachFragment(ChildRegisterFragment fragment);
}
