package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.objtype.BaseObjectTypeAttributes;

public class ObjectTypeAttributes extends BaseObjectTypeAttributes implements Cloneable
{
  // default pragma's
  boolean bDefPragmaWNDS = false;
  boolean bDefPragmaWNPS = false;
  boolean bDefPragmaRNDS = false;
  boolean bDefPragmaRNPS = false;

  // type body when creating a type along with its body
  String typeBody = "";
  /**
   * Line count kept alongside typeBody, starting at 1 for the empty body.
   */
  int numLineOfTypeBody = 1; // number of lines

  /**
   * attrList holds OTAttr elements and methList holds OTMeth elements, as the casts in clone
   * require.
   */
  Vector attrList = new Vector();
  Vector methList = new Vector();

  public Object clone()
  {
    ObjectTypeAttributes attr = (ObjectTypeAttributes)super.clone();

    // The copy is only filled in when the superclass returned one; otherwise null is returned
    // unchanged.
    if (attr != null)
    {
    	// need to fully clone from top collection down to each individual elements
      OTAttr tempAttr = null;
      OTAttr newAttr = null;
    	// Replaces the list reference that the superclass copy would otherwise share with this
    	// object.
    	attr.attrList = new Vector();
    	for (int i=0; i<attrList.size(); i++)
    	{
    		tempAttr = (OTAttr)(attrList.elementAt(i));
        newAttr = new OTAttr();
        newAttr.name = tempAttr.name;
        newAttr.typeSchema = tempAttr.typeSchema;
        newAttr.typeName = tempAttr.typeName;
        newAttr.typeLength = tempAttr.typeLength;
        newAttr.typePrecision = tempAttr.typePrecision;
        newAttr.typeRef = tempAttr.typeRef;
        newAttr.id = tempAttr.id;
        attr.attrList.addElement(newAttr);
      }

      OTMeth tempMeth = null;
      OTMeth newMeth = null;
    	attr.methList = new Vector();
    	for (int i=0; i<methList.size(); i++)
    	{
    		tempMeth = (OTMeth)(methList.elementAt(i));
        newMeth = new OTMeth();
        newMeth.name = tempMeth.name;
        newMeth.number = tempMeth.number;
        newMeth.methType = tempMeth.methType;
        // Only methods that have parameters get a new paramList; for the rest, newMeth keeps
        // whatever list the OTMeth constructor assigned.
        if (tempMeth.paramList.size()>0)
        {
          OTMethParameter tempParam = null;
          OTMethParameter newParam = null;
          newMeth.paramList = new Vector();
          for (int j=0; j<tempMeth.paramList.size(); j++)
          {
            tempParam = (OTMethParameter)tempMeth.paramList.elementAt(j);
            newParam = new OTMethParameter();
            newParam.name = tempParam.name;
            newParam.number = tempParam.number;
            newParam.typeSchema = tempParam.typeSchema;
            newParam.typeName = tempParam.typeName;
            newParam.typeRef = tempParam.typeRef;
            newParam.direction = tempParam.direction;
            newParam.id = tempParam.id;
            newMeth.paramList.addElement(newParam);
          }
        }
        newMeth.retTypeSchema = tempMeth.retTypeSchema;
        newMeth.retTypeName = tempMeth.retTypeName;
        newMeth.retTypeRef = tempMeth.retTypeRef;
        newMeth.bPragmaWNDS = tempMeth.bPragmaWNDS;
        newMeth.bPragmaWNPS = tempMeth.bPragmaWNPS;
        newMeth.bPragmaRNDS = tempMeth.bPragmaRNDS;
        newMeth.bPragmaRNPS = tempMeth.bPragmaRNPS;
        newMeth.id = tempMeth.id;
        attr.methList.addElement(newMeth);
      }

    }

    return attr;
  }


}
