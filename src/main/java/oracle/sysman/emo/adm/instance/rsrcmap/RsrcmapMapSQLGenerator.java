/*
 * Supplies SQL for the map component through one shared instance returned by getInstance.
 * getCreateSQL returns an empty string. getEditSQLs adds a statement only when it is non-empty, so
 * the Vector it returns is empty as the code stands.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * This class follows the Singleton design pattern.
 * It provides SQLs for creating or edit (update or delete)
 * a RsrcmapMap component.
 */
public class RsrcmapMapSQLGenerator extends EMObjectSQLGenerator
{
    private static RsrcmapMapSQLGenerator s_instance = null;

    /**
     * Creates the instance on the first call and returns that same instance afterward; the private
     * constructor keeps other code from making more.
     */
    public static RsrcmapMapSQLGenerator getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new RsrcmapMapSQLGenerator();
        }

        return s_instance;
    }

    private RsrcmapMapSQLGenerator()
    {
    }



    public String getCreateSQL(BaseAdminObject object)
    {
        RsrcmapMapBean rsrcmapMapBean = (RsrcmapMapBean)object;
        RsrcmapMapAttributes current =
            (RsrcmapMapAttributes)rsrcmapMapBean.getCurrentAttributes();

        String  sql = "";

        
        return sql;
    }


    /**
     * editSQLs is Vector of String
     */
    public Vector getEditSQLs(BaseAdminObject object)
    {
        RsrcmapMapBean rsrcmapMapBean = (RsrcmapMapBean)object;
        RsrcmapMapAttributes current =
            (RsrcmapMapAttributes)rsrcmapMapBean.getCurrentAttributes();
        RsrcmapMapAttributes original =
            (RsrcmapMapAttributes)rsrcmapMapBean.getOriginalAttributes();

        Vector stmts = new Vector();

        String  sql = "";

        // Skips null and empty strings so callers never receive a blank statement.
        if (sql != null && !sql.equals(""))
        {
            stmts.addElement(sql);
        }

        return stmts;
    }
}
