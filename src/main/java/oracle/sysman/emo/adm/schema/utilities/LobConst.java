package oracle.sysman.emo.adm.schema.utilities;

/**
 * Marks the classes that work on LOB segments; the segment constants are in UtilConst.
 */
public interface LobConst
{
}
