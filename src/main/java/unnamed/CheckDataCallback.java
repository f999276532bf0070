package unnamed;


import com.pelretia.salida.Salida;
import com.zenrezo.core.CoreWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's data is not complete after boot: with no user token (signed out) the in/out SDK's
 * tracking, resumed by the boot receiver, stops; the other cases wait for the app to be opened.
 */
public final class CheckDataCallback implements Function1<CoreWrapper.checkNecessaryDataResult, Unit> {
    @Override
    public Unit invoke(CoreWrapper.checkNecessaryDataResult result) {
        Logger2.logDebug("SLD-Boot", "User data after boot: " + result);
        if (result == CoreWrapper.checkNecessaryDataResult.USER_NOT_TOKEN && Salida.instance != null) {
            Salida.instance.stopTracking();
        }
        return Unit.INSTANCE;
    }
}
