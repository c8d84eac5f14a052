package oracle.net.config;

public abstract class SchemaObjectConfig
{
}
