package oracle.sysman.db.dg.rsc;

/**
* Publish all the names of the resource bundle entries as static strings
*/

public interface DGCloneMsgID
{
  /**
   * Each value must equal a key in DGCloneMsg contents, or the lookup finds nothing.
   */
  public static final String SAME_DIR_PROMPT="SAME_DIR_PROMPT";
  public static final String CUSTOM_PROMPT="CUSTOM_PROMPT";
  public static final String DESTINATION_DBNAME_INSTRUCTION_PHYS="DESTINATION_DBNAME_INSTRUCTION_PHYS";

  
}

// EOF
