/*
 * Builder whose two constructors both seed the base class with c_2.t(); the int argument is
 * ignored.
 */
package unnamed;

public final class MeasurementBridge extends GeneratedMessageBuilder implements ProtoMessageOrBuilder {
    public MeasurementBridge() {
        super(com.google.android.gms.internal.measurement.c_2.t());
    }

    public MeasurementBridge(int i) {
        this();
    }
}
