package unnamed;

import me.melnedor.base.main.ActivaPlayer;

/**
 * Member injection of the Application (part of the application component).
 */
public interface ActivaPlayerInjector {
    void injectActivaPlayer(ActivaPlayer application);
}
