package unnamed;

public final class ProtobufSchemas {
  public static final int MODE;

  static {
    // MODE is 0 whether or not the reflective load succeeds, and the loaded schema is not kept.
    MODE = 0;
    try {
      InstanceSchema schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Failure to load the full schema is ignored
    }
    new InstanceSchema();
  }
}
