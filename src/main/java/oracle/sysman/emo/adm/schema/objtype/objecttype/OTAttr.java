package oracle.sysman.emo.adm.schema.objtype.objecttype;

/**
 * An attribute of an object type: name and type. Fields start as empty strings.
 */
public class OTAttr
{
  public String name = "";
  public String typeSchema = "";
  public String typeName = "";
  public String typeLength = "";
  public String typePrecision = "";
  public String typeRef = "";
  public short id = 0;

  /**
   * Compares by the column of the attribute table: 0 name, 1 type schema, 2 type name,
   * 3 length, 4 precision, 5 REF.
   */
  public int compareTo(OTAttr that, int index)
  {
    switch (index)
    {
      case 0 : return this.name.compareTo(that.name);
      case 1 : return this.typeSchema.compareTo(that.typeSchema);
      case 2 : return this.typeName.compareTo(that.typeName);
      case 3 : return this.typeLength.compareTo(that.typeLength);
      case 4 : return this.typePrecision.compareTo(that.typePrecision);
      case 5 : return this.typeRef.compareTo(that.typeRef);
      default : return 0;
    }
  }
}
