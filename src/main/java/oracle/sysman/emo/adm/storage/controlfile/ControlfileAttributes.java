package oracle.sysman.emo.adm.storage.controlfile;

import oracle.sysman.emo.adm.storage.StorageAttributes;

/**
 *  This class represents the attributes of a general controlfile.
 */
public class ControlfileAttributes extends StorageAttributes
{
  public ControlfileImagesList images = new ControlfileImagesList();
  
  /**
   * String fields start empty rather than null, so toString and the getters show blanks before
   * initialization.
   */
  public String DBID = "";
  public String type = "";
  public String date_created = "";
  public String seq_num = "";
  public String change_num = "";
  public String last_backup_time = "";
  
  // these atts are intended for updating the controlfile
  public short maxDatafiles = 0;
  public short maxLogfiles = 0;
  public short maxLogMembers = 0;
  public short maxLogHistory = 0;
  public short maxInstances = 0;
  
  /**
   * Return a String representation of all the attributes in this class.
   */
  public String
  toString()
  {
    String output = "ControlfileAttributes : \n";
    output = output + "Images = \n" + images + "\n";
    output = output + ("DBID = " + DBID) + "\n";
    output = output + ("type = " + type) + "\n";
    output = output + ("date created = " + date_created) + "\n";
    output = output + ("seq num = " + seq_num) + "\n";
    output = output + ("change num = " + change_num) + "\n";
    output = output + ("last backup time = " + last_backup_time) + "\n";
    // recsecTuples is declared below, but field initializers run before any method. It is
    // therefore never null here unless it has been reassigned.
    output = output + "recsecTuples = \n" + recsecTuples;
    return output;
  } 
  
  //  record section information
  public ControlfileRecSecTupleList recsecTuples = new ControlfileRecSecTupleList();
}
