package unnamed;


import com.zenrezo.core.CoreWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's data is not complete after boot: location is not bound; the cases wait for the app to be opened.
 */
public final class CheckDataCallback implements Function1<CoreWrapper.checkNecessaryDataResult, Unit> {
    @Override
    public Unit invoke(CoreWrapper.checkNecessaryDataResult result) {
        Logger2.logDebug("SLD-Boot", "User data after boot: " + result);
        return Unit.INSTANCE;
    }
}
