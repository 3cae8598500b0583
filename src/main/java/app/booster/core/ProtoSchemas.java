package app.booster.core;

public final class ProtoSchemas {
    public static final SchemaFactory fullSchema;
    public static final SchemaFactory liteSchema;

    static {
        // Looked up by name so this class loads without the full protobuf runtime; fullSchema then
        // stays null.
        SchemaFactory full = null;
        try {
            full = (SchemaFactory) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Full runtime is not present; only the lite schema is available
        }
        fullSchema = full;
        liteSchema = new SchemaFactory();
    }
}
