/*
 * Holds one method parameter as public fields, with strings defaulting to empty, plus a one-line
 * text form and comparison by column index.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

public class OTMethParameter{

  public String name = "";
  public String number = "";
  public String typeSchema = "";
  public String typeName = "";
  public String typeRef = "";
  public String direction = "";
  public String typeLength = "";
  public short id = 0;
  public String tmpMethName = "";
  public String tmpMethNum = "";


  public OTMethParameter() {
  }

  public OTMethParameter(String type) { typeName = type; }

  public String toString() {
    // Schema "HR", type "NUM_T" and name "p" give "HR.NUM_T p" followed by a newline.
    return  typeSchema + "." + typeName + " " + name + "\n";
  }

  /**
   * Indexes 0 to 3 compare name, type name, type reference and direction lexicographically; any
   * other index reports the rows equal.
   */
  public  int compareTo(OTMethParameter that,  int index)
  {
    switch (index)
    {
      case 0 : return this.name.compareTo(that.name);
      case 1 : return this.typeName.compareTo(that.typeName);
      case 2 : return this.typeRef.compareTo(that.typeRef);
      case 3 : return this.direction.compareTo(that.direction);
      default: return 0;
    }
  }
}
