/*
 * Wraps a LoadFileDataSource for table display; no column is hidden, and only column 1 has a form
 * value name, Object.
 */
package oracle.sysman.emo.adm.schema.java;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class LoadFileUIDataSource extends SimpleTableUIDataSource {

    LoadFileUIDataSource(LoadFileDataSource loadfileDataSource) {
        super(loadfileDataSource);
    }


    public boolean isColumnHidden(int columnIndex){
        if (columnIndex == 0)
            return false;
        else
            return false;
    }


    public String getFormValueName(int columnIndex) {
        if(columnIndex == 1)
            return "Object";
        else
            return "";
    }

}
