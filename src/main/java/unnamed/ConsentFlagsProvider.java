/*
 * Registers four measurement consent flags with one FlagFactory when the class loads. Only the
 * storage consent support version flag, which defaults to 203600, is kept, and
 * getStorageConsentVersion unboxes it as a long.
 */
package unnamed;

public final class ConsentFlagsProvider implements FlagsSource {

    public static final FlagHolder consentStateFlag;

    static {
        FlagFactory builder = new FlagFactory(FlagUriProvider.getUri(), false, true);
        builder.createBooleanFlag("measurement.client.consent_state_v1", true);
        builder.createBooleanFlag("measurement.client.3p_consent_state_v1", true);
        builder.createBooleanFlag("measurement.service.consent_state_v1_W36", true);
        consentStateFlag = builder.createLongFlag(203600L, "measurement.service.storage_consent_support_version");
    }

    @Override
    public final long getStorageConsentVersion() {
        return (Long) consentStateFlag.get();
    }

}
