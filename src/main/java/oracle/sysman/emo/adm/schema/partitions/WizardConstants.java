package oracle.sysman.emo.adm.schema.partitions;

/**
 * Names shared by the beans of the partitioning wizard.
 */
public interface WizardConstants
{
  /** The message bundle of the partitioning pages. */
  public static final String S_MSGS = "oracle.sysman.db.rsc.schm.PartitionsMsg";
}
