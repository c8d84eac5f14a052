/*
 * Builds the PL/SQL text that creates or edits an OLAP catalog through CWM_CLASSIFY calls, using a
 * MeasfldrBean that holds current and original properties plus item lists. getCreateSQLs and
 * getEditSQLs first set MeasureFolderID, and the private helpers then splice it into each call, so
 * the helpers must run only after it is set. The event passed to setEvent decides whether the
 * statements come back one per element or joined into one block by applySQL. Both fields sit on a
 * per-thread instance, so they carry over between calls on the same thread until they are
 * reassigned.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;

public class MeasureFolderSQLGenerator extends DBObjectSQLGenerator 
{
    /**
     * One instance per thread, created lazily: the event and MeasureFolderID set by one request's
     * calls are read by that request alone.
     */
    private static final ThreadLocal s_instance = new ThreadLocal();
    
    //statements
    private static final String CWM_BEGIN           = "begin";
    /**
     * In create blocks the catalog is referenced through this PL/SQL variable, which holds the ID
     * that Create_Catalog returns.
     */
    private static final String CWM_CREATE_ID       = "id";
    private static final String CWM_CREATE_BEGIN    = "declare id number;" + "\n" + CWM_BEGIN;

    private static final String CWM_COMMIT_END      = "commit;" + "\n" + "end;";

	/**
	 * Compared against "apply"; any other value, including the initial empty string, returns the
	 * statements unjoined.
	 */
	private String sEvent = "";
    /**
     * Holds the literal "id" during create and the catalog's real ID during edit.
     */
    private String MeasureFolderID = ""; 

    /**
     * Each thread gets its own instance, so the event and ID set on one thread are never seen by
     * another.
     */
    public static MeasureFolderSQLGenerator getInstance()
    {
        if (s_instance.get() == null)
            s_instance.set(new MeasureFolderSQLGenerator());

        return (MeasureFolderSQLGenerator) s_instance.get();
    }

    private MeasureFolderSQLGenerator()
    {
    }

	public void setEvent(String event)
	{
		this.sEvent = event;
	}

    public Vector getCreateSQLs( BaseAdminObject object )
    {
        MeasfldrBean bean = (MeasfldrBean)object;
        Vector sqlText = new Vector();
        // Set before the item calls are built so that Add_Catalog_Entity refers to the variable
        // declared in CWM_CREATE_BEGIN.
        MeasureFolderID = CWM_CREATE_ID;
		
		MeasureFolder GeneralProperty = bean.getGeneralProperty();

	    bean.setSQLList(sqlText);

        // The resulting order is declare/begin, Create_Catalog assigning id, one
        // Add_Catalog_Entity per item, then commit/end; the create call must come before the items
        // because they read id.
        sqlText.addElement(CWM_CREATE_BEGIN);            
		
		//Create Catalog
        sqlText.addElement(getCreateCatalog(GeneralProperty));

        //Add Items to Catalog
        ArrayList alMeasureFolderData = bean.getMeasureFolderData();
		int length;
        if(alMeasureFolderData != null && (length = alMeasureFolderData.size()) > 0)
        {
            for(int i=0; i<length; i++)
            {
                sqlText.addElement(getAddMeasureFolderItem( (MeasureFolderItem)(alMeasureFolderData.get(i)) ) );
            }
        }

        sqlText.addElement(CWM_COMMIT_END);
             
        return (sEvent.equals("apply") ? applySQL(sqlText) : sqlText);

    }

    public Vector getEditSQLs( BaseAdminObject object)
    {
        MeasfldrBean bean = (MeasfldrBean)object;
		// makeSQL adds no begin or end, so wrapping happens here only when there is something to
		// run; a folder with no changes yields an empty vector.
		Vector sqlText = makeSQL(bean);

		if (!sqlText.isEmpty())
		{
			bean.setSQLList(sqlText);
			// No declare section is needed because edit calls use the literal catalog ID.
			sqlText.add(0, CWM_BEGIN);        //Add CWM_BEGIN in the front
			sqlText.add(CWM_COMMIT_END);
        }
        
        return (sEvent.equals("apply") ? applySQL(sqlText) : sqlText);
    }

    public Vector getDropSQLs( DBObject object )
    {
        Vector v = new Vector(1);
        v.addElement( getDropSQL( object ) );
        return v;
    }

    private String getDropSQL( DBObject object )
    {
        return null;
    }


    private Vector makeSQL(MeasfldrBean bean)
    {
		//!!!!Make sure to keep the order of the SQL statements!!!!

        Vector sqlText = new Vector(); 
	
        //Get object property from bean
        MeasureFolder GeneralProperty = bean.getGeneralProperty();
		// Set first so that every helper call below embeds this ID.
		MeasureFolderID = GeneralProperty.getCatalogID();
 
        //Add items to Catalog
        ArrayList alMeasureFolderData = bean.getMeasureFolderData();
		int length;
        if(alMeasureFolderData != null && (length = alMeasureFolderData.size()) > 0)
        {
            for(int i=0; i<length; i++)
            {
                MeasureFolderItem measureFolderItem = (MeasureFolderItem)(alMeasureFolderData.get(i));
				// Only items in state 3 are added; items in any other state in the current list
				// produce nothing.
				if (measureFolderItem.getState()==3)
				{
					sqlText.addElement(getAddMeasureFolderItem(measureFolderItem));
				}
            }
        }

        //DROP orig items to Catalog
		alMeasureFolderData = bean.getMeasureDropList();
        if(alMeasureFolderData != null && (length = alMeasureFolderData.size()) > 0)
        {
            for(int i=0; i<length; i++)
            {
				MeasureFolderItem measureFolderItem = (MeasureFolderItem)(alMeasureFolderData.get(i));
                // Every item in the drop list is removed, whatever its state.
                sqlText.addElement(getDeleteMeasureFolderItem( measureFolderItem ) );
            }
        }

        //get Original Object property from bean
        MeasureFolder GeneralPropertyOrig = bean.getGeneralPropertyOriginal();

		//Check Description
		if (!GeneralProperty.getDescription().equals(GeneralPropertyOrig.getDescription()))
		{
            // Description and parent are compared with the original bean values, and only
            // properties that changed produce a call.
            sqlText.addElement(getSetMeasureFolderDescription(GeneralProperty));
		}

		//Check Parent Catalog
		if (!GeneralProperty.getParentCatalogID().equals(GeneralPropertyOrig.getParentCatalogID()))
		{
            sqlText.addElement(getSetMeasureFolderParentCatalogID(GeneralProperty));
		}
		 
        return sqlText;

    }

    //Implementation for Apply Event
    public Vector applySQL(Vector vSQLs)
    {
        Vector vResult = new Vector();

        StringBuffer sb = new StringBuffer();

        // A null or empty input gives an empty vector.
        if (vSQLs != null && !vSQLs.isEmpty())
        {
        	int length;
            // Example: ["begin", "X;", "commit;\nend;"] becomes the single element
            // "begin\nX;\ncommit;\nend;\n".
            for(int i=0; i<(length = vSQLs.size()); i++)
            {
				sb.append((String)vSQLs.get(i) + "\n");
            }
            vResult.add(sb.toString());
        }

        return vResult;
    }
  
	private String getCreateCatalog(MeasureFolder GeneralProperty)
	{
		StringBuffer sb = new StringBuffer(CWM_CREATE_ID + " := " + "CWM_CLASSIFY.Create_Catalog(");
		sb.append("'" + util.stringToSQLString(GeneralProperty.getCatalogName()) + "'");
		sb.append(",'" + util.stringToSQLString(GeneralProperty.getDescription()) + "'");
	    // With no valid parent, concatenating null writes an unquoted SQL null, which makes the
	    // catalog top level.
	    sb.append("," + (util.isValidString(GeneralProperty.getParentCatalogID()) ? "'" + util.stringToSQLString(GeneralProperty.getParentCatalogID()) + "'" : null));
		sb.append(");");
	    return sb.toString();
	}

	private String getSetMeasureFolderParentCatalogID(MeasureFolder GeneralProperty)
	{
		StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Set_Catalog_Parent(");
		// Here the ID is quoted, while the item calls below splice it unquoted so that in create
		// blocks it names the variable id.
		sb.append("'" + MeasureFolderID + "'");
	    sb.append("," + (util.isValidString(GeneralProperty.getParentCatalogID()) ? "'" + util.stringToSQLString(GeneralProperty.getParentCatalogID()) + "'" : "null"));
		sb.append(");");
	    return sb.toString();
	}

	private String getSetMeasureFolderDescription(MeasureFolder GeneralProperty)
	{
		StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Set_Catalog_Description(");
		sb.append("'" + MeasureFolderID + "'");
		sb.append(",'" + util.stringToSQLString(GeneralProperty.getDescription()) + "'");
		sb.append(");");
	    return sb.toString();
	}

	private String getAddMeasureFolderItem(MeasureFolderItem measureFolderItem)
	{
		StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Add_Catalog_Entity(");
		// With ID 42 this gives CWM_CLASSIFY.Add_Catalog_Entity(42,'owner','cube','measure');
		// after passing each name through util.stringToSQLString.
		sb.append(MeasureFolderID);
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getOwner()) + "'");
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getCubeName()) + "'");
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getMeasureName()) + "'");
		sb.append(");");
		return sb.toString();
	}

	private String getDeleteMeasureFolderItem(MeasureFolderItem measureFolderItem)
	{
		StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Remove_Catalog_Entity(");
		// Uses the same argument layout as the add call, so an item drops by the same owner, cube
		// and measure it was added with.
		sb.append(MeasureFolderID);
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getOwner()) + "'");
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getCubeName()) + "'");
		sb.append(",'" + util.stringToSQLString(measureFolderItem.getMeasureName()) + "'");
		sb.append(");");
		return sb.toString();
	}

}
