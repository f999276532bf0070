/*
 * Single-method contract that turns a protobuf MessageLite into another object.
 */
package unnamed;

public interface ProtoMapper {
    Object parse(androidx.datastore.preferences.protobuf.MessageLite input);
}
