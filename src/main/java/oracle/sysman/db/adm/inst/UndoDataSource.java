package oracle.sysman.db.adm.inst;

import oracle.sysman.db.adm.util.LineGraphDataSource;

/**
 * The type of the undo advice graph's data, as the advice chart factory draws it from the
 * session; oracle.sysman.db.adm.inst.undo.UndoDataSource computes it.
 */
public abstract class UndoDataSource extends LineGraphDataSource
{
}
