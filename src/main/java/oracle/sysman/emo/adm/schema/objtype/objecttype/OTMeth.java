package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Vector;

/**
 * A method of an object type: name, number, kind (PROCEDURE, FUNCTION, ...), return type, the
 * pragma restrictions and its parameters (OTMethParameter). Fields start as empty strings.
 */
public class OTMeth
{
  public String name = "";
  public String number = "";
  public String methType = "";
  public String retTypeSchema = "";
  public String retTypeName = "";
  public String retTypeRef = "";
  public boolean userRetType = false;
  public boolean bPragmaWNDS = false;
  public boolean bPragmaWNPS = false;
  public boolean bPragmaRNDS = false;
  public boolean bPragmaRNPS = false;
  public short id = 0;
  public Vector paramList = new Vector();
  public short paramSequencer = 0;
  public String paramsString = "";

  /**
   * Compares by the column of the method table: 0 name, 1 kind, 2 number of parameters.
   */
  public int compareTo(OTMeth that, int index)
  {
    switch (index)
    {
      case 0 : return this.name.compareTo(that.name);
      case 1 : return this.methType.compareTo(that.methType);
      case 2 : return this.paramList.size() - that.paramList.size();
      default : return 0;
    }
  }
}
