package oracle.sysman.emo.util.data;

/**
 * Marks the classes that build and check the parameters of an export.
 */
public interface ExportConstants
{
}
