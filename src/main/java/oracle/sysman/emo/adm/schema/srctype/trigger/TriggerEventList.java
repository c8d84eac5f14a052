package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

/**
 * The TriggerEvent rows of a trigger's event table.
 */
public class TriggerEventList extends Vector
{
}
