package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The OneTSOccupantAttributes class holds the fields describing
 * one occupant of a tablespace
 *
 */

public class OneTSOccupantAttributes extends Attributes
{
   /**
    * These fields are package-private and are read directly by OccupantComparator.
    */
   String     m_occupantName        = "";       // occupant name
   String     m_occupantDesc        = "";       // occupant description
   String     m_schemaName          = "";       // schema owner name
   /**
    * Null here means there is no move procedure.
    */
   String     m_moveProcedure       = null;     // move procedure or null
   String     m_moveProcedureDesc   = "";       // description of the move procedure
   double     m_spaceUsageMB        = 0.0;      // space in MegaBytes

}
