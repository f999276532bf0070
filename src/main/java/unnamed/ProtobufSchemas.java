package unnamed;

public final class ProtobufSchemas
{

  public static final androidx.datastore.preferences.protobuf.w fullSchema;
  public static final androidx.datastore.preferences.protobuf.x defaultSchema;

  static {
    // The full schema is optional; it stays null when its class is not present
    androidx.datastore.preferences.protobuf.w mapFieldSchema = null;
    try
    {
      Class<?> schemaClass = Class.forName("androidx.datastore.preferences.protobuf.MapFieldSchemaFull");
      mapFieldSchema = (androidx.datastore.preferences.protobuf.w) schemaClass.getDeclaredConstructor().newInstance();
    }
    catch (Exception ignored) {}

    fullSchema = mapFieldSchema;
    // Unlike fullSchema, this one is never null.
    defaultSchema = new androidx.datastore.preferences.protobuf.x();
  }
}
