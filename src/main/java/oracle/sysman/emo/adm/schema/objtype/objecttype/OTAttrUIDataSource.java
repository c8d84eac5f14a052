/*
 * Wraps an OTAttrDataSource in the SDK's simple table UI data source and reports no column as
 * hidden.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OTAttrUIDataSource extends SimpleTableUIDataSource{
    
    OTAttrUIDataSource(OTAttrDataSource attrDataSource){
         super(attrDataSource);
    }
    
    public boolean isColumnHidden(int columnIndex)
    {
      return false;
    }
}
